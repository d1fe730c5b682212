// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers.
package com.github.mikephil.charting.highlight;

/**
 * The value a tap selected: its x and y, and where it is drawn in the chart (pixels).
 */
public class Highlight {
    private final float x;
    private final float y;
    private final float drawX;
    private final float drawY;
    private final int dataSetIndex;

    public Highlight(float x, float y, float drawX, float drawY, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.drawX = drawX;
        this.drawY = drawY;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
