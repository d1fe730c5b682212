package com.renvelia.collage.base.bean.intent;

import java.io.Serializable;

/**
 * Where a tap leads: the same type, content, params and schemeUrl that RouterUtil.toEveryWhere takes.
 */
public class JumpBean implements Serializable {
    private String type;
    private String content;
    private String params;
    private String schemeUrl;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getParams() {
        return params;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }
}
