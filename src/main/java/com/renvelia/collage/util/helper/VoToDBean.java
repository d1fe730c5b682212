package com.renvelia.collage.util.helper;

import android.os.Bundle;

import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.business.discovery.NewDiscoverPager;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the discover categories the server sends into the pagers that show them.
 */
public class VoToDBean {

    /**
     * One NewDiscoverPager per child tab of every type, in the order the server sends them. Each
     * pager gets its child as "type" and the position of its type as "type_index", the arguments
     * NewDiscoverPager reads. Types without children give no pager here; a null data gives an
     * empty list.
     */
    public static List<BasePager> toDiscoverBean(DisTypeBean.Data data) {
        List<BasePager> pagers = new ArrayList<>();
        if (data == null || data.getType() == null) {
            return pagers;
        }
        List<DisTypeBean.Type> types = data.getType();
        for (int i = 0; i < types.size(); i++) {
            DisTypeBean.Type type = types.get(i);
            if (type == null || type.getChildren() == null) {
                continue;
            }
            for (DisTypeBean.Children child : type.getChildren()) {
                NewDiscoverPager pager = new NewDiscoverPager();
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", child);
                bundle.putInt("type_index", i);
                pager.setArguments(bundle);
                pagers.add(pager);
            }
        }
        return pagers;
    }
}
