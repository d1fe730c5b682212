// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on a pool of background threads and delivers each outcome to its listener on the main thread. A
 * canceled request delivers nothing more; a stopped queue takes no more requests.
 */
public class RequestQueue {

    private final ExecutorService executor;
    private final Set<Request<?>> pending = ConcurrentHashMap.newKeySet();

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize), runnable -> {
            Thread thread = new Thread(runnable, "NoHttp-request");
            thread.setDaemon(true);
            return thread;
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        pending.add(request);
        executor.execute(() -> {
            if (request.isCanceled()) {
                pending.remove(request);
                return;
            }
            deliver(request, () -> listener.onStart(what));
            final Response<T> response = SyncRequestExecutor.execute(request);
            pending.remove(request);
            deliver(request, () -> {
                if (response.isSucceed()) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    public void cancelAll() {
        for (Request<?> request : pending) {
            request.cancel();
        }
        pending.clear();
    }

    public void stop() {
        cancelAll();
        executor.shutdownNow();
    }

    private void deliver(final Request<?> request, final Runnable runnable) {
        main().post(() -> {
            if (!request.isCanceled()) {
                runnable.run();
            }
        });
    }

    /** The main thread's handler, taken at each delivery (the main looper may be replaced between test runs). */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }
}
