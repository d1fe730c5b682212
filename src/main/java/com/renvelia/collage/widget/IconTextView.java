/*
 * Compound view that inflates a layout holding a text view, an icon and a goods-type label, and
 * shows a title led by a platform icon and optional coloured badges. The four-argument
 * setTextAndIcon pads the title with spaces and has TextColorSizeHelper style the red-package and
 * coupon-condition text. It then hands the result to the SpannableStringBuilder overload, which
 * replaces the first character with the platform icon. setGoodsType toggles the label on its own,
 * and VerticalImageSpan is an ImageSpan that centres its drawable on the text line.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.util.view.TextColorSizeHelper;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.ArrayList;

/**
 * 一个支持可以显示图标的TextView
 */
public class IconTextView extends LinearLayout {

    private AppCompatTextView textView;
    private ImageView icon;
    private Context context;
    private TextView goods_type;

    public IconTextView(Context context) {
        this(context, null, 0);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    /**
     * Attaches the inflated children directly to this LinearLayout, so the lookups must come after
     * inflation; every constructor reaches this through the three-argument one.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.icon_text_view, this, true);
        textView = findViewById(R.id.text_view);
        icon = findViewById(R.id.icon);
        goods_type = findViewById(R.id.goods_type);
    }


    public final void setText(CharSequence text) {
        textView.setText(text);
    }


    /**
     * Passes an empty coupon condition, so only two spaces of padding are added for it.
     */
    public void setTextAndIcon(String title, int platform, String taobao_red_package) {
        setTextAndIcon(title, platform, "", taobao_red_package);
    }


    public void setTextAndIcon(String title, int platform,String couponCondition, String taobao_red_package) {
        // Example: title "Shoes" with package "R5" and no coupon becomes "    R5   Shoes", then "
        // R5   Shoes"; index 0 is a space that the platform icon later replaces.
        if(!StringUtils.isEmpty(taobao_red_package)) {
            title= "    "+ taobao_red_package + "   " +title;
        }else{
            title="  "+title;
        }

        // The coupon text is placed before the red-package text, padded by four leading spaces and
        // one trailing space.
        if (!StringUtils.isEmpty(couponCondition)) {
            title = "    " + couponCondition + " " + title;
        } else {
            title = "  " + title;
        }

        ArrayList<TextColorSizeHelper.SpanInfo> spanInfoList = new ArrayList<>();
        // Each SpanInfo carries one inserted string with a 10dp size, white text and a badge
        // colour for TextColorSizeHelper to apply within the padded title.
        TextColorSizeHelper.SpanInfo spanInfo = new TextColorSizeHelper.SpanInfo(taobao_red_package, DeviceUtil.dp2px(10), Color.parseColor("#ffffff"), Color.parseColor("#F21818"), 4, true);
          spanInfoList.add(spanInfo);
        // couponCondition is dereferenced here, so it must not be null; 红包单 gets the same red as
        // the package badge, and any other value gets blue.
        TextColorSizeHelper.SpanInfo spanInfo2 = new TextColorSizeHelper.SpanInfo(couponCondition, DeviceUtil.dp2px(10), Color.parseColor("#ffffff"), couponCondition.equals("红包单")?Color.parseColor("#F21818"): Color.parseColor("#2E12F3"), 4, true);
        spanInfoList.add(spanInfo2);
        SpannableStringBuilder spannableStringBuilder = TextColorSizeHelper.getTextSpan(getContext(), title, spanInfoList);
        setTextAndIcon(spannableStringBuilder, platform);
    }


    /**
     * 0 hides the label, 1 shows 红包单, and any other value, negatives included, shows 预售单.
     */
    public void setGoodsType(int type) {
        if (type == 0) {
            goods_type.setVisibility(GONE);
        } else {
            goods_type.setVisibility(VISIBLE);
            if (type == 1) {
                goods_type.setText("红包单");
            } else {
                goods_type.setText("预售单");
            }
        }
    }


    public void setTextAndIcon(SpannableStringBuilder title, int platform) {
        int iconId;
        // Unknown platforms map to -1, so no icon span is set and the title is shown unchanged.
        switch (platform) {
            case GoodsPlatform.SELF:
                iconId = R.mipmap.icon_platform_dk;
                break;
            case GoodsPlatform.PDD:
                iconId = R.mipmap.icon_platform_pdd;
                break;
            case GoodsPlatform.TAOBAO:
                iconId = R.mipmap.icon_platform_taobao;
                break;
            case GoodsPlatform.WPH:
                iconId = R.mipmap.icon_platform_wph;
                break;
            case GoodsPlatform.JD:
                iconId = R.mipmap.icon_platform_jd;
                break;
            case GoodsPlatform.SUNING:
                iconId = R.mipmap.icon_platform_sn;
                break;
            case GoodsPlatform.DOUYIN:
                iconId = R.mipmap.dy;
                break;
            default:
                iconId = -1;
                break;
        }
        // The span covers index 0 to 1, so title must hold at least one character; the string
        // overload always supplies a leading space there.
        if (iconId > 0) {
            ImageSpan imageSpan = new ImageSpan(getContext(), iconId);
            title.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(title);
    }


    /**
     * Centres its drawable on the midpoint of the font's ascent and descent around baseline y,
     * instead of the base ImageSpan alignment.
     */
    public class VerticalImageSpan extends ImageSpan {
        public VerticalImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // A null drawable draws nothing.
            if (b == null) {
                return;
            }
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Example: y 40, ascent -30, descent 8 gives (48 + 10) / 2 = 29; with a drawable
            // bottom of 20 the offset is 29 - 10 = 19.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;//计算y方向的位移
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x, transY);//绘制图片位移一段距离
            b.draw(canvas);
            canvas.restore();
        }
    }
}
