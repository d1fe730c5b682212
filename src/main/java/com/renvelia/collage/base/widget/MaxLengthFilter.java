/*
 * Limits an input field to max characters, cutting an insertion down to what fits and optionally
 * toasting when nothing fits.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

public class MaxLengthFilter  implements InputFilter {
    private int max;
    private boolean needToast;
    private String toastMsg;
    private Context context;

    public MaxLengthFilter(Context context, int max,boolean needToast,String toastMsg) {
        this.context=context;
        this.max = max;
        this.needToast=needToast;
        this.toastMsg=toastMsg;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //maxlength - （原长度 - 被替换的长度）；大于0才能插入
        int keep = max - (dest.length() - (dend - dstart));
        // Example: max 10, 8 characters present, none replaced, "xyz" typed: keep is 2, so only
        // "xy" goes in.
        if (keep <= 0) {
            if(needToast){
                if(NullUtil.isNull(toastMsg)){
                    // The default message is stored back into toastMsg, so later rejections reuse
                    // it.
                    toastMsg="字数不能超过"+max;
                }
                DToast.toast(toastMsg);
            }
            return "";
        } else if (keep >= end - start) {
            return null;//保留原始值
        } else {
            //keep<原长度，截取该值得source
            keep += start;
            //如果是高代理字符就去除
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                // Stepping back over a high surrogate avoids keeping half of a pair; if that
                // leaves nothing, the insertion is dropped.
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
