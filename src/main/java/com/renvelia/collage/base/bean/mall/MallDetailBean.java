/*
 * Wraps one MallListBean.MallItem, the same shape as a list entry, so code handling a list item
 * can handle it too.
 */
package com.renvelia.collage.base.bean.mall;

import com.renvelia.collage.base.bean.BaseBean;

public class MallDetailBean extends BaseBean {

    private String msg;
    private int code;
    private MallListBean.MallItem data;

    public MallListBean.MallItem getData() {
        return data;
    }
}
