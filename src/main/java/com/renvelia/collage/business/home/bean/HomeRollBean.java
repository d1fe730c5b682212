/*
 * Response wrapper whose data is a list of strings; data is the only field with a getter.
 */
package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

public class HomeRollBean extends BaseBean {

    private int code;
    private String msg;
    private List<String> data;

    public List<String> getData() {
        return data;
    }


}
