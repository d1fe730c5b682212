/*
 * Carries one untyped object together with the inherited status and error fields.
 */
package com.renvelia.collage.base.bean;

public class BundleData extends BaseBean {

    Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
