/*
 * Wraps a SetList of GoodsBean items under a result code, both settable.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.libmvvmframe.utils.common.SetList;

public class TaobaoEntryGoodsListBean extends BaseBean {
    /**
     * Starts at -233 rather than 0, so getCode on a bean whose code was never set returns -233.
     */
    private int code = -233;
    private SetList<GoodsBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SetList<GoodsBean> getData() {
        return data;
    }

    public void setData(SetList<GoodsBean> data) {
        this.data = data;
    }
}
