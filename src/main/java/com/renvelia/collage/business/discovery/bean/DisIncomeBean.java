/*
 * Holds a parsed income response: a code, a message and a Data payload listing DisIncomeItem
 * entries, each with a picture, a text and an integer priority. Nothing here sorts by priority, so
 * the list keeps whatever order it was filled in.
 */
package com.renvelia.collage.business.discovery.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DisIncomeBean extends BaseBean {

    private int code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }

    public static final class Data implements Serializable {

        private List<DisIncomeItem> list;

        public List<DisIncomeItem> getList() {
            return list;
        }
    }

    public static class DisIncomeItem implements Serializable {

        private String pic;
        private String text;
        private int priority;

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public int getPriority() {
            return priority;
        }
    }
}
