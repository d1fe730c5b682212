/*
 * Wraps one rule, a title and a content string, under a code and message that have no getters
 * here.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;

public class ExchangeRule extends BaseBean {
    private int code;
    private String msg;
    private Rule data;

    public Rule getData() {
        return data;
    }

    public static class Rule extends BaseBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
