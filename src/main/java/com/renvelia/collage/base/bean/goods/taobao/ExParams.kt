/*
 * Declares a plain class with no properties, so instances compare by identity.
 */
package com.renvelia.collage.base.bean.goods.taobao

class ExParams(
)
