// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads on a pool of background threads. The body is written to fileName + ".download" beside the target
 * and renamed when complete; the listener hears of it on the main thread.
 */
public class DownloadQueue {

    private final ExecutorService executor;

    public DownloadQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize), runnable -> {
            Thread thread = new Thread(runnable, "NoHttp-download");
            thread.setDaemon(true);
            return thread;
        });
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        executor.execute(() -> {
            try {
                download(what, request, listener);
            } catch (Exception e) {
                Logger.d("Download failed " + request.url() + ": " + e);
                // Each failure reaches the listener as the exception thrown here, such as a plain
                // IOException for a bad status or an uncreatable folder, whereas NoHttp reports
                // download failures through its own error classes such as ServerError and
                // StorageReadWriteError.
                main().post(() -> listener.onDownloadError(what, e));
            }
        });
    }

    private void download(final int what, DownloadRequest request, final DownloadListener listener) throws IOException {
        File folder = new File(request.fileFolder);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        final File target = new File(folder, request.fileName);
        if (target.exists()) {
            if (!request.isDeleteOld) {
                main().post(() -> listener.onFinish(what, target.getAbsolutePath()));
                return;
            }
            target.delete();
        }
        File temp = new File(folder, request.fileName + ".download");
        long rangeFrom = request.isRange && temp.exists() ? temp.length() : 0;
        if (rangeFrom == 0) {
            temp.delete();
        }
        InitializationConfig config = NoHttp.getInitializeConfig();
        int connectTimeout = request.getConnectTimeout() > 0 ? request.getConnectTimeout() : config.getConnectTimeout();
        int readTimeout = request.getReadTimeout() > 0 ? request.getReadTimeout() : config.getReadTimeout();
        try (okhttp3.Response response = config.getNetworkExecutor().execute(request, connectTimeout, readTimeout, rangeFrom)) {
            int code = response.code();
            if (code < 200 || code >= 300 || response.body() == null) {
                throw new IOException("HTTP " + code);
            }
            final boolean isResume = code == 206 && rangeFrom > 0;
            final long rangeSize = isResume ? rangeFrom : 0;
            long length = response.body().contentLength();
            final long allCount = length < 0 ? 0 : rangeSize + length;
            final Headers headers = new Headers(response.headers());
            main().post(() -> listener.onStart(what, isResume, rangeSize, headers, allCount));

            long written = rangeSize;
            long startTime = System.currentTimeMillis();
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp, isResume)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (request.isCanceled()) {
                        main().post(() -> listener.onCancel(what));
                        return;
                    }
                    out.write(buffer, 0, read);
                    written += read;
                    int progress = allCount > 0 ? (int) (written * 100 / allCount) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long millis = Math.max(1, System.currentTimeMillis() - startTime);
                        final long speed = (written - rangeSize) * 1000 / millis;
                        final int percent = progress;
                        final long fileCount = written;
                        main().post(() -> listener.onProgress(what, percent, fileCount, speed));
                    }
                }
            }
        }
        if (!temp.renameTo(target)) {
            throw new IOException("Cannot move " + temp + " to " + target);
        }
        main().post(() -> listener.onFinish(what, target.getAbsolutePath()));
    }

    /** The main thread's handler, taken at each delivery (the main looper may be replaced between test runs). */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }
}
