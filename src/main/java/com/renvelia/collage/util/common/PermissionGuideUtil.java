/*
 * Shows a dialog that explains which permission is needed. Its confirm button opens this app's
 * system details settings page so the user can grant the permission there. No handler is set for
 * the cancel button.
 */
package com.renvelia.collage.util.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.renvelia.collage.base.R;
import com.renvelia.collage.util.dialog.CustomDialog;

/**
 * 权限被拒绝且不再询问时，引导用户去系统设置开启
 */
public class PermissionGuideUtil {

    /**
     * 弹窗说明需要的权限，点 "去开启" 打开本应用的系统设置页
     */
    public static void goPermissionGuide(final Context context, String message) {
        // A null context shows no dialog.
        if (context == null) {
            return;
        }
        new CustomDialog.Builder(context)
                .setTitle(context.getString(R.string.alert_title))
                .setMainContent(message)
                .setPositiveBtnText("去开启")
                .setNegativeBtnText(context.getString(R.string.cancel))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        // NEW_TASK lets the page start even when the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            // When no activity handles the settings intent, the error is logged
                            // and nothing opens.
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .create().show();
    }
}
