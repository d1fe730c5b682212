/*
 * Runs the advert countdown. An RxJava interval ticks once a second from time zero, and each tick
 * is turned into seconds remaining and posted to timeCount for AdvertActivity to observe. cancel
 * disposes the running subscription.
 */
package com.renvelia.collage.business.ad;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.libmvvmframe.utils.common.DLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AdvertViewModel extends BaseViewModelImpl {
    private MutableLiveData<Integer> timeCount = new MutableLiveData<>();
    private Disposable subscribe;

    public AdvertViewModel(Application mApplication) {
        super(mApplication);
    }

    /**
     * 广告倒计时
     *
     * @param count 倒计时秒数
     */
    public void countDown(final int count) {
        DLog.d("count = " + count);
        // take(count + 1) emits count down to 0 inclusive. For count 5 that is six ticks, 5
        // through 0, spanning five seconds. Ticks are timed on the io scheduler and delivered on
        // the main thread.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long time) throws Exception {
                // The tick index starts at 0, so the first value posted is count itself.
                int currentCount = count - time.intValue();
                DLog.d("time = " + currentCount);
                getTimeCount().postValue(currentCount);
            }
        });
    }

    public MutableLiveData<Integer> getTimeCount() {
        return timeCount;
    }

    public void cancel() {
        // The null check and the reset make repeated calls, or a call before countDown, do
        // nothing.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }
}
