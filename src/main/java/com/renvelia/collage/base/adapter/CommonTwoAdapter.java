package com.renvelia.collage.base.adapter;

import android.content.Context;

import java.util.List;

/**
 * Same adapter as CommonAdapter, kept under this name for the nested lists that use it.
 */
public abstract class CommonTwoAdapter<T> extends CommonAdapter<T> {

    public CommonTwoAdapter(Context context, List<T> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }
}
