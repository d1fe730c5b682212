/*
 * Runs as a started, unbound service that downloads an installable APK from the "url" intent extra
 * and offers it for installation. Each start command queues one download through DownApkManager to
 * a fixed file name, with toasts reporting start, completion and errors. When the download
 * finishes, the file is installed only if its package name and full signer set match the running
 * app. Otherwise the file is deleted.
 */
package com.renvelia.collage.business.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;

import com.renvelia.collage.util.helper.DownApkManager;
import com.renvelia.collage.util.helper.VersionCheckUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadService extends Service {
    public DownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. The service is used only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DLog.d("onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DLog.d("onStartCommand");
        // a sticky restart delivers no intent
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String url = intent.getStringExtra("url");
        DLog.d(url);
        // An empty or missing url ends the command without downloading.
        if (NullUtil.isNull(url)) {
            return super.onStartCommand(intent, flags, startId);
        }
        DownApkManager.downApk(url, "wuse.apk", new DownloadListener() {
            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                DToast.toast("已开始下载");
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                DLog.d(progress);
            }

            @Override
            public void onFinish(int what, String filePath) {
                // This toast appears before the signature check, so a rejected file shows it and
                // then the failure toast.
                DToast.toast("下载完成，请安装");
                File file = new File(filePath);
                if (file.exists()){
                    // Installation is gated on the package identity check, and a mismatching file
                    // is removed so it cannot be installed later from disk.
                    if (!isSignedLikeThisApp(file)) {
                        file.delete();
                        DToast.toast("下载失败，请重试");
                        return;
                    }
                    VersionCheckUtil.getInstance().installApk(BaseApplication.getInstance(), file, 1, false);
                }
            }

            @Override
            public void onDownloadError(int what, Exception exception) {
                DToast.toast("下载失败，请重试");
            }

            @Override
            public void onCancel(int what) {
            }
        });
        // Returns Service's default start mode, which lets the system restart the service with a
        // null intent. The null check above handles that case.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns true only when the archive parses, declares at least one signature, has the same
     * package name as this app, and carries exactly the same signer set as the installed app.
     * Comparing as sets ignores order, so own {A} against archive {A, B} gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            Signature[] own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return own != null && own.length > 0
                    && new HashSet<>(Arrays.asList(own)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
