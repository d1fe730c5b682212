/*
 * Delivers either a loaded GoodsDetailBean or an error message string to the caller.
 */
package com.renvelia.collage.base.callback;

import com.renvelia.collage.base.bean.goods.GoodsDetailBean;

public interface GoodsInfoListener {
    void onSuccess(GoodsDetailBean goodsDetailBean);
    void onFailed(String errorMsg);
}
