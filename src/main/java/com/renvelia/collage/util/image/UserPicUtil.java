package com.renvelia.collage.util.image;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvelia.collage.base.R;

/**
 * 商品卡片上的 "分享/拼购用户头像" 一排
 * <p>
 * The row shows overlapping round user heads; the goods data carries no buyer pictures, so each
 * head is the app's default user head.
 */
public class UserPicUtil {

    private static final int HEAD_SIZE_DP = 16;

    /**
     * 默认：3个头像，相邻重叠 5dp，左边的在上
     */
    public static void setPersonHead(LinearLayout layout, Context context) {
        setPersonHeadLtr(layout, context, 3, 5);
    }

    /**
     * 从左到右排列，左边的头像压在右边的上面
     *
     * @param count     头像个数
     * @param overlapDp 相邻头像重叠的宽度（dp）
     */
    public static void setPersonHeadLtr(LinearLayout layout, Context context, int count, int overlapDp) {
        setPersonHead(layout, context, count, overlapDp, false);
    }

    /**
     * 从左到右排列，右边的头像压在左边的上面
     */
    public static void setPersonHeadRtl(LinearLayout layout, Context context, int count, int overlapDp) {
        setPersonHead(layout, context, count, overlapDp, true);
    }

    private static void setPersonHead(LinearLayout layout, Context context, int count, int overlapDp, boolean rightOnTop) {
        if (layout == null || context == null) {
            return;
        }
        layout.removeAllViews();
        layout.setOrientation(LinearLayout.HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (HEAD_SIZE_DP * density + 0.5f);
        int overlap = (int) (overlapDp * density + 0.5f);
        for (int i = 0; i < count; i++) {
            ImageView head = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = -overlap;
            }
            Glide.with(context).load(R.mipmap.icon_order_user_head)
                    .apply(RequestOptions.circleCropTransform()).into(head);
            // Later children are drawn on top; raising the earlier ones puts the left head on top.
            if (!rightOnTop) {
                head.setZ(count - i);
            }
            layout.addView(head, params);
        }
    }
}
