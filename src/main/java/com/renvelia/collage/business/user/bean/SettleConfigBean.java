/*
 * Holds a single int role nested as data.config.role; data and config are null when unset, so
 * check both before calling getRole, which reads 0 if the role is unset.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

public class SettleConfigBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ConfigBean config;

        public ConfigBean getConfig() {
            return config;
        }

        public static class ConfigBean {
            private int role;

            public int getRole() {
                return role;
            }
        }
    }
}
