/*
 * Picker selection modes whose toString yields the numeric code, which PhotoPickerIntent parses
 * back into an int extra.
 */
package com.renvelia.collage.widget.photo;

import androidx.annotation.NonNull;

/**
 * 选择模式
 */
public enum SelectModel {
    SINGLE(0), // 单选
    MULTI(1);  // 多选

    private final int model;

    SelectModel(int model) {
        this.model = model;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(model);
    }
}
