package com.renvelia.collage.withdrawal.bean

/**
 * The alipay bind answer of the withdrawal screens; the same answer as the profile's, so it
 * takes that bean's shape.
 */
class AliUserInfoBean : com.renvelia.collage.business.user.bean.AliUserInfoBean()
