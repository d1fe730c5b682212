/*
 * Holds the answer about a task entry: the code and message inherited from BaseBean, plus a nested
 * DataBean with a state, a url, an integer task type and a jump target. Callers read all of it
 * through getData(), which returns null until data is set.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.business.user.bean.base.BaseBean;
import com.renvelia.collage.base.bean.intent.JumpBean;

public class TaskStateBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** "0" hides the task entry. */
        private String state;
        private String url;
        /**
         * This is a primitive, so it reads 0 when never set, not null.
         */
        private int dtaskType;
        private JumpBean jump;

        public String getState() {
            return state;
        }

        public String getUrl() {
            return url;
        }

        public int getDtaskType() {
            return dtaskType;
        }

        public JumpBean getJump() {
            return jump;
        }
    }
}
