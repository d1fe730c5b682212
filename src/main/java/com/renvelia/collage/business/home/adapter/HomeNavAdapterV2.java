/*
 * Binds home navigation icons through the quick adapter base class. Each item loads its image URL
 * with Glide into the item image view and sets its name. Taps on the item's container are
 * forwarded to a listener registered through setOnItemOnClick; with no listener, taps do nothing.
 */
package com.renvelia.collage.business.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.icon.IconBean;

public class HomeNavAdapterV2 extends BaseQuickAdapter<IconBean.IconsBean, BaseViewHolder> {


    public HomeNavAdapterV2() {
        super(R.layout.home_nav_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IconBean.IconsBean item) {


        String imgUrl = item.getUrl();
        Glide.with(mContext).load(imgUrl).into((ImageView) baseViewHolder.getView(R.id.list_item_image));
        baseViewHolder.setText(R.id.list_item_title,item.getName());


        // The listener field is read at click time, so a listener set after binding also applies
        // to rows already on screen.
        baseViewHolder.getView(R.id.list_item_Ll).setOnClickListener(v -> {

            if (null!=onItemOnClick){

                onItemOnClick.onItemClick(item);
            }

        });
    }

    public interface onItemOnClick{

        void onItemClick(IconBean.IconsBean iconBean);
    }

    /**
     * Stays null until setOnItemOnClick is called, which is why the click handler checks it first.
     */
    private onItemOnClick onItemOnClick;

    public void setOnItemOnClick(HomeNavAdapterV2.onItemOnClick onItemOnClick) {
        this.onItemOnClick = onItemOnClick;
    }
}
