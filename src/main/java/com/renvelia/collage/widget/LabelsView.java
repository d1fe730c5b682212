/*
 * Lays out text labels in rows that wrap at the available width and tracks which ones the user has
 * tapped into selection. setLabels builds one TextView per data item and keeps the items in
 * labelDatas by index, so child position i and labelDatas.get(i) always match. Taps come back to
 * onClick, which applies the current SelectType and updates both the view's selected state and
 * selectLabels. onMeasure and onLayout share the same wrap rule, a label starts a new line only if
 * it is not first on its line and would pass the right padding edge.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out left to right and wrapped onto new lines. Tapping a label selects it according
 * to the select type; each label keeps its data item, so the selected data can be read back.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        /** Labels cannot be selected. */
        NONE,
        /** One label at most; tapping the selected one clears it. */
        SINGLE,
        /** Exactly one label once chosen; tapping the selected one keeps it. */
        SINGLE_IRREVOCABLY,
        /** Several labels, up to the maximum (0 means no maximum). */
        MULTI
    }

    /**
     * Gets the label view as well as the item, so it can style the label while giving its text.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    private final int wordMargin;
    private final int lineMargin;
    private SelectType selectType = SelectType.NONE;
    private int maxSelect = 0;
    /**
     * Positions of selected labels in the order they were selected; its size is what the MULTI
     * limit counts.
     */
    private final List<Integer> selectLabels = new ArrayList<>();
    /** Data item of each label, by label position. */
    private final List<Object> labelDatas = new ArrayList<>();

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wordMargin = DeviceUtil.dp2px(10);
        lineMargin = DeviceUtil.dp2px(10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit nothing wraps and every label sits on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int count = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int contentHeight = 0;
        int contentWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // The gap goes between labels only, never before the first on a line.
            int needed = lineWidth == 0 ? childWidth : lineWidth + wordMargin + childWidth;
            // A label that is first on its line never wraps, even if it is wider than maxWidth.
            // For example, with maxWidth 200, wordMargin 30 and labels 100 then 80, needed is 100
            // + 30 + 80 = 210 > 200, so the 80 starts line two.
            if (!unbounded && lineWidth > 0 && needed > maxWidth) {
                contentHeight += lineHeight + lineMargin;
                contentWidth = Math.max(contentWidth, lineWidth);
                lineWidth = childWidth;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
        // Adds the last line, which the loop never closes; with no children the content is 0 by 0
        // and only padding remains.
        contentHeight += lineHeight;
        contentWidth = Math.max(contentWidth, lineWidth);
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already holds the trailing wordMargin, so x + w matches the needed width used in
            // onMeasure, keeping layout lines the same as measured ones.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Replaces all labels with one per item; provider gives each label's text. Any selection is
     * cleared.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        selectLabels.clear();
        labelDatas.clear();
        removeAllViews();
        // A null list leaves the view empty with no selection.
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView label = createLabel();
            T data = labels.get(i);
            labelDatas.add(data);
            // Without a provider a label shows String.valueOf of its item, so a null item reads
            // "null".
            label.setText(provider == null ? String.valueOf(data) : provider.getLabelText(label, i, data));
            addView(label);
        }
    }

    public void setSelectType(SelectType selectType) {
        // A null type falls back to NONE, and any change of type drops the current selection.
        this.selectType = selectType == null ? SelectType.NONE : selectType;
        clearAllSelect();
    }

    /**
     * Largest number of labels MULTI lets the user select; 0 or less means no limit.
     */
    public void setMaxSelect(int maxSelect) {
        // Checked only when a new label is tapped, so it does not trim labels already selected.
        this.maxSelect = maxSelect;
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        selectLabels.clear();
    }

    /**
     * Data items of the selected labels, in label order.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        // Reads each child's selected state rather than selectLabels, which is why the result is
        // in label order; the unchecked cast means T must match the type given to setLabels.
        List<T> datas = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                datas.add((T) labelDatas.get(i));
            }
        }
        return datas;
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        switch (selectType) {
            case SINGLE:
                if (v.isSelected()) {
                    setLabelSelected(v, position, false);
                } else {
                    // Other labels are cleared before this one is marked, so at most one stays
                    // selected.
                    clearAllSelect();
                    setLabelSelected(v, position, true);
                }
                break;
            case SINGLE_IRREVOCABLY:
                if (!v.isSelected()) {
                    clearAllSelect();
                    setLabelSelected(v, position, true);
                }
                break;
            case MULTI:
                if (v.isSelected()) {
                    setLabelSelected(v, position, false);
                } else if (maxSelect <= 0 || selectLabels.size() < maxSelect) {
                    setLabelSelected(v, position, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the view state and selectLabels in step; callers pass true only for an unselected
     * label, so positions never repeat.
     */
    private void setLabelSelected(View label, int position, boolean selected) {
        label.setSelected(selected);
        if (selected) {
            selectLabels.add(position);
        } else {
            // Integer.valueOf makes this remove the position by value; remove(int) would remove by
            // index instead.
            selectLabels.remove(Integer.valueOf(position));
        }
    }

    /**
     * A rounded label: grey outline and text normally, red outline and text when selected.
     */
    private TextView createLabel() {
        TextView label = new TextView(getContext());
        int padH = DeviceUtil.dp2px(12);
        int padV = DeviceUtil.dp2px(5);
        label.setPadding(padH, padV, padH, padV);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int normal = Color.parseColor("#666666");
        int checked = Color.parseColor("#FE3939");
        // The selected state is listed first because the empty state set matches every view and
        // must come last.
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{checked, normal}));
        StateListDrawable background = new StateListDrawable();
        // Same order rule as the text colours: the empty state is the fallback.
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(checked));
        background.addState(new int[]{}, roundRect(Color.parseColor("#DDDDDD")));
        label.setBackground(background);
        // Every label reports its taps to this view's onClick.
        label.setOnClickListener(this);
        return label;
    }

    private GradientDrawable roundRect(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(DeviceUtil.dp2px(15));
        drawable.setStroke(DeviceUtil.dp2px(1), strokeColor);
        return drawable;
    }
}
