/*
 * Holds a status reply with code, message and a DataBean payload, extending BaseBean.
 */
package com.renvelia.collage.base.bean

data class StatusBean(val code: Int, val msg: String, val data: DataBean ) : BaseBean()
