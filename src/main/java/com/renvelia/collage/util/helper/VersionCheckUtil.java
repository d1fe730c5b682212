/*
 * Checks the server for a newer app version and runs the update flow. checkVersion sends the
 * installed version name, decides with compareVersion whether to offer the update, and shows an
 * UpdateDialog whose button either starts DownloadService or opens the market page. installApk
 * then passes the downloaded file to the system installer and closes the dialog unless the update
 * is forced. All callers share one instance, so its single dialog field is replaced by
 * showUpdateDialog and cleared by closeDialog.
 */
package com.renvelia.collage.util.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.widget.dialog.UpdateDialog;
import com.renvelia.collage.business.service.DownloadService;
import com.renvelia.collage.business.system.bean.VersionBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;

/**
 * 版本更新检查
 * <p>
 * The server answer is kept under "sp_version_update_json" (the settings and about pages read it).
 * A newer version (its name compared part by part with the installed one) opens the update
 * dialog and answers onSuccess with the download url; no update, an ignored version or a failed
 * request answers onFailed.
 */
public class VersionCheckUtil {

    /**
     * Appended to the host to form the request address, and also passed to addRequest as the
     * request's name.
     */
    private static final String VERSION_API = "/system/version/check";

    /**
     * Holds at most one dialog: showUpdateDialog closes the old one before making a new one, and
     * closeDialog sets this back to null.
     */
    private UpdateDialog updateDialog;

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created then
     * and only once.
     */
    private static class InnerClass {
        private static VersionCheckUtil instance = new VersionCheckUtil();
    }

