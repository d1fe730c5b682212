// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and left/right y axes. It maps values into its content area, draws
 * grid lines, axis lines and labels, lets a horizontal drag scroll when only part of the x range
 * is visible, and highlights the entry nearest to a tap (showing the marker there).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis axisLeft = new YAxis();
    protected YAxis axisRight = new YAxis();
    private boolean drawGridBackground = false;
    private boolean drawBorders = false;
    private int borderColor = 0xFF000000;
    private float borderWidth = 1f;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private Float visibleXRangeMaximum;
    private float zoomX = 1f;
    private Float viewXRequest;

    /** The content area and the value ranges of the last layout. */
    protected final RectF content = new RectF();
    protected float xMin;
    protected float xMax;
    protected float viewX;
    protected float window;
    protected float yMin;
    protected float yMax;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float lastX;
    private boolean dragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        this.borderWidth = width;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Pinch zoom is not offered; the scale settings are kept only. */
    public void setScaleEnabled(boolean enabled) {
        // MPAndroidChart scales the axes on a pinch while these are on; in this stub no drawing or
        // touch code reads either flag.
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    /** This chart has no double-tap zoom; the setting is kept only. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        // MPAndroidChart zooms in on a double tap while this is on; this stub stores the flag and
        // never reads it.
        this.doubleTapToZoomEnabled = enabled;
    }

    /** A drag here stops when the finger lifts; the setting is kept only. */
    public void setDragDecelerationEnabled(boolean enabled) {
        // MPAndroidChart keeps the view moving after a fling while this is on; here scrolling
        // stops at ACTION_UP whatever the flag says.
        this.dragDecelerationEnabled = enabled;
    }

    /** Shows at most this much of the x range at a time; drag to see the rest. */
    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
        invalidate();
    }

    /** Shows 1/scaleX of the x range (scaleY is not applied: the y range always fits). */
    public void zoomToCenter(float scaleX, float scaleY) {
        this.zoomX = Math.max(1f, scaleX);
        invalidate();
    }

    /** Scrolls so the visible part of the x range starts at x. */
    public void moveViewToX(float x) {
        this.viewXRequest = x;
        invalidate();
    }

    /** Bars need half a bar of room at both ends of the x range. */
    protected float xPadding() {
        return 0f;
    }

    /** Bars start at 0, so their y range includes it. */
    protected boolean yRangeIncludesZero() {
        return false;
    }

    /** Works out the value ranges and the content area for the current size and data. */
    protected void computeLayout() {
        xMin = xAxis.hasAxisMinimum() ? xAxis.getAxisMinimum() : data.getXMin() - xPadding();
        xMax = xAxis.hasAxisMaximum() ? xAxis.getAxisMaximum() : data.getXMax() + xPadding();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        float full = xMax - xMin;
        window = full;
        if (visibleXRangeMaximum != null && visibleXRangeMaximum > 0f && visibleXRangeMaximum < window) {
            window = visibleXRangeMaximum;
        }
        window = Math.min(window, full / zoomX);
        if (viewXRequest != null) {
            viewX = viewXRequest;
            viewXRequest = null;
        }
        viewX = Math.max(xMin, Math.min(viewX, xMax - window));

        // MPAndroidChart gives the left and right axes separate ranges, each from the data sets
        // that depend on it; here one range from one axis serves both axes and every data set.
        YAxis axis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float dataMin = data.getYMin();
        float dataMax = data.getYMax();
        if (yRangeIncludesZero()) {
            dataMin = Math.min(dataMin, 0f);
            dataMax = Math.max(dataMax, 0f);
        }
        yMin = axis.hasAxisMinimum() ? axis.getAxisMinimum() : dataMin;
        yMax = axis.hasAxisMaximum() ? axis.getAxisMaximum() : dataMax;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        // Only the top gets the extra 10% here, while MPAndroidChart's YAxis by default also
        // leaves 10% below the data minimum when no minimum is set.
        if (!axis.hasAxisMaximum()) {
            yMax += (yMax - yMin) * 0.1f;
        }

        float pad = dp(8);
        float left = pad;
        float right = getWidth() - pad;
        float top = pad;
        float bottom = getHeight() - pad;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += Math.max(labelWidth(axisLeft), dp(axisLeft.getMinWidth())) + dp(4);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right -= labelWidth(axisRight) + dp(4);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(sp(xAxis.getTextSize()));
            float height = textPaint.getFontSpacing() + dp(4);
            if (xAxis.getLabelRotationAngle() != 0f) {
                height += textPaint.getTextSize();
            }
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += height;
            }
            if (xAxis.getPosition() != XAxis.XAxisPosition.TOP) {
                bottom -= height;
            }
        }
        if (showsLegend()) {
            textPaint.setTextSize(sp(legend.getTextSize()));
            bottom -= textPaint.getFontSpacing() + dp(4);
        }
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private boolean showsLegend() {
        return legend.isEnabled() && legend.getForm() != Legend.LegendForm.NONE;
    }

    private float labelWidth(YAxis axis) {
        textPaint.setTextSize(sp(axis.getTextSize()));
        float width = 0f;
        for (float value : yLabelValues(axis)) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width;
    }

    /** Pixel x of a value. */
    protected float px(float x) {
        return content.left + (x - viewX) / window * content.width();
    }

    /** Pixel y of a value, scaled by the y animation. */
    protected float py(float y) {
        float shown = yMin + (y - yMin) * phaseY;
        return content.bottom - (shown - yMin) / (yMax - yMin) * content.height();
    }

    private List<Float> yLabelValues(YAxis axis) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float step = (yMax - yMin) / (count - 1);
            for (int i = 0; i < count; i++) {
                values.add(yMin + i * step);
            }
            return values;
        }
        float step = Math.max(niceStep((yMax - yMin) / (count - 1)), axis.getGranularity());
        for (float v = (float) Math.ceil(yMin / step) * step; v <= yMax + step * 0.001f; v += step) {
            values.add(v);
        }
        return values;
    }

    /** Rounds a step up to 1, 2 or 5 times a power of ten. */
    private static float niceStep(float raw) {
        if (raw <= 0f) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeLayout();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);

        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        if (highlighted != null) {
            drawHighlight(canvas, highlighted);
        }
        canvas.restoreToCount(save);

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(dp(borderWidth));
            canvas.drawRect(content, paint);
        }
        if (showsLegend()) {
            drawLegend(canvas);
        }
        if (marker != null && highlighted != null) {
            marker.draw(canvas, highlighted.getDrawX(), highlighted.getDrawY());
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        textPaint.setTextSize(sp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : yLabelValues(axis)) {
            float y = content.bottom - (value - yMin) / (yMax - yMin) * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? content.left - dp(4) : content.right + dp(4);
                canvas.drawText(axis.getFormattedLabel(value), x, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && yMin <= 0f && yMax >= 0f) {
            float y = content.bottom - (0f - yMin) / (yMax - yMin) * content.height();
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(1f));
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? content.left : content.right;
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : niceStep(window / xAxis.getLabelCount());
        while (window / step > xAxis.getLabelCount()) {
            step *= 2f;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        textPaint.setTextSize(sp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        for (float x = (float) Math.ceil(viewX / step) * step; x <= viewX + window + step * 0.001f; x += step) {
            float px = px(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getFormattedLabel(x);
                float width = textPaint.measureText(label);
                float lx = px;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    lx = Math.max(content.left + width / 2f, Math.min(lx, content.right - width / 2f));
                }
                float ly = top ? content.top - dp(4) : content.bottom + dp(4) + textPaint.getTextSize();
                textPaint.setTextAlign(Paint.Align.CENTER);
                int save = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), lx, ly);
                canvas.drawText(label, lx, ly, textPaint);
                canvas.restoreToCount(save);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = top ? content.top : content.bottom;
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        textPaint.setTextSize(sp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = content.left;
        float y = getHeight() - dp(6);
        float box = textPaint.getTextSize() * 0.8f;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + box / 2f, y - box / 2f, box / 2f, paint);
            } else if (legend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawRect(x, y - box / 2f - dp(1), x + box, y - box / 2f + dp(1), paint);
            } else {
                canvas.drawRect(x, y - box, x + box, y, paint);
            }
            x += box + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + dp(12);
        }
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Marks the highlighted value. */
    protected abstract void drawHighlight(Canvas canvas, Highlight highlight);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasValues()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                // A drag only scrolls here. In MPAndroidChart, a drag on a fully zoomed-out chart
                // with highlight-per-drag on moves the highlight with the finger, but this stub
                // never reads highlightPerDragEnabled.
                if (dragging && dragEnabled && window < xMax - xMin && content.width() > 0) {
                    viewX -= (event.getX() - lastX) / content.width() * window;
                    viewX = Math.max(xMin, Math.min(viewX, xMax - window));
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    highlightAt(event.getX());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest to the tapped pixel x; tapping it again clears it. */
    private void highlightAt(float pixelX) {
        if (getWidth() == 0) {
            return;
        }
        computeLayout();
        float value = viewX + (pixelX - content.left) / content.width() * window;
        Entry nearest = null;
        int nearestSet = -1;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (nearest == null || Math.abs(e.getX() - value) < Math.abs(nearest.getX() - value)) {
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        if (nearest == null || (highlighted != null && highlighted.getX() == nearest.getX()
                && highlighted.getDataSetIndex() == nearestSet)) {
            highlighted = null;
        } else {
            highlighted = new Highlight(nearest.getX(), nearest.getY(), px(nearest.getX()), py(nearest.getY()), nearestSet);
            if (marker != null) {
                marker.refreshContent(nearest, highlighted);
            }
        }
        invalidate();
    }
}
