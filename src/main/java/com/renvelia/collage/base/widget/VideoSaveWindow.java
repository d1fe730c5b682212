/*
 * Full-screen popup with save and cancel actions for one video path. The constructor inflates the
 * layout, wires both buttons to onClick, sets a translucent dark backdrop and lays the window out
 * over the whole screen. onClick starts the save through VideoBiz for the save button and closes
 * the popup for either button.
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
import com.renvelia.collage.databinding.PopVideoSaveBinding;
import com.renvelia.collage.util.common.VideoBiz;

import java.lang.reflect.Field;

public class VideoSaveWindow extends PopupWindow implements View.OnClickListener {

    private final String path;
    private final Activity context;

    public VideoSaveWindow(Activity context, String videoPath) {
        super(context);
        this.context = context;
        path = videoPath;
        PopVideoSaveBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_video_save, null, false);
        b.tvSave.setOnClickListener(this);
        b.tvCancel.setOnClickListener(this);
        // A touch that reaches the root view itself dismisses the popup; returning false leaves
        // the event unconsumed.
        b.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        // 让弹窗覆盖整个屏幕（含状态栏区域）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The private PopupWindow field is set through reflection. If it is missing or
            // inaccessible, the stack trace is printed and the popup is still built without it.
            try {
                Field field = PopupWindow.class
                        .getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setClippingEnabled(true);
        setContentView(b.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popstyle);
        setFocusable(true);
        // 0xb0000000 is black with alpha 176 of 255, about 69 percent opacity, drawn behind the
        // content.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Saving passes the activity and path to VideoBiz.downMp4 with a null third argument.
            // The popup closes right after, in both cases, without waiting for the save.
            VideoBiz.downMp4(context, path, null);
        }
        dismiss();
    }
}
