/*
 * Collects unrelated screen helpers: width measuring, a phone-call flow behind a permission
 * request, a flag kept in SPUtil, strike-through, colored and indented text, number and money
 * formatting, masking of phone numbers, names and ID strings, a watcher that groups card digits in
 * fours, and timestamp formatting. The methods share no state. Some are static, and the rest are
 * reached through the single instance from getInstance.
 */
package com.renvelia.collage.util.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.app.DKApplication;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil {

    /**
     * Holder class, so the instance is created on the first call to getInstance.
     */
    static class Nested {
        private static final CommonUtil instance = new CommonUtil();
    }

    public static CommonUtil getInstance() {
        return CommonUtil.Nested.instance;
    }

    /**
     * 屏幕宽度减去偏移量
     */
    public static int getWidthPxWithOffset(int offset) {
        // Screen width in pixels minus an offset given in dp; for example, offset 16 subtracts 16
        // dp converted to pixels.
        return DeviceUtil.getPhoneWid(DKApplication.getInstance()) - DeviceUtil.dp2px(offset);
    }

    /**
     * 拨打电话
     *
     * @param number         电话号码
     * @param goToAppSetting 如果权限没通过是否需要跳设置
     */
    public static void callPhone(final Context context, final String number, final boolean goToAppSetting) {
        // context must be an Activity because RxPermissions is built from it; the grant result
        // arrives in the subscribe callback.
        new RxPermissions((Activity) context)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        // Permission granted: the number is shown for confirmation, and only the
                        // positive button opens the dialer.
                        new CustomDialog.Builder(context)
                                .setTitle(R.string.call_title)
                                .setMainContent(number)
                                .setPositiveBtnText(context.getString(R.string.call_sure))
                                .setNegativeBtnText(context.getString(R.string.cancel2))
                                .setPositiveClick(new CustomDialog.PositiveClick() {
                                    @Override
                                    public void onPositive() {
                                        // ACTION_DIAL opens the dialer with the number filled in;
                                        // the user still starts the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                                Uri.parse("tel:" + number));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                })
                                .create().show();
                    } else {
                        // Permission refused: optionally opens the app settings page; the toast
                        // shows in either case.
                        if (goToAppSetting) {
                            AndPermission.with(context)
                                    .runtime()
                                    .setting()
                                    .start(0);
                        }
                        DToast.toast(context.getString(R.string.toast_no_phone_permission));
                    }
                });
    }

    /**
     * 判断地址输入框是否正处于预览状态
     */
    public boolean isEnablePreview() {
        // Defaults to true when the key was never written.
        return SPUtil.getBoolean("sp_is_enable_preview", true);
    }

    /**
     * 修改地址输入状态
     */
    public void setEnablePreview(boolean enable) {
        SPUtil.putBoolean("sp_is_enable_preview", enable);
    }

    /**
     * 设置textview 划线
     */
    public void elideText(TextView tv) {
        if (tv == null) {
            return;
        }
        TextPaint tp = tv.getPaint();
        // setFlags replaces all paint flags, so anti-aliasing is turned back on in the next step.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tp.setAntiAlias(true);
    }

    /**
     * Colors the characters from start up to but not including end. Exclusive-exclusive means text
     * inserted later at either edge stays uncolored. start and end must lie within content.
     */
    public SpannableStringBuilder resetColor(Context context, String content, int start, int end, int colorRes) {
        //创建一个 SpannableString对象
        SpannableStringBuilder sp = new SpannableStringBuilder(content);
        //设置字体颜色
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
        return sp;
    }

    /**
     * 设置textview 划线
     */
    public void setTextWithFlag(TextView tv, String tvStr) {
        // Only ever shows the view; empty or null text leaves its visibility as it was.
        if (!TextUtils.isEmpty(tvStr)) {
            tv.setVisibility(View.VISIBLE);
        }
        tv.setText(tvStr == null ? "" : tvStr);
        TextPaint tp = tv.getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);
    }

    /**
     * 格式化金额，去掉小数部分
     */
    public String formateMoney2Int(String money) {
        // Drops the fraction without rounding: "12.99" becomes "12".
        if (money.contains(".")) {
            return money.substring(0, money.indexOf("."));
        } else {
            return money;
        }
    }

    /**
     * 格式化金额保留两位小数点，四舍五入
     */
    public double formateNum(Object num) {
        if (num == null) return 0.00;
        String amt = String.valueOf(num);
        double d = 0.00;
        if (amt != null && !"".equals(amt)) {
            // US symbols keep the point as the separator, so the formatted string parses back.
            // DecimalFormat rounds half-even by default: 0.125 gives ".12", which parses as 0.12.
            DecimalFormat df1 = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            d = Double.parseDouble(df1.format(Double.parseDouble(amt)));
        }
        return d;
    }

    /**
     * 格式化数值，最多保留小数点后两位
     */
    public String formateM(Object quantity) {
        if (quantity == null) return "";
        String amt = String.valueOf(quantity);
        if (amt != null && !"".equals(amt)) {
            // Uses the default locale's symbols and drops trailing zeros: 3.10 gives "3.1" and
            // 3.456 gives "3.46".
            DecimalFormat df1 = new DecimalFormat("#.##");
            return df1.format(Double.parseDouble(amt));
        }
        return "";
    }

    /**
     * 将金额 分转为 元
     */
    public String formateAvg(String str) {
        if (str == null || str.equals("")) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // Cents to yuan with two decimals: "1234" gives "12.34".
        return df.format(Double.parseDouble(str) / 100);
    }

    /**
     * 格式化转链取100的率 /10
     */
    public String formateRate(String str) {
        if (str == null) return "0.00";
        DecimalFormat df = new DecimalFormat("#.##");
        // Divides by 10 and keeps at most two decimals: "55" gives "5.5".
        return df.format(Double.parseDouble(str) / 10);
    }

    /**
     * 手机号安全隐藏 中间4位 ****
     */
    public String formatPhone(String phone) {
        // Keeps the first 3 characters and everything from index 7 on, so "12345678901" gives
        // "123****8901". It needs at least 7 characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 加密人名
     */
    public String nameEncrypt(String name) {

        if (name == null) return "";
        // One character stays visible; two become * plus the last; three keep both ends around one
        // *; four or more keep both ends around a fixed "**", so "abcde" gives "a**e".
        if (name.length() == 1) return name;
        if (name.length() == 2) return "*" + name.substring(1);
        if (name.length() == 3)
            return name.substring(0, 1) + "*" + name.substring(name.length() - 1);
        return name.substring(0, 1) + "**" + name.substring(name.length() - 1);
    }

    //加密身份证中间字符串
    public String idEncrypt(String id) {
        if (TextUtils.isEmpty(id)) {
            return id;
        }

        if (id.length() < 8) {
            return id;
        } else {
            // Masks every word character that has at least 4 word characters on each side:
            // "123456789" gives "1234*6789".
            return id.replaceAll("(?<=\\w{4})\\w(?=\\w{4})", "*");
        }
    }

    /**
     * 银行卡号间隔
     */
    public void bankCardNumAddSpace(final EditText mEditText) {
        mEditText.addTextChangedListener(new TextWatcher() {

            // State carried between the callbacks of one edit: the lengths before and during the
            // change, whether a reformat is due, and the space count before the change.
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;
            private char[] tempChar;
            // Collects the new text in onTextChanged; beforeTextChanged clears it for each edit.
            private final StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // When afterTextChanged sets the reformatted text, this runs again while isChanged
                // is still true, so the nested pass resets it and does not reformat again. A
                // length change on text longer than 3 characters starts a reformat.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ')
                        konggeNumberB++;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // 光标位置
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // Strips all spaces; the next loop then reinserts one after every fourth
                    // digit.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ')
                            buffer.deleteCharAt(index);
                        else
                            index++;
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // A space goes after every 4 digits: "12345678" becomes "1234 5678".
                        if (index % 5 == 4 && index != buffer.length()) {
                            buffer.insert(index, ' ');//银行卡卡号5位分一个空格
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Moves the cursor forward by the number of spaces added. For example, typing
                    // a fifth digit adds one space and moves the cursor one extra step.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamped into the new text, and capped at 25 when the selection is set.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location >= 25 ? 25 : location);
                    isChanged = false;
                }
            }
        });
    }

    public SpannableString getSpannableString(Context context, String headTag, String title, float offleftDp) {
        SpannableString spannableString = new SpannableString(title);
        // The first-line indent in pixels is headTag's character count times the text_12
        // dimension, plus offleftDp converted from dp. Later lines get no indent, so the tag room
        // is left before the first line only.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard((int) (headTag.length() * (context.getResources().getDimension(R.dimen.text_12)) + DeviceUtil.dp2px(offleftDp)), 0);
        spannableString.setSpan(span, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String stampToDateHhMmSs(long s) {
        // s is in seconds and is multiplied by 1000; the time is shown in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(s * 1000);
        return sdf.format(date);
    }

    public static String stampToDateHhMmSsFree(long s) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // Same format, but s is already in milliseconds.
        Date date = new Date(s);
        return sdf.format(date);
    }
}
