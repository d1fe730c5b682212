package com.renvelia.collage.base.bean

import java.io.Serializable

/**
 * 我的平台数据模型
 * Class: [PlatFormBean]
 */
class PlatFormBean(var platformId: Int, val name: String, var showIconUrl: String,var checked:Boolean) : Serializable {
}
