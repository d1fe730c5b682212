/*
 * Binds one video row of the share media list: it loads a still frame of the video into the row's
 * thumbnail and sets the row's check box from the selection state it was given. Check-box taps and
 * thumbnail taps are forwarded to the adapter's OnViewListener. The check-box tap sends the new
 * checked state and the wrapped media bean; the thumbnail tap sends only the bean. All binding
 * happens in the constructor, so one instance is created per bind.
 */
package com.renvelia.collage.goods.ui.share;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.goods.R;

/**
 * 分享 - 视频
 *
 *
 */
public class HolderShareVideo extends BaseViewHolderImpl<BaseViewHolder, MediaEntity> {


    /**
     * Read only when a click happens, not when the handlers are installed. Setting it after the
     * constructor has run still takes effect, and while it is null, taps do nothing.
     */
    private ShareGoodsImageAdapter.OnViewListener onCheckedChangeListener;
    private boolean isCheck;

    public void setOnCheckedChangeListener(ShareGoodsImageAdapter.OnViewListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public HolderShareVideo(
            Context context,
            BaseQuickAdapterImpl baseQuickAdapter,
            BaseViewHolder holder,
            MediaEntity item,
            boolean isCheck
    ) {
        super(context, baseQuickAdapter, holder, item);
        this.isCheck = isCheck;

        // init runs inside the constructor, before any listener can be set, which is why the click
        // handlers check the field at click time.
        init();
    }


    private void init() {
        ImageView iv_type = holder.getView(R.id.iv_type);

        // Glide's frame() takes microseconds, so 1000000 picks the video frame at one second;
        // centerCrop fills the square thumbnail.
        Glide.with(context)
                .load(item.getData().getPath())
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop())
                .into(iv_type);

        ((CheckBox) holder.getView(R.id.cb_img)).setChecked(isCheck);
        ((CheckBox) holder.getView(R.id.cb_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked() here
                // already reports the state after the tap.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChange(
                            ((CheckBox) holder.getView(R.id.cb_img)).isChecked(),
                            item.getData()
                    );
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
    }

}
