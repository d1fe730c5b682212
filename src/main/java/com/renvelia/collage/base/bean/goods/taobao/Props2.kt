/*
 * Declares Props2, which takes no constructor arguments and holds no data.
 */
package com.renvelia.collage.base.bean.goods.taobao

class Props2(
)
