/*
 * Caps the home page button list at fifteen entries. For a longer list the result is a subList
 * view backed by the input; shorter, empty or null lists come back unchanged.
 */
package com.renvelia.collage.business.home;

import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.List;

/**
 * 首页biz
 */
public class HomeBiz {
    public static List<IconBean.IconsBean> getHomeButtons(List<IconBean.IconsBean> list) {
        if (!NullUtil.isEmpty(list) && list.size() > 15)
            return list.subList(0, 15);
        return list;
    }
}
