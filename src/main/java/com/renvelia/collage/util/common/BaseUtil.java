/*
 * A singleton holding stateless UI and text helpers. It can open the launcher screen of the
 * com.tencent.mm app, strike through text, measure how much text fits, build coloured or
 * first-line-indented spans, copy to the clipboard, and parse colours. The instance is created
 * lazily through a holder class on the first `getInstance`.
 */
package com.renvelia.collage.util.common;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class BaseUtil {
    public static BaseUtil getInstance() {
        return InnerClass.instance;
    }


    /**
     * The holder class is initialised only when `getInstance` first touches it; JVM class
     * initialisation makes the creation happen once.
     */
    private static class InnerClass {
        private static BaseUtil instance = new BaseUtil();
    }



    /**
     * 去微信首页
     */
    public void getWechatApi(Context activity) {
        // If the package is not installed, a centred toast is shown and nothing is launched.
        if (!AppUtils.isApplyInstalled(activity, "com.tencent.mm")) {
            DToast.toastCenter(activity, activity.getString(R.string.ssdk_wechat_client_inavailable));
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // An explicit component targets that app's launcher activity; if the component cannot
            // be found, the `ActivityNotFoundException` is caught and logged.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // `NEW_TASK` allows starting from a non-activity `Context`, as the parameter type
            // permits.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * TextView 加中划线方法
     */
    public void elideText(TextView textView) {
        if (textView == null) {
            return;
        }
        TextPaint textPaint = textView.getPaint();
        // `setFlags` replaces all paint flags rather than adding one, which is why anti-aliasing
        // is set again on the next line.
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        textPaint.setAntiAlias(true);//抗锯齿
    }


    public float measureTextLength(TextView textView, String str) {
        // Returns 0 when `NullUtil.isNull(str)`. Otherwise it uses the view's own paint, reset to
        // the view's text size, so the width matches how the view would draw `str`.
        if (NullUtil.isNull(str)) {
            return 0;
        }
        TextPaint textPaint;
        textPaint = textView.getPaint();
        textPaint.setTextSize(textView.getTextSize());
        return textPaint.measureText(str);
    }

    /**
     * 获取文字单行显示的最大后位数
     */
    public int getLineMaxNumber(String content, TextPaint textPaint, int maxWidth) {
        //maxWidth 可容纳的字符串的最大长度
        if (content == null || "".equals(content)) return 0;
        // The layout wraps `content` at `maxWidth` px. `getLineEnd(0)` is the offset just past the
        // first line, that is, how many characters fit on one line. Because line breaking can
        // favour word boundaries, this may be fewer than would fit character by character.
        StaticLayout staticLayout = new StaticLayout(content, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int line1CharCount = staticLayout.getLineEnd(0);
        return line1CharCount;
    }

    /**
     * 字体展示多色
     *
     * @param wholeText 完整文本
     * @param textStart 多色字的开始位置
     * @param textEnd   多色字的结束位置
     * @param colorId   显示的颜色资源id
     */
    public SpannableStringBuilder resetColor(Context context, String wholeText, int textStart, int textEnd, int colorId) {
        // `textEnd` is exclusive. `EXCLUSIVE_EXCLUSIVE` means text later inserted at either edge
        // is not coloured.
        SpannableStringBuilder builder = new SpannableStringBuilder(wholeText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colorId));
        builder.setSpan(colorSpan, textStart, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public SpannableString getSpannableString(Context context, String string, String content, float margin) {
        //首行缩进
        SpannableString spannableString = new SpannableString(content);
        // The indent is the length of `string` times the `text_12` dimension, plus `margin`
        // converted from dp. It approximates the width of a prefix drawn at that size. Example: 3
        // characters with `text_12` at 36 px and `dp2px(margin)` returning 12 gives 120 px.
        int h = (int) (string.length() * context.getResources().getDimension(R.dimen.text_12) + DeviceUtil.dp2px(margin));
        // Only the first line is indented by `h`; the remaining lines get 0.
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(h, 0);
        spannableString.setSpan(standard, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置文字并设置中划线
     */
    public void setTextWithFlag(TextView textView, String content) {
        // The view is only ever made visible here, never hidden. A null `content` is shown as
        // empty text.
        if (!TextUtils.isEmpty(content)) textView.setVisibility(View.VISIBLE);
        textView.setText(content == null ? "" : content);
        TextPaint textPaint = textView.getPaint();
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        textPaint.setAntiAlias(true);//抗锯齿
    }

    public void copyText(String text, String successToast, boolean showToast) {
        // The application context is used, so no activity is needed. If the service is null,
        // nothing is copied and no toast appears.
        ClipboardManager myClipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("dk_app_copy", text);
        if (myClipboard != null) {
            myClipboard.setPrimaryClip(myClip);
            if (showToast) DToast.toast(NullUtil.isNull(successToast) ? "复制成功" : successToast);
        }
    }

    public int parseColor(String colorStr) {
        // Returns 0 when `Color.parseColor` throws for a null or unrecognised string.
        int color = 0;
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }
}
