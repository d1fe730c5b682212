/*
 * Holds a response made of a code, a message and a nested data object carrying an auth string.
 * Each string getter turns a null field into an empty string, so callers can compare or display it
 * without a null check.
 */
package com.renvelia.collage.business.user.bean;

public class AuthBean {

    public String code;
    public String mes;
    public DataBean data;

    public String getCode() {
        return code == null? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMes() {
        return mes == null? "" : mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so creating one in code needs an enclosing AuthBean
     * instance.
     */
    public class DataBean {

        public String auth;

        public String getAuth() {
            return auth == null? "" : auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }
}
