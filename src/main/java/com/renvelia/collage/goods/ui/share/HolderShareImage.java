/*
 * Binds one media item of a share-image list. It loads the image with rounded corners, sets the
 * checkbox from the state passed in, and marks the item whose path equals defaultQrCode as the
 * current QR code image. Taps on the checkbox, the image and the label go to the
 * ShareGoodsImageAdapter.OnViewListener, when one is set, as check-change, preview and set-QR-code
 * events. All binding runs from the constructor through init.
 */
package com.renvelia.collage.goods.ui.share;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class HolderShareImage extends BaseViewHolderImpl<BaseViewHolder, MediaEntity> {
    private boolean isCheck;
    private String defaultQrCode;

    /**
     * Can be set after construction, because the click handlers read the field at tap time instead
     * of at bind time.
     */
    public void setOnCheckedChangeListener(ShareGoodsImageAdapter.OnViewListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    private ShareGoodsImageAdapter.OnViewListener onCheckedChangeListener;

    /**
     * isCheck and defaultQrCode are assigned before init runs, because init reads both.
     */
    public HolderShareImage(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, MediaEntity item,boolean isCheck,String defaultQrCode) {
        super(context, adapter, holder, item);
        this.isCheck = isCheck;
        this.defaultQrCode = defaultQrCode;
        init();
    }


    public void init() {
        //图片，视频路径
        String path = item.getData().getPath();

        TextView tv_name = holder.getView(R.id.tv_name);
        // A null defaultQrCode or a different path gives the unset style. Only an exact string
        // match shows the item as already chosen.
        if (defaultQrCode != null && defaultQrCode.equals(path)) {
            tv_name.setText("已设置成功");
            tv_name.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_name.setBackground(GradientDrawableUtil.createDrawableRed2(4));
        } else {
            tv_name.setText("设为二维码图");
            tv_name.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_name.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_red_around_chain_6));
        }

        ImageUtil.loadRoundedCornersImage((ImageView) holder.getView(R.id.iv_type), path, DeviceUtil.px2dp(context, 4.0F), RoundedCornersTransformation.CornerType.ALL);


        //是否选中复选框
        ((CheckBox) holder.getView(R.id.cb_img)).setChecked(isCheck);


        ((CheckBox) holder.getView(R.id.cb_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckedChangeListener != null) {
                    // isChecked is read at click time, after the CheckBox has already toggled, so
                    // the listener gets the new state.
                    onCheckedChangeListener.onCheckedChange(((CheckBox) holder.getView(R.id.cb_img)).isChecked(), item.getData());
                }
            }
        });
        holder.getView(R.id.iv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onPreView(item.getData());
                }
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckedChangeListener != null) {
                    // This only reports the tap. The label changes only when the holder is bound
                    // again with a new defaultQrCode.
                    onCheckedChangeListener.onSetQrCode(item.getData());
                }
            }
        });

    }

}
