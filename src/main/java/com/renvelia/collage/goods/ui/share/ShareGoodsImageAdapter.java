/*
 * Lists share media beans and picks a row layout from each bean's type: 0 binds through
 * HolderShareImage and 1 through HolderShareVideo. Each bind builds a fresh holder, marks it
 * checked when the bean is in the caller's selection list, and hands it the current listener. The
 * default QR code is passed only to image rows.
 */
package com.renvelia.collage.goods.ui.share;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.bean.MediaBean;
import com.renvelia.collage.goods.R;

import java.util.List;

/**
 * 商品列表图片视频适配器
 *
 *
 */
public class ShareGoodsImageAdapter extends BaseQuickAdapterImpl<MediaBean, BaseViewHolder> {

    /**
     * Kept by reference and checked with contains() on every bind, so changes the caller makes
     * show up on the next rebind; matching relies on MediaBean equality.
     */
    private List<MediaBean> checkedImageUrlList;
    private String defaultQrCode;
    private OnViewListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnViewListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 构造方法,这里需要传入一个List<MediaBean>类型的数据源给BaseQuickAdapter
     *
     * @param context
     * @param list
     */
    public ShareGoodsImageAdapter(
            Context context,
            List<MediaBean> list,
            List<MediaBean> checkedImageUrlList,
            String defaultQrCode
    ) {
        super(context, list);
        this.checkedImageUrlList = checkedImageUrlList;
        this.defaultQrCode = defaultQrCode;
        init();
    }

    /**
     * Only rows bound after this call see the new value; rows already on screen keep the old one
     * until they are rebound.
     */
    public void setDefaultQrCode(String defaultQrCode) {
        this.defaultQrCode = defaultQrCode;
    }

    private void init() {
        // 为避免转型异常，请使用此方法
        setMultiTypeDelegate(new MultiTypeDelegate<MediaBean>() {
            @Override
            protected int getItemType(MediaBean mediaEntity) {
                //根据您的实体取出相应类型
                return mediaEntity.getType();
            }
        });
        // 绑定类型对应的布局文件：0 图片，1 视频
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.goods_item_share_img)
                .registerItemType(1, R.layout.goods_item_share_video);
    }


    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        super.convert(helper, item);

        // The view type comes from the delegate registered in init. A bean whose type is neither 0
        // nor 1 gets no holder here, so nothing beyond super.convert binds it.
        switch (helper.getItemViewType()) {
            case 0:
                new HolderShareImage(mContext,
                        this,
                        helper,
                        new MediaEntity(item, item.getType()),
                        checkedImageUrlList.contains(item),
                        defaultQrCode)
                        .setOnCheckedChangeListener(onCheckedChangeListener);
                break;
            case 1:
                new HolderShareVideo(
                        mContext,
                        this,
                        helper,
                        new MediaEntity(item, item.getType()),
                        checkedImageUrlList.contains(item)
                )
                        .setOnCheckedChangeListener(onCheckedChangeListener);
                break;
        }

    }

    /**
     * onCheckedChange receives the check box state after the tap together with the bean, onPreView
     * fires when a thumbnail is tapped, and onSetQrCode is not called by the video holder.
     */
    public interface OnViewListener {

        void onCheckedChange(boolean isChecked, MediaBean mediaEntity);

        void onSetQrCode(MediaBean mediaEntity);

        void onPreView(MediaBean mediaEntity);
    }
}
