/*
 * Carries a search-rules response: a status code, a message and a Rule payload, of which only the
 * payload has a getter.
 */
package com.renvelia.collage.order.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OSearchBean  extends BaseBean {
    private int code;
    private String msg;
    private Rule data;

    /**
     * This is a non-static inner class, so each Rule keeps a reference to its enclosing bean.
     */
    public class Rule implements Serializable {
        private String searchGuide;
        private List<String> sxamples;
        private List<String> rules;

        public String getSearchGuide() {
            return searchGuide;
        }

        public List<String> getSxamples() {
            return sxamples;
        }

        public List<String> getRules() {
            return rules;
        }
}

    public Rule getData() {
        return data;
    }
}
