/*
 * Wraps CoverFlowLayoutManger in a RecyclerView. The one- and two-argument constructors chain to
 * the three-argument one, which installs a single manager instance kept for the view's life and
 * turns off child clipping. setOnItemSelectedListener hands the listener straight to that manager,
 * which reports the item resting in the middle.
 */
package com.renvelia.collage.widget.we;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView laid out by CoverFlowLayoutManger: a row of overlapping items with the selected
 * one in the middle.
 */
public class RecyclerCoverFlow extends RecyclerView {

    private final CoverFlowLayoutManger coverFlowLayoutManger = new CoverFlowLayoutManger();

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(coverFlowLayoutManger);
        setClipChildren(false);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected onSelected) {
        coverFlowLayoutManger.setOnSelectedListener(onSelected);
    }
}
