/*
 * Returns the string list that SPUtil.beanFromJson rebuilds from the value stored under
 * "sp_home_search_xmarquee".
 */
package com.renvelia.collage.business.mall;

import com.google.gson.reflect.TypeToken;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.List;

public class MallHotSearch {
    public static List<String> getHotData(){
        return (List<String>) SPUtil.beanFromJson("sp_home_search_xmarquee", new TypeToken<List<String>>(){}.getRawType());
    }
}
