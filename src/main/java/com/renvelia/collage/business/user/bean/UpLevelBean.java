package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.user.UpgradeBean;

/**
 * Answer to a level up: where to go next, in the shape of the upgrade answer.
 */
public class UpLevelBean extends UpgradeBean {
}
