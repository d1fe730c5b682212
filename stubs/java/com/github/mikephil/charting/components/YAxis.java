// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (left or right of the chart).
 */
public class YAxis extends AxisBase {

    private float minWidth = 0f;

    /** True makes the axis start at 0; false lets the data decide again. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            axisMinimum = null;
        }
    }

    public float getMinWidth() {
        return minWidth;
    }

    /** The smallest width (dp) kept for the labels. */
    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }
}
