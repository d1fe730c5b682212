/*
 * Builds styled text in which chosen substrings are replaced on screen by tags. getTextSpan finds
 * each SpanInfo's text and attaches a TagSpan to that range. The TagSpan measures the text with a
 * copy of the line's paint at the tag's own size and boldness. It then draws a rounded background
 * and the text, both centred on the middle of the line. Corner radius and padding are scaled by
 * the density of the context given to getTextSpan.
 */
package com.renvelia.collage.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 文字中的一段显示成圆角底色标签（字号、字色、底色可设）
 */
public class TextColorSizeHelper {

    /**
     * 一段标签文字的样式
     */
    public static class SpanInfo {
        private final String text;
        /**
         * Applied as-is with setTextSize, so it is already in pixels, unlike radius, which TagSpan
         * multiplies by density.
         */
        private final int textSize;
        private final int textColor;
        private final int backgroundColor;
        private final int radius;
        private final boolean bold;

        /**
         * @param text            要标出的文字（在整段文字中找第一次出现的位置）
         * @param textSize        字号，px
         * @param textColor       字色
         * @param backgroundColor 底色
         * @param radius          圆角，dp
         * @param bold            是否加粗
         */
        public SpanInfo(String text, int textSize, int textColor, int backgroundColor, int radius, boolean bold) {
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.radius = radius;
            this.bold = bold;
        }
    }

    /**
     * 给 content 中每个 SpanInfo 的文字加上标签样式，找不到或为空的跳过
     */
    public static SpannableStringBuilder getTextSpan(Context context, String content, List<SpanInfo> spanInfoList) {
        // A null content still yields an empty builder rather than null, so the result can go
        // straight onto a TextView.
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (content == null || spanInfoList == null) {
            return builder;
        }
        float density = context.getResources().getDisplayMetrics().density;
        for (SpanInfo info : spanInfoList) {
            if (info == null || TextUtils.isEmpty(info.text)) {
                continue;
            }
            // indexOf finds only the first occurrence, so a word repeated in content is tagged
            // once. Two SpanInfos with the same text both land on that same range.
            int start = content.indexOf(info.text);
            if (start < 0) {
                continue;
            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the tag.
            builder.setSpan(new TagSpan(info, density), start, start + info.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Draws its text in its own size and colour over a rounded background, centred on the line.
     */
    private static class TagSpan extends ReplacementSpan {
        private final SpanInfo info;
        private final float radius;
        private final float padding;

        TagSpan(SpanInfo info, float density) {
            this.info = info;
            this.radius = info.radius * density;
            // A fixed 3dp on each side of the text. getSize and draw both add it, so the width
            // reserved in the line matches the width drawn.
            this.padding = 3 * density;
        }

        private Paint tagPaint(Paint paint) {
            // A copy, so changing size, boldness and colour never alters the paint the TextView
            // uses for the rest of the line.
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(info.textSize);
            tagPaint.setFakeBoldText(info.bold);
            return tagPaint;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // fm is left untouched, so the line height stays that of the surrounding text.
            return (int) (tagPaint(paint).measureText(text, start, end) + padding * 2);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint tagPaint = tagPaint(paint);
            Paint.FontMetrics tagMetrics = tagPaint.getFontMetrics();
            Paint.FontMetrics lineMetrics = paint.getFontMetrics();
            float width = tagPaint.measureText(text, start, end) + padding * 2;
            float tagHeight = tagMetrics.descent - tagMetrics.ascent;
            // y is the baseline, and ascent is negative, so adding the mean of ascent and descent
            // reaches the middle of the line's glyph box: baseline 100, ascent -30 and descent 8
            // give centerY 89.
            float centerY = y + (lineMetrics.descent + lineMetrics.ascent) / 2;
            RectF rect = new RectF(x, centerY - tagHeight / 2, x + width, centerY + tagHeight / 2);

            tagPaint.setColor(info.backgroundColor);
            canvas.drawRoundRect(rect, radius, radius, tagPaint);

            tagPaint.setColor(info.textColor);
            // The same centring in reverse with the tag's own metrics: ascent -20 and descent 5
            // give baseline 89 + 7.5 = 96.5, which puts the tag text's box centre on centerY.
            float baseline = centerY - (tagMetrics.descent + tagMetrics.ascent) / 2;
            canvas.drawText(text, start, end, x + padding, baseline, tagPaint);
        }
    }
}
