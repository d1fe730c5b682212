package com.renvelia.collage.base.bean.mall;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * data is the shop page URL.
 */
public class MallUrlBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
