/*
 * Shows short text toasts from any thread by posting to a main-looper Handler, reusing one
 * inflated custom layout. Only one toast object exists at a time: each new message cancels the
 * previous toast and moves the same view into a fresh Toast. The static initializer inflates that
 * layout from BaseApplication, so the application instance must exist before this class is first
 * used.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.base.BaseApplication;

/**
  * Toast
 */
public class DToast {
    private static Toast toast = null;
    /**
     * Bound to the main looper, so toast() may be called from a non-UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static View view;

    static {
        // Inflated once with a null parent; every toast displays this same view.
        view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.layout_toast, null);
    }

    public static void dataError() {
        DToast.toast(BaseApplication.getInstance().getString(R.string.toast_data_error));

    }

    public static void noMoreData() {
        toast(BaseApplication.getInstance().getString(R.string.toast_no_more_data));
    }

    public static void noNet() {
        toast(BaseApplication.getInstance().getString(R.string.toast_no_net));
    }

    /**
     * Returns true, after showing the no-network toast, when NetUtil reports no connection, and
     * false otherwise.
     */
    public static boolean checkNoNet() {
        if (!NetUtil.isNetWorkConnected(BaseApplication.getInstance())) {
            noNet();
            return true;
        } else
            return false;
    }

    /**
     * The resource string is resolved on the calling thread, before the post.
     */
    public static void toast(@StringRes int resId) {
        toast(BaseApplication.getInstance().getString(resId), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
    }

    public static void toast(String msg) {
        toast(msg, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
    }

    public static void toastCenter(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            toast(message, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
        }
    }


    public static void toast(final String msg, final int gravity, final int xOffset, final int yOffset, final int duration) {
        try {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (toast == null) {
                        // The first toast is created with empty text because the message is
                        // written into the custom view's textView below.
                        toast = Toast.makeText(BaseApplication.getInstance(), "", duration);
                        toast.setView(view);
                    } else {
                        // Cancels the toast on screen, then moves its view into a new Toast so the
                        // next show() replaces it at once.
                        toast.cancel();//关闭吐司显示
                        View ll = toast.getView();
                        toast = new Toast(BaseApplication.getInstance());
                        toast.setView(ll);
                    }
                    TextView textView = toast.getView().findViewById(R.id.textView);
                    textView.setText(msg);
                    toast.setDuration(duration);
                    // A gravity of 0 keeps the system's default position, and the offsets are then
                    // ignored.
                    if (gravity != 0)
                        toast.setGravity(gravity, xOffset, yOffset);
                    toast.show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
