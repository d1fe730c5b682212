package com.renvelia.collage.business.user.bean;

/**
 * A time range tab of the income report: its label and type.
 */
public class IncomeDateBean {
    private String content;
    private int type;

    public IncomeDateBean(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
