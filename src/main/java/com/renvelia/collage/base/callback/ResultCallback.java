/*
 * Overloaded onCallBack takes strings or a FreeStatusBean; a bare null argument needs a cast to
 * compile.
 */
package com.renvelia.collage.base.callback;

import com.renvelia.collage.base.bean.goods.FreeStatusBean;

/**
 * 带有返回值的回调
 */
public interface ResultCallback {
    void onCallBack(String... result);
    void onCallBack(FreeStatusBean statusBean);

}
