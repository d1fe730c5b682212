/*
 * A full-screen dimmed PopupWindow that asks whether to save one image path locally, with save and
 * cancel buttons. Save hands the path to ImageUtil.saveImage as a one-item list, and either button
 * then dismisses the window. A touch that reaches the root view also dismisses it. As in
 * OfficeSourceSavePop, reflection sets a private PopupWindow field so the window lays out in
 * screen.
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
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.PopPhotoSaveBinding;
import com.renvelia.collage.util.image.ImageUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存到本地窗口提示
 */
public class PhotoSaveWindow extends PopupWindow implements View.OnClickListener{

    /**
     * The path is passed unchanged to saveImage as the only list entry.
     */
    private final String path;
    private final Activity context;

    public PhotoSaveWindow(Activity context,String path) {
        super(context);
        this.context = context;
        this.path = path;

        PopPhotoSaveBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_photo_save,
                null, false);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        // Returning false lets the touch continue after dismiss; button clicks are consumed by the
        // buttons and do not reach this listener.
        mBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PhotoSaveWindow.this.dismiss();
                return false;
            }
        });

        // If the reflected field is missing or inaccessible, the exception is printed and the
        // popup still shows with its default layout.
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
        this.setBackgroundDrawable(dw);
        //设置外部可点击

        this.setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * Only tv_save and tv_cancel use this listener, so any id other than tv_save acts as cancel.
     * Dismiss runs after the saveImage call returns.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save) {
            List<String> list = new ArrayList<>();
            list.add(path);
            ImageUtil.saveImage(context, list,true,true);
        }
        this.dismiss();
    }

}
