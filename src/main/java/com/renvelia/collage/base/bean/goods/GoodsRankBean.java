/*
 * Wraps a list of GoodsBean items; msg and code have no getters, so only data is read here.
 */
package com.renvelia.collage.base.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsRankBean implements Serializable {

    private String msg;
    private int code;
    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }

}
