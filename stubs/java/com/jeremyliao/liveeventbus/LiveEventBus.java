// Stand-in for LiveEventBus 1.x (com.jeremyliao.liveeventbus), written from this project's callers.
package com.jeremyliao.liveeventbus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * An event bus on LiveData: each key is a channel; post delivers on the main thread to the
 * observers of that key. observe gets only events posted after it subscribed, observeSticky also
 * gets the last one posted before.
 */
public final class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Channel<Object>> mChannels = new HashMap<>();

    private final Config mConfig = new Config();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** Observers get events while their owner is CREATED too, not only while STARTED. */
    private boolean mLifecycleObserverAlwaysActive = true;

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    /**
     * The channel of this key. The type only fixes the value type for the caller; one key is one
     * channel whatever type it is asked with.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Channel<Object> channel = mChannels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            mChannels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    public Config config() {
        return mConfig;
    }

    /**
     * One key's events.
     */
    public interface Observable<T> {
        /** Delivers the value on the main thread (at once when called on it). */
        void post(T value);

        void postDelay(T value, long delay);

        /** Receives the values posted from now on, while the owner is alive. */
        void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

        /** Like observe, and first receives the last value posted before, if any. */
        void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);
    }

    /**
     * Bus settings.
     */
    public class Config {
        /**
         * The app runs in one process, so events need no broadcast to reach their observers.
         */
        public Config supportBroadcast(Context context) {
            return this;
        }

        public Config lifecycleObserverAlwaysActive(boolean active) {
            mLifecycleObserverAlwaysActive = active;
            return this;
        }
    }

    private class Channel<T> implements Observable<T> {

        private final MutableLiveData<T> mLiveData = new MutableLiveData<>();

        /** Number of values set so far; read and written on the main thread only. */
        private int mVersion;

        @Override
        public void post(final T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setValue(value);
                    }
                });
            }
        }

        @Override
        public void postDelay(final T value, long delay) {
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setValue(value);
                }
            }, delay);
        }

        private void setValue(T value) {
            mVersion++;
            mLiveData.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            add(owner, observer, mVersion);
        }

        @Override
        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            add(owner, observer, -1);
        }

        /**
         * Subscribes an observer that skips every value up to startVersion: LiveData hands a new
         * observer the current value, which a non-sticky observer must not get.
         */
        private void add(LifecycleOwner owner, final Observer<T> observer, final int startVersion) {
            final Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (mVersion > startVersion) {
                        observer.onChanged(value);
                    }
                }
            };
            if (!mLifecycleObserverAlwaysActive) {
                mLiveData.observe(owner, wrapper);
                return;
            }
            final Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            mLiveData.observeForever(wrapper);
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        mLiveData.removeObserver(wrapper);
                        lifecycle.removeObserver(this);
                    }
                }
            });
        }
    }
}
