/*
 * Builds SpannableStringBuilder text in which the whole string gets one base colour and style, and
 * every occurrence of each keyword gets a highlight colour, a style and optionally a click span.
 * The two short helpers fix the highlight style to normal or bold and pass no click spans. Both
 * they and direct callers go through getClickableString, which starts from getSpecifyString's
 * whole-range base spans and layers the keyword spans on top of them.
 */
package com.renvelia.collage.util.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object TextHelper {

    // 实现局部自定义字符颜色
    fun getSubColorString(
        content: String,
        keywords: ArrayList<String>,
        normalColor: Int,
        highLightColor: Int
    ): SpannableStringBuilder {
        return getClickableString(content, keywords, normalColor, highLightColor, Typeface.NORMAL, null)
    }

    // 设置加粗字体
    fun getSubBoldString(
        content: String,
        keywords: ArrayList<String>,
        normalColor: Int,
        highLightColor: Int
    ): SpannableStringBuilder {
        return getClickableString(content, keywords, normalColor, highLightColor, Typeface.BOLD, clickableSpans = null)
    }

    // 实现局部点击
    fun getClickableString(
        content: String,
        keywords: ArrayList<String>,
        normalColor: Int,
        highLightColor: Int,
        hightLightStyle : Int,
        clickableSpans: ArrayList<ClickableSpan>?
    ): SpannableStringBuilder {
        val spanBuilder = getSpecifyString(content, normalColor, Typeface.NORMAL, 0, content.length)

        for ((mIndex, item) in keywords.withIndex()) {
            var start = content.indexOf(item)
            // clickableSpans, when given, is read by keyword index, so it needs at least as many
            // entries as keywords or get throws IndexOutOfBoundsException.
            val span = clickableSpans?.get(mIndex)
            while (start >= 0) {
                // 设置高亮颜色和粗体展示
                val selectColorSpan = ForegroundColorSpan(highLightColor)
                spanBuilder.setSpan(
                    selectColorSpan,
                    start,
                    start + item.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val bSpan = StyleSpan(hightLightStyle)
                spanBuilder.setSpan(
                    bSpan,
                    start,
                    start + item.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // 设置点击
                if (span != null) spanBuilder.setSpan(span, start, start + item.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // The search resumes after the match, so matches never overlap: content "abcab"
                // with keyword "ab" marks 0..2, then 3..5, then indexOf from 5 returns -1 and the
                // loop ends.
                start = content.indexOf(item, start + item.length)
            }
        }
        return spanBuilder
    }

    // 实现局部自定义字符颜色
    fun getSpecifyString(
        text: CharSequence,
        color: Int,
        typeface: Int,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        // start and end must lie within text, since setSpan rejects ranges outside it.
        val spanBuilder = SpannableStringBuilder(text)
        // 设置字体颜色
        val selectColorSpan = ForegroundColorSpan(color)
        // 设置字体样式
        val bSpan = StyleSpan(typeface)
        spanBuilder.setSpan(selectColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanBuilder.setSpan(bSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spanBuilder
    }
}
