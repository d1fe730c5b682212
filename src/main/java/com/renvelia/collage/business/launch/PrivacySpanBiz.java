/*
 * Turns the two bracketed titles in a TextView's text into coloured, un-underlined clickable spans
 * that open the matching web page through RouterUtil. getInstance hands out one shared instance.
 * setClickSpan reads the current text, falls back to a fixed sentence when neither title appears,
 * adds one span for each title found, and switches the view to LinkMovementMethod so that taps
 * reach the spans.
 */
package com.renvelia.collage.business.launch;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.base.R;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.common.router.RouterUtil;

/**
 * 《用户协议》《隐私政策》文字点击
 */
public class PrivacySpanBiz {

    private static final String USER_AGREEMENT = "《用户协议》";
    private static final String PRIVACY_POLICY = "《隐私政策》";

    /**
     * Holder class: the JVM creates the instance when this class is first touched, which is the
     * first getInstance call.
     */
    private static class InnerClass {
        private static PrivacySpanBiz instance = new PrivacySpanBiz();
    }

    public static PrivacySpanBiz getInstance() {
        return InnerClass.instance;
    }

    /**
     * 把 TextView 文字中的《用户协议》《隐私政策》变成可点击的链接，点击打开对应网页；
     * 文字里没有这两处时使用默认文案
     */
    public void setClickSpan(Context context, TextView textView) {
        // A null text is treated as empty, which then gets the default sentence.
        String text = textView.getText() == null ? "" : textView.getText().toString();
        // The fallback applies only when both titles are absent. Text that holds just one title
        // keeps its own wording and gets a single link.
        if (!text.contains(USER_AGREEMENT) && !text.contains(PRIVACY_POLICY)) {
            text = "我已阅读并同意" + USER_AGREEMENT + "和" + PRIVACY_POLICY;
        }
        int linkColor = ContextCompat.getColor(context, R.color.color_348AFF);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // addLink uses indexOf, so only the first occurrence of each title becomes a link.
        addLink(builder, text, USER_AGREEMENT, "用户协议", RequestPath.PRIVACY_REG, linkColor);
        addLink(builder, text, PRIVACY_POLICY, "隐私政策", RequestPath.PRIVACY_YINSI, linkColor);
        textView.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the pressed span from flashing a background.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private void addLink(SpannableStringBuilder builder, String text, String word, final String title, final String url, final int color) {
        // The search runs on the plain string, whose indices match the builder built from it. For
        // example, in the default sentence the first title starts at 7 and is 6 characters long,
        // so its span covers 7 to 13.
        int start = text.indexOf(word);
        if (start < 0) {
            return;
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouterUtil.getInstance().toWebView(title, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                // updateDrawState sets the link colour and removes the default underline.
                ds.setUnderlineText(false);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
