package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Hot search words; a word with a schemeUrl opens that page instead of searching.
 */
public class HotTypeBean extends BaseBean {
    private List<KeyWord> data;

    public List<KeyWord> getData() {
        return data;
    }

    public static class KeyWord {
        private String name;
        private String schemeUrl;

        public String getName() {
            return name;
        }

        public String getSchemeUrl() {
            return schemeUrl;
        }
    }
}
