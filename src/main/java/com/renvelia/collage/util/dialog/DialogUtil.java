/*
 * Builds and shows three one-off dialogs, each following the same steps: create a styled Dialog,
 * inflate its layout, attach click handlers that capture the dialog, set the content, then set the
 * window's gravity and size before show(). No dialog reference is kept, so each one can only be
 * closed by its own handlers or by the user. homeYD and mineYD write the shared preference key
 * sp_home_yd_dia before they navigate or close.
 */
package com.renvelia.collage.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.tools.utils.ResHelper;
import com.renvelia.collage.base.R;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

public class DialogUtil {

    public static void centerImageDialog(Context context, String img) {
        Dialog dialog = new Dialog(context, R.style.Dialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_image_center, null);
        ImageView ivBg = v.findViewById(R.id.iv_background);
        TextView tvBack = v.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(view -> dialog.dismiss());
        // Tapping the image routes through RouterUtil with img as the target and leaves the dialog
        // open; only tv_back dismisses it.
        ivBg.setOnClickListener(view -> RouterUtil.getInstance().toEveryWhere(context, "3", img, "", "", ""));
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams wl = window.getAttributes();
        double screenWidth = ResHelper.getScreenWidth(context);
        // The width is three quarters of the screen width, truncated to int: a 1080 px screen
        // gives 810 px. wl.y moves the window 20 px from its gravity position.
        wl.width = (int) (screenWidth * 0.75);
        wl.y = 20;
        window.setAttributes(wl);
        dialog.show();
    }

    public static void homeYD(Context context) {
        Dialog dialog = new Dialog(context, R.style.YdDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_home_yd, null);
        ImageView ivClose = v.findViewById(R.id.ivClose);
        ImageView ivDiaMine = v.findViewById(R.id.ivDiaMine);
        ivClose.setOnClickListener(view -> {
            // Close stores 0 and the mine button stores 1 under sp_home_yd_dia before calling
            // toMainPage(4). The dialog is dismissed after the write in both cases.
            SPUtil.putInt("sp_home_yd_dia", 0);
            dialog.dismiss();
        });
        ivDiaMine.setOnClickListener(view -> {
            SPUtil.putInt("sp_home_yd_dia", 1);
            RouterUtil.getInstance().toMainPage(4);
            dialog.dismiss();
        });
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Setting both dimensions to MATCH_PARENT makes the overlay fill the whole window.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();
    }

    public static void mineYD(Context context) {
        Dialog dialog = new Dialog(context, R.style.YdDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_mine_yd, null);
        ImageView ivClose = v.findViewById(R.id.ivClose);
        ImageView ivDiaMine = v.findViewById(R.id.ivDiaMine);
        ivClose.setOnClickListener(view -> {
            SPUtil.putInt("sp_home_yd_dia", 0);
            dialog.dismiss();
        });
        ivDiaMine.setOnClickListener(view -> {
            // Unlike homeYD, this dialog stores 0 from both buttons. The web view is titled with
            // the app name, and its query string carries the user token, user id, stored device
            // value and user_mcode parameter.
            SPUtil.putInt("sp_home_yd_dia", 0);
            RouterUtil.getInstance().toWebView(context.getString(R.string.app_name), "https://h5.example/wsRobot/dist/#/?token=" + UserInfoUtil.getUserToken() + "&uid=" + UserInfoUtil.getUserId() + "&app=1&uuid=" + SPUtil.getString("device") + "&shareId=" + UserInfoUtil.getUserParam("user_mcode") + "&isShow=1");
            dialog.dismiss();
        });
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();
    }

}
