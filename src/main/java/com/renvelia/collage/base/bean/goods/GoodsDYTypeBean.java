/*
 * Wraps a list of GoodsTypeBean.TypeItemBean category items under an error code, all read and
 * replaced through getters and setters.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

// 商品分类实体
public class GoodsDYTypeBean extends BaseBean {
    private int error_code;
    private DataList data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public DataList getData() {
        return data;
    }

    public void setData(DataList data) {
        this.data = data;
    }

    /**
     * DataList is a non-static inner class, so creating one needs an enclosing GoodsDYTypeBean;
     * its list field is also public and can be assigned directly, bypassing setList.
     */
    public class DataList {
        public List<GoodsTypeBean.TypeItemBean> list;

        public List<GoodsTypeBean.TypeItemBean> getList() {
            return list;
        }

        public void setList(List<GoodsTypeBean.TypeItemBean> goodsList) {
            this.list = goodsList;
        }
    }
}
