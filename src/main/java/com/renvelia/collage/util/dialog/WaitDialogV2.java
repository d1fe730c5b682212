/*
 * Keeps the latest wait dialog in a static field. showSimpleWait replaces it with a new cancelable
 * CustomDialog and binds message into tvWaitMessage. dismiss closes that dialog only if it is
 * still showing. Both methods are synchronized on the class and swallow exceptions.
 */
package com.renvelia.collage.util.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.base.AppManager;

public class WaitDialogV2 {
    private static CustomDialog customDialog;

    public synchronized static void showSimpleWait(Context context, String message) {
        try {
            BaseDialog.unload();
            customDialog = CustomDialog.build(AppManager.getInstance().wrap(context), R.layout.dialog_wait, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView tvWaitMessage = v.findViewById(R.id.tvWaitMessage);
                    tvWaitMessage.setText(message);
                }
            }).setCancelable(true);

            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized static void dismiss() {
        try {
            // Each showSimpleWait call overwrites the field, so dismiss can reach only the most
            // recent dialog.
            if (customDialog != null && customDialog.isShow) {
                customDialog.doDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
