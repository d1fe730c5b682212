/*
 * A full-screen dimmed PopupWindow that lists a shop's downloadable images in a horizontal
 * RecyclerView, each with a title and a save button. Each item is the full screen width when there
 * is one image and half the width otherwise. Tapping save logs an analytics event and passes that
 * image's URL to ImageUtil.saveImage. A touch that reaches the root view dismisses the popup, and
 * reflection sets a private PopupWindow field so the window lays out in screen.
 */
package com.renvelia.collage.base.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;
import com.renvelia.collage.databinding.PopOfficeSaveBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.RecycleViewDivider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class OfficeSourceSavePop extends PopupWindow {



    public OfficeSourceSavePop(Activity context,OfficeShopBean.Shop shopBean) {
        super(context);
        PopOfficeSaveBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_office_save,
                null, false);
        int width = context.getResources().getDisplayMetrics().widthPixels;

        // shopBean and its getDownImg() result must be non-null; an empty list shows a popup with
        // no items.
        List<OfficeShopBean.DownImg> data = shopBean.getDownImg();
        // On a 1080px-wide screen, one image gets 1080px, while three images get 540px each and
        // the row scrolls.
        int itemWidth = data.size()==1?width:width/2;
        CommonAdapter adapter = new CommonAdapter<OfficeShopBean.DownImg>(context,data,R.layout.item_office_source) {
            @Override
            protected void convert(BaseRecyclerHolder holder, OfficeShopBean.DownImg bean, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title,bean.getTitle());
                holder.setImageByUrl(R.id.iv_source, bean.getUrl());
                // The width is applied on every bind, so each recycled item view gets itemWidth,
                // and the height wraps its content.
                holder.itemView.setLayoutParams(new AbsListView.LayoutParams(itemWidth,ViewGroup.LayoutParams.WRAP_CONTENT));
                holder.setOnClickListener(R.id.tv_save, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The event is sent before saving, and the save receives a one-element
                        // list holding only this item's URL.
                        AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.office_mall_download));
                        List<String> list = new ArrayList<>();
                        list.add(bean.getUrl());
                        ImageUtil.saveImage(context, list,true,true);
                    }
                });
            }
        };

        // Each vertical line is 1px wide, separating items that sit side by side in the horizontal
        // list.
        mBinding.listOffice.addItemDecoration(new RecycleViewDivider(context,
                RecycleViewDivider.VERTICAL_LINE, 1,
                ContextCompat.getColor(context, R.color.gray_d7)));
        mBinding.listOffice.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mBinding.listOffice.setAdapter(adapter);
        mBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                OfficeSourceSavePop.this.dismiss();
                // Returning false lets the touch carry on through normal handling after dismiss
                // has been requested.
                return false;
            }
        });

        // Sets the private mLayoutInScreen field so the window lays out relative to the whole
        // screen. If the field is missing or inaccessible, the exception is printed and the popup
        // carries on without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.setClippingEnabled(true);
        this.setContentView(mBinding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.popstyle);
        this.setFocusable(true);
        //点其它地方消失
        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // An alpha of 0xB0 (176 of 255, about 69%) gives a mostly opaque black dim behind the
        // content.
        this.setBackgroundDrawable(dw);
        //设置外部可点击

        this.setOutsideTouchable(true);
        // Together with the background drawable, being focusable and outside-touchable lets
        // outside touches and the back key dismiss the window.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
