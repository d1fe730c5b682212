package com.renvelia.collage.withdrawal.bean

/**
 * The user profile as the withdrawal screens read it; the same answer as the profile's, so it
 * takes that bean's shape.
 */
class EditUserBean : com.renvelia.collage.business.user.bean.EditUserBean()
