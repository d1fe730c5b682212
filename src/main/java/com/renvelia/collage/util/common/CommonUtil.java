/*
 * A singleton of stateless helpers. They style and colour text, format numbers and prices as
 * strings, mask phone numbers, names, emails, ids and accounts, and copy to the clipboard. A
 * preview switch is stored through `SPUtil`. `bankCardNumAddSpace` attaches a `TextWatcher` that
 * regroups typed digits into blocks of four.
 */
package com.renvelia.collage.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CommonUtil {

    /**
     * The holder class delays creating the instance until the first `getInstance` and relies on
     * JVM class initialisation to create it once.
     */
    static class Nested {
        private static final CommonUtil instance = new CommonUtil();
    }

    public static CommonUtil getInstance() {
        return Nested.instance;
    }

    public static boolean isNull(String s) {
        // True for null or empty strings.
        return TextUtils.isEmpty(s);
    }
    /**
     * app宽度减去某个尺寸值
     */
    public static int getWidthPxWithOffset(int paddingW) {
        // Screen width in px minus `paddingW` converted from dp to px.
        return DeviceUtil.getPhoneWid(BaseApplication.getInstance()) -  DeviceUtil.dp2px(paddingW);
    }

    public boolean isEnablePreview() {
        // Defaults to true when the key has never been written.
        return SPUtil.getBoolean("sp_is_enable_preview",true);
    }

    public void setEnablePreview(boolean enablePreview) {
        SPUtil.putBoolean("sp_is_enable_preview",enablePreview);
    }


    /**
     * TextView 加中划线方法
     */
    public void elideText(TextView textView) {
        if (textView == null) {
            return;
        }
        TextPaint textPaint = textView.getPaint();
        // `setFlags` replaces every paint flag, so anti-aliasing is restored on the next line.
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        textPaint.setAntiAlias(true);//抗锯齿
    }

    /**
     * TextView 加下划线方法
     */
    public void downLineText(TextView textView) {
        if (textView == null) {
            return;
        }
        TextPaint textPaint = textView.getPaint();
        // This also clears a strike-through set earlier, because the whole flag set is replaced.
        textPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        textPaint.setAntiAlias(true);  //抗锯齿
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
        SpannableStringBuilder builder = new SpannableStringBuilder(wholeText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colorId));
        // The range is `textStart` inclusive to `textEnd` exclusive; text inserted at either edge
        // is not coloured.
        builder.setSpan(colorSpan, textStart, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }



    /**
     * 设置文字并设置中划线
     */
    public void setTextWithFlag(TextView textView,String text){
        // The view is only made visible here, never hidden; a null `text` is shown as empty.
        if (!TextUtils.isEmpty(text)) textView.setVisibility(View.VISIBLE);
        textView.setText(text == null ? "" : text);
        TextPaint textPaint = textView.getPaint();
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        textPaint.setAntiAlias(true);//抗锯齿
    }

    public void copyText(String content, String successToast, boolean showToast) {
        ClipboardManager myClipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("dk_app_copy", content);
        // If the clipboard service is null, nothing is copied and no toast is shown.
        if (myClipboard != null) {
            myClipboard.setPrimaryClip(myClip);
            if (showToast) DToast.toast(NullUtil.isNull(successToast) ? "复制成功" : successToast);
        }
    }

    public int parseColor(String colorStr) {
        // Returns 0 when parsing throws for null or unknown input.
        int color = 0;
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    //格式化展示金额为整型
    public String formateMoney2Int(String money){
        // Truncates without rounding: "12.99" becomes "12".
        return money.contains(".") ? money.substring(0,money.indexOf(".")) : money;
    }


    public double formateNum(Object in) {
        if (in == null) {
            return 0d;
        }
        String num = String.valueOf(in);
        double out = 0.00d;
        if (num != null && !"".equals(num)) {
            // US symbols keep '.' as the decimal separator in every locale, so `parseDouble` can
            // read the formatted text back. Example: 3.14159 → "3.14" → 3.14. Non-numeric input
            // throws `NumberFormatException`, which is not caught here.
            DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            out = Double.parseDouble(decimalFormat.format(Double.parseDouble(num)));
        }
        return out;
    }

    public String formateM(Object in) {
        if (in == null) {
            return "";
        }
        String num = String.valueOf(in);
        String out = "";
        if (num != null && !"".equals(num)) {
            // Up to two decimals with trailing zeros dropped, for example 2.50 → "2.5" and 3.0 →
            // "3". It uses the default locale's separators.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            out = decimalFormat.format(Double.parseDouble(num));
        }
        return out;
    }

    public String formatGoodPriceDetail(Object in) {
        if (in == null) {
            return "";
        }
        String num = String.valueOf(in);
        if (NullUtil.isNull(num)) {
            return "";
        }
        String out = "";
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            double numd = Double.parseDouble(num);
            // Zero becomes "¥0" rather than "¥0.00"; other values get two decimals, so 12.5 →
            // "¥12.50". Unparseable input is returned as given.
            if (numd == 0d) {
                out = "¥0";
            } else {
                out = "¥" + decimalFormat.format(numd);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = num;
        }
        return out;
    }

    public String formatGoodPriceDetail2(Object in) {
        if (in == null) {
            return "";
        }
        String num = String.valueOf(in);
        if (NullUtil.isNull(num)) {
            return "";
        }
        String out = "";
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            double numd = Double.parseDouble(num);
            // Same as the method above but without the currency sign: 0 → "0" and 12.5 → "12.50".
            if (numd == 0d) {
                out = "0";
            } else {
                out = decimalFormat.format(numd);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = num;
        }
        return out;
    }


    public String formateAvg(String num){
        String out = "";
        try {
            if (num != null && !num.equals("")) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Divides by 100 and keeps two decimals, so "1234" → "12.34". Null or empty input
                // gives "0.00", and unparseable input is returned unchanged.
                out = decimalFormat.format(Double.parseDouble(num) / 100d);
            } else {
                out = "0.00";
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = num;
        }
        return out;
    }



    public String formatMoney(String num) {
        String out = "";
        try {
            if (num != null && !num.equals("")) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Two fixed decimals, so "7" → "7.00". Null or empty input gives "0.00", and a
                // parse failure returns the input.
                out = decimalFormat.format(Double.parseDouble(num));
            } else {
                out = "0.00";
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = num;
        }
        return out;
    }

    public String formateRate(String rate) {
        if (rate == null) {
            return "0.00";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // Divides by 10 with up to two decimals, so "155" → "15.5". Null gives "0.00"; non-numeric
        // input throws.
        return decimalFormat.format(Double.parseDouble(rate) / 10.00d);
    }

    /**
     * 手机号码加密处理
     */
    public String formatPhone(String phone) {
        // Keeps the first 3 characters and everything from index 7 on, so "12345678901" →
        // "123****8901". The input must have at least 7 characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public String nameEncrypt(String name) {
        if (NullUtil.isNull(name)) {
            return "";
        }
        if (name.length() == 1) {
            return name;
        }
        // Keeps the first and last characters: "abcd" → "a***d" and "ab" → "a***b".
        return name.charAt(0) + "***" + name.substring(name.length() - 1);
    }

    public String emailEncrypt(String email, boolean isStar) {
        if (NullUtil.isNull(email)) {
            return "";
        }
        // Strings shorter than 7 characters are returned unmasked.
        if (email.length() < 7) {
            return email;
        } else {
            if (isStar) {
                return email.substring(0, 3) + "*********" + email.substring(email.length() - 4,
                        email.length());
            } else {
                return email.substring(0, 3) + "****" + email.substring(email.length() - 4,
                        email.length());
            }
        }
    }

    public String emailEncryptTwo(String email) {
        if (NullUtil.isNull(email)) {
            return "";
        }
        if (email.length() < 7) {
            return email;
        } else {
            return "****" + email.substring(email.length() - 4, email.length());
        }
    }

    public String idEncrypt(String card) {
        if (!TextUtils.isEmpty(card) && card.length() >= 8) {
            // A word character is starred when it has 4 word characters directly before and after
            // it, so "1234567890" → "1234**7890". Non-word characters such as spaces restart that
            // count.
            return card.replaceAll("(?<=\\w{4})\\w(?=\\w{4})", "*");
        } else {
            return card;
        }
    }
    /**
     * 隐藏 部分账号名
     */
    public String accountEncrypt(String content) {
        if (!TextUtils.isEmpty(content) && content.length() >= 8) {
            // Keeps 3 leading and 4 trailing word characters, so "abcdefghij" → "abc***ghij".
            return content.replaceAll("(?<=\\w{3})\\w(?=\\w{4})", "*");
        } else {
            return content;
        }
    }

    /**
     * 银行卡号输入时自动插入空格分组
     */
    public void bankCardNumAddSpace(EditText mEditText) {
        mEditText.addTextChangedListener(new TextWatcher() {
            private final StringBuffer buffer = new StringBuffer();
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;//记录光标的位置
            private char[] tempChar;
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the old length and counts the spaces the text had before this edit;
                // `afterTextChanged` uses that count to move the cursor.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // `setText` in `afterTextChanged` fires these callbacks again. That nested pass
                // sees `isChanged` true, clears it and returns, so its own `afterTextChanged` does
                // nothing. Edits that leave the length unchanged, or leave 3 or fewer characters,
                // are not regrouped.
                if (onTextLength == beforeTextLength || onTextLength <= 3
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // Strips every space before regrouping, so existing spacing never doubles up.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Positions 4, 9, 14… get a space, and each insertion shifts later
                        // characters so that the groups stay four long. Example: "12345678" →
                        // "1234 5678"; "1234" gets no space.
                        if (index % 5 == 4 && index != buffer.length()) {
                            //在空格位置插入1个空格
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves right by the number of extra spaces compared with before
                    // the edit. Example: typing the 5th digit adds one space, so the cursor moves
                    // one extra place.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    // The cursor is clamped to the text length and capped at 25.
                    Selection.setSelection(etable, location >= 25 ? 25 : location);
                    isChanged = false;
                }
            }

        });

    }

}
