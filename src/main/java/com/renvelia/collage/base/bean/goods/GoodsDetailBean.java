/*
 * Wraps a single GoodsBean together with a response code and message.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * 获取一个商品详细实体*/
public class GoodsDetailBean extends BaseBean {

    private String msg;
    private int code;
    private GoodsBean data;

    public GoodsBean getData() {
        return data;
    }

    /**
     * Each setter returns this, so calls chain, as in new
     * GoodsDetailBean().setCode(0).setMsg(m).setData(g).
     */
    public GoodsDetailBean setData(GoodsBean data) {
        this.data = data;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public GoodsDetailBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public int getCode() {
        return code;
    }

    public GoodsDetailBean setCode(int code) {
        this.code = code;
        return this;
    }
}