    public static VersionCheckUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * 检查新版本
     *
     * @param showToast  用户主动检查：没有新版本时提示，忽略过的版本也弹窗
     * @param isFromHome 首页启动时检查：弹窗关闭后通知首页继续后面的弹窗
     */
    public void checkVersion(final Context context, final ResultListener listener, final boolean showToast, final boolean isFromHome) {
        Request<String> request = NoHttp.createStringRequest("https://api.example".concat(VERSION_API), RequestMethod.GET);
        // The server compares against this installed version name.
        request.add("version", VersionUtil.getInstance().getVersionName());
        AppApi.getInstance().addRequest(context, request, VERSION_API, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // Saved before parsing, so the stored copy is the raw answer even when it offers
                // no update.
                SPUtil.putString("sp_version_update_json", response);
                VersionBean versionBean = MyGson.getInstance().getGson().fromJson(response, VersionBean.class);
                VersionBean.DataBean dataBean = versionBean == null ? null : versionBean.getData();
                // A missing data block or upType 0 means no update, as does a server version not
                // above the installed one. For example, server "2.3.9" against installed "2.3.10"
                // compares negative, and equal names compare to 0.
                if (dataBean == null || dataBean.getUpType() == 0
                        || compareVersion(dataBean.getVersion(), VersionUtil.getInstance().getVersionName()) <= 0) {
                    if (showToast) {
                        DToast.toast("已是最新版");
                    }
                    // Code "0" here means the request worked but no dialog was shown.
                    listener.onFailed("0", "no new version");
                    return;
                }
                // A version the user closed once is not offered again by the automatic checks,
                // unless the update is forced (upType 2).
                boolean ignored = dataBean.getVersion().equals(SPUtil.getString("sp_user_ignore_version_code"));
                // A manual check (showToast) shows an ignored version again. A forced update
                // (upType 2) is shown by every check.
                if (!showToast && ignored && dataBean.getUpType() != 2) {
                    listener.onFailed("0", "version ignored");
                    return;
                }
                // onSuccess gets the download url whatever the download type, even if the dialog
                // could not be shown.
                showUpdateDialog(context, dataBean, isFromHome);
                listener.onSuccess(dataBean.getUrl());
            }

            @Override
            public void onError(String code, String message) {
                if (showToast) {
                    DToast.toast(message);
                }
                listener.onFailed(code, message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Transport failures get the no-network toast, while server errors get the
                // server's own message.
                if (showToast) {
                    DToast.noNet();
                }
                listener.onFailed(String.valueOf(what), "request failed");
            }
        }, showToast);
    }

    private void showUpdateDialog(Context context, final VersionBean.DataBean dataBean, boolean isFromHome) {
        // Closing first means a second check never leaves two dialogs open.
        closeDialog();
        final Context dialogContext = AppManager.getInstance().wrap(context);
        // Without a usable context no dialog appears, although checkVersion still reports success
        // to its listener.
        if (dialogContext == null) {
            return;
        }
        updateDialog = new UpdateDialog(dialogContext, dataBean, isFromHome);
        updateDialog.setUpdateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only downType 1 downloads inside the app. Every other value sends the user to
                // the app market.
                if (dataBean.getDownType() == 1) {
                    // 应用内下载：DownloadService 下载并校验后调用 installApk
                    Intent intent = new Intent(dialogContext, DownloadService.class);
                    intent.putExtra("url", dataBean.getUrl());
                    dialogContext.startService(intent);
                } else {
                    goToAppMarket(dialogContext);
                }
            }
        });
        updateDialog.show();
    }

    /**
     * 安装下载好的apk
     *
     * @param upType    更新类型，2 为强制更新：安装时保留更新弹窗
     * @param exitApp   安装界面打开后退出应用
     */
    public void installApk(Context context, File apkFile, int upType, boolean exitApp) {
        // On a missing file the dialog stays open, so the user can start the download again.
        if (apkFile == null || !apkFile.exists()) {
            DToast.toast("安装包不存在，请重新下载");
            return;
        }
        // The file is exposed as a content uri under the app's FileProvider authority.
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read it, and FLAG_ACTIVITY_NEW_TASK
        // allows starting it from a non-activity context.
        Uri uri = FileProvider.getUriForFile(context, BaseApplication.APP_AUTHORITY, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            DToast.toast("无法打开安装程序");
            // Returning here keeps the app running and the dialog open when no installer can be
            // opened.
            return;
        }
        // For a forced update (upType 2) the dialog stays open behind the installer.
        if (upType != 2) {
            closeDialog();
        }
        // Reached only after the installer activity has started.
        if (exitApp) {
            AppManager.getInstance().ExitApp();
        }
    }

    /**
     * 去应用市场更新，没有应用市场时提示
     */
    public void goToAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no app that can handle the market link, the user gets a hint instead of an
        // exception.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            DToast.toast("未找到应用市场，请手动更新");
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called at any time. The field is cleared even when the dialog was already hidden.
     */
    public void closeDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        updateDialog = null;
    }

    /**
     * 比较版本名称，如 "2.3.10" 大于 "2.3.9"；返回正数表示 v1 更新
     */
    public static int compareVersion(String v1, String v2) {
        // An empty value counts as older: both empty gives 0, only v1 empty gives -1, only v2
        // empty gives 1.
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return TextUtils.isEmpty(v1) ? (TextUtils.isEmpty(v2) ? 0 : -1) : 1;
        }
        // Every character except digits and dots is removed, so "V2.3.10" becomes "2.3.10".
        String[] parts1 = v1.replaceAll("[^0-9.]", "").split("\\.");
        String[] parts2 = v2.replaceAll("[^0-9.]", "").split("\\.");
        // The shorter name is padded with zeros, so "2.3" equals "2.3.0".
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int n1 = i < parts1.length ? toInt(parts1[i]) : 0;
            int n2 = i < parts2.length ? toInt(parts2[i]) : 0;
            if (n1 != n2) {
                // The first differing part decides. For "2.3.10" against "2.3.9" this returns 10 -
                // 9 = 1.
                return n1 - n2;
            }
        }
        return 0;
    }

    /**
     * A part that does not parse, such as the empty part in "2..3", counts as 0.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
