package com.renvelia.collage.business.user.bean;

/**
 * The user's inviter and team count: the same shape as the team info.
 */
public class MyUpInfo extends MyTeamInfoBean {
}
