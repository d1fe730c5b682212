/*
 * Drives a live-room screen by polling several endpoints on RxJava intervals and publishing the
 * parsed beans through LiveData, and streams numbered JSON content files over LiveEventBus. A
 * max-id poll tracks the newest file id. The first nonzero id starts an initial batch of at most
 * ten files, sent on "init_file" and then "init_file_finish"; later increases send only the new
 * ids on "new_file". Each file is read from the local cache, or else fetched synchronously from
 * the server-supplied url and then cached. Pull-down history walks backward from just before the
 * initial batch, and the isDestroy flag set in onDestroy stops ticks and download loops.
 */
package com.renvelia.collage.live.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.live.DkLiveFileBean;
import com.renvelia.collage.base.bean.live.DkLiveMaxIdBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomInfoBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomLikeBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomMsgBean;
import com.renvelia.collage.base.bean.live.DkRocketBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.cache.CacheManager;
import com.renvelia.collage.util.event.ActiveBiz;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The pollers start only through explicit calls from the screen, while the activity report follows
 * onResume and onPause.
 */
public class DkLiveRoomViewModel2 extends BaseViewModelImpl {

    /**
     * Seconds attached to each downloaded file for display spacing; it applies to every new file
     * and to initial batches, except when the stored last-seen id already equals the newest id,
     * where 0 is used.
     */
    private final int defaultDelayTime = 30;
    /**
     * Newest file id from the latest max-id response.
     */
    private int maxId;
    /**
     * Base address from the max-id response, used by getUrlWithId; handleMaxIdJsonFile assigns it
     * before it starts any download.
     */
    private String url;
    /**
     * Highest id already handed to a download; while it is 0 the initial batch has not run, so the
     * next differing response is treated as initialization.
     */
    private int lastMaxId;
    private MutableLiveData<DkLiveRoomInfoBean> liveRoomInfoSeeBeanLiveData;
    private MutableLiveData<DkLiveRoomInfoBean> liveRoomInfoBeanLiveData;
    private MutableLiveData<DkRocketBean> rocketBeanLiveData;
    private MutableLiveData<DkLiveRoomMsgBean> leftMsgLiveData;
    private MutableLiveData<DkLiveRoomLikeBean> likeBeanLiveData;
    private MutableLiveData<DkLiveFileBean> fileBeanHistory;
    private MutableLiveData<Boolean> noHistoryData;
    private MutableLiveData<Boolean> oldFileAboveTen;
    private CompositeDisposable disposableRoomIfo;
    private CompositeDisposable disposableMaxId;
    private CompositeDisposable disposableRocket;
    private CompositeDisposable reportLiveRoom;
    /**
     * Next id a pull-down will fetch; it stays 0 until initialization, so history reports no data
     * before then, and afterwards it only decreases.
     */
    private int lastLoadHistoryFileId;
    /**
     * count, time and startTime are copied from each max-id response; time is read only once, when
     * getMaxIdInfo subscribes.
     */
    private int count;
    private int time;
    private long startTime;
    /**
     * Set once in onDestroy and checked by every tick and download loop, so work already queued
     * stops at its next check.
     */
    private boolean isDestroy;

    public DkLiveRoomViewModel2(Application application) {
        super(application);
        liveRoomInfoSeeBeanLiveData = new MutableLiveData<>();
        liveRoomInfoBeanLiveData = new MutableLiveData<>();
        rocketBeanLiveData = new MutableLiveData<>();
        leftMsgLiveData = new MutableLiveData<>();
        likeBeanLiveData = new MutableLiveData<>();
        fileBeanHistory = new MutableLiveData<>();
        noHistoryData = new MutableLiveData<>();
        oldFileAboveTen = new MutableLiveData<>();
        disposableRoomIfo = new CompositeDisposable();
        disposableMaxId = new CompositeDisposable();
        disposableRocket = new CompositeDisposable();
        reportLiveRoom = new CompositeDisposable();
        lastLoadHistoryFileId = 0;
        // With these defaults a max-id poll started before any response ticks every 10 seconds.
        count = 10;
        time = 10;
        startTime = 0;
        isDestroy = false;
    }

    /**
     * These accessors hand out the mutable holders; values are set with postValue from network
     * callbacks and worker threads.
     */
    MutableLiveData<DkLiveRoomInfoBean> getLiveRoomInfoBeanLiveData() {
        return liveRoomInfoBeanLiveData;
    }

    MutableLiveData<DkLiveRoomInfoBean> getLiveRoomInfoSeeBeanLiveData() {
        return liveRoomInfoSeeBeanLiveData;
    }

    MutableLiveData<DkLiveFileBean> getFileBeanHistory() {
        return fileBeanHistory;
    }

    MutableLiveData<Boolean> getNoHistoryData() {
        return noHistoryData;
    }

    MutableLiveData<DkLiveRoomLikeBean> getLikeBeanLiveData() {
        return likeBeanLiveData;
    }

    MutableLiveData<DkRocketBean> getRocketBeanLiveData() {
        return rocketBeanLiveData;
    }

    MutableLiveData<DkLiveRoomMsgBean> getLeftMsgLiveData() {
        return leftMsgLiveData;
    }

    public MutableLiveData<Boolean> getOldFileAboveTen() {
        return oldFileAboveTen;
    }

    /**
     * 直播间详情
     */
    void getRoomSee() {
        Request request = NoHttp.createStringRequest("https://live.example" + "/goods/live/info", RequestMethod.GET);
        // A single load posted to the "see" holder, kept apart from the holder that getRoomInfo
        // refreshes; errors and failures post null, so observers must handle null.
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                DkLiveRoomInfoBean bean = MyGson.getInstance().getGson().fromJson(response, DkLiveRoomInfoBean.class);
                if (bean != null) {
                    // Status is marked success only when parsing yields a bean; a null parse
                    // result is posted unchanged.
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getLiveRoomInfoSeeBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String tag, String message) {
                getLiveRoomInfoSeeBeanLiveData().postValue(null);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                getLiveRoomInfoSeeBeanLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * 每10秒轮询直播间信息
     */
    void getRoomInfo() {
        // The first request fires at once, then every 10 seconds; calling this again adds a second
        // poller to the same container, and onDestroy clears both.
        disposableRoomIfo.add(Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Guards a tick already delivered on the main thread after onDestroy has
                        // run.
                        if (isDestroy) {
                            DLog.d("isDestroy = true");
                            return;
                        }

                        Request request = NoHttp.createStringRequest("https://live.example" + "/goods/live/show", RequestMethod.GET);
                        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/show", new HttpListener<String>() {
                            @Override
                            public void onSucceed(String tag, String response) {
                                DkLiveRoomInfoBean bean = MyGson.getInstance().getGson().fromJson(response, DkLiveRoomInfoBean.class);
                                if (bean != null) {
                                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                                }
                                getLiveRoomInfoBeanLiveData().postValue(bean);
                            }

                            @Override
                            public void onError(String tag, String message) {
                                getLiveRoomInfoBeanLiveData().postValue(null);
                            }

                            @Override
                            public void onFailed(int responseCode, Response<String> response) {
                                getLiveRoomInfoBeanLiveData().postValue(null);
                            }
                        }, false);
                    }
                }));
    }

    /**
     * 留言列表
     */
    void getLeftMsgList() {
        Request request = NoHttp.createStringRequest("https://live.example" + "/goods/live/message", RequestMethod.GET);
        // One-shot load of the message list; errors and failures post null, like getRoomSee.
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/message", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                DkLiveRoomMsgBean bean = MyGson.getInstance().getGson().fromJson(response, DkLiveRoomMsgBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getLeftMsgLiveData().postValue(bean);
            }

            @Override
            public void onError(String tag, String message) {
                getLeftMsgLiveData().postValue(null);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                getLeftMsgLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * 直播间点赞
     */
    void doLike() {
        Request request = NoHttp.createStringRequest("https://live.example" + "/goods/live/like", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/like", new HttpListener<String>() {
            // Only success updates the LiveData; an error shows its message as a toast, and a
            // failure does nothing, so observers get no signal in that case.
            @Override
            public void onSucceed(String tag, String response) {
                DkLiveRoomLikeBean bean = MyGson.getInstance().getGson().fromJson(response, DkLiveRoomLikeBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getLikeBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String tag, String message) {
                DToast.toast(message);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {

            }
        }, false);
    }

    /**
     * 每20秒轮询火箭数据
     */
    void getRocketData() {
        // Polls every 20 seconds, starting at once; the bean gets no success status, and errors
        // and failures are ignored, so observers keep the last value.
        disposableRocket.add(Observable.interval(0, 20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isDestroy) {
                            DLog.d("isDestroy = true");
                            return;
                        }

                        DLog.d("火箭轮询中 ---> " + aLong);
                        Request request = NoHttp.createStringRequest("https://live.example" + "/goods/live/rocket", RequestMethod.GET);
                        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/rocket", new HttpListener<String>() {
                            @Override
                            public void onSucceed(String tag, String response) {
                                DkRocketBean bean = MyGson.getInstance().getGson().fromJson(response, DkRocketBean.class);
                                getRocketBeanLiveData().postValue(bean);
                            }

                            @Override
                            public void onError(String tag, String message) {

                            }

                            @Override
                            public void onFailed(int responseCode, Response<String> response) {

                            }
                        }, false);
                    }
                }));
    }

    void liveRoomActiveReport() {
        // The first report comes after 60 seconds, then one every 60 seconds; onPause clears it
        // and onResume adds it again, so only foreground time is reported.
        reportLiveRoom.add(Observable.interval(60, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isDestroy) {
                            return;
                        }
                        ActiveBiz.INSTANCE.activeReport(BaseApplication.getInstance(), 4, "");
                    }
                })
        );
    }

    void getMaxIdInfo() {
        // The period is read from time once, here, so later time values from the server do not
        // change a running poll.
        disposableMaxId.add(Observable.interval(0, time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isDestroy) {
                            DLog.d("isDestroy = true");
                            return;
                        }

                        DLog.i("轮询maxId，第 " + aLong + " 次");
                        handleMaxIdJsonFile(aLong);
                    }
                }));
    }

    /**
     * 请求最新maxId，并下载对应的json文件内容
     *
     * @param startNumber 轮询的次数
     */
    private void handleMaxIdJsonFile(Long startNumber) {
        Request request = NoHttp.createStringRequest("https://live.example" + "/goods/live/new", RequestMethod.GET);
        // Each tick issues one request; responses update the shared state and choose between the
        // initial batch and an incremental download.
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/new", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                DkLiveMaxIdBean bean = MyGson.getInstance().getGson().fromJson(response, DkLiveMaxIdBean.class);
                if (bean != null) {
                    DkLiveMaxIdBean.DataBean data = bean.getData();
                    if (data != null) {
                        // All server values, url included, are stored before the duplicate check,
                        // so they refresh even when no new file exists.
                        maxId = data.getMaxId();

                        count = data.getCount();
                        time = data.getTime();
                        startTime = data.getStartTime();
                        url = data.getUrl();

                        DLog.d("最新maxId = " + maxId);
                        DLog.d("最新count = " + count);
                        DLog.d("最新轮询time = " + time);
                        DLog.d("最新startTime = " + startTime);
                        DLog.d("最新url = " + url);

                        // Also covers a first response whose maxId is 0: it returns here, so
                        // initialization waits for a nonzero id.
                        if (lastMaxId == maxId) {
                            DLog.i("和上次的maxId一致，不再处理");
                            return;
                        }

                        // The first response that carries data counts as initialization, whichever
                        // tick it arrives on, because lastMaxId is still 0 until then.
                        boolean isInit = lastMaxId == 0;
                        // 初始化还是新的
                        if (isInit) {

                            // 用户记录的已经看到的最后json id
                            int lastCacheEndId = SPUtil.getInt("sp_user_live_last_visible_json_id");

                            // Example: with a stored id of 30 and maxId 25, the start is clamped
                            // to 25 and the stored id is reset to 25, which leads to the
                            // single-file case below.
                            int firstInitJsonId = lastCacheEndId;
                            if (lastCacheEndId >= maxId) {
                                firstInitJsonId = maxId;
                                // 重置为当前最新值
                                SPUtil.putInt("sp_user_live_last_visible_json_id", maxId);
                            }

                            DLog.d("上次看到第 " + (firstInitJsonId) + " 条");
                            DLog.d("本次开始的第一条是第 " + firstInitJsonId + " 条");

                            int initSize;
                            int delayTimeSeconds;
                            // Example: with a stored id of 0 and maxId 25, the gap is 25, so
                            // initSize is 10, the start becomes 16, files 16 to 25 download with
                            // 30 s delays, and history starts at 15.
                            if ((maxId - firstInitJsonId) >= 10) {
                                // 大于等于10个，每隔30秒展示一个
                                DLog.i("超过10条，从倒数第10条开始，延迟时间30秒");
                                delayTimeSeconds = defaultDelayTime;
                                initSize = 10;
                                firstInitJsonId = maxId - initSize + 1;
                                getOldFileAboveTen().postValue(true);
                            } else {
                                if (maxId == firstInitJsonId) {
                                    // 上次最后查看的就是最新的一条
                                    DLog.i("和上次最后查看的id一样，从倒数第3条开始，延迟时间10秒");
                                    // When the last-seen id is already the newest, no spacing is
                                    // needed, so the delay is 0.
                                    delayTimeSeconds = 0;
                                    // Here maxId equals firstInitJsonId, so initSize is 1 and the
                                    // start remains maxId: only the newest file is loaded.
                                    initSize = maxId - firstInitJsonId + 1;
                                    firstInitJsonId = maxId - initSize + 1;
                                    getOldFileAboveTen().postValue(false);
                                } else {
                                    DLog.i("没有超过10条，从倒数第n条开始，延迟时间30秒");
                                    // Example: with a stored id of 20 and maxId 25, initSize is 6
                                    // and the start remains 20, so files 20 to 25 download and
                                    // history begins at 19.
                                    delayTimeSeconds = defaultDelayTime;
                                    // y=x+1，1是文件id从1开始，x是从本次开始的jsonId到最新maxId的总数
                                    initSize = (maxId - firstInitJsonId) + 1;
                                    getOldFileAboveTen().postValue(false);
                                }
                            }

                            // 这里-1，因为下拉加载的时候，是拿当前-1来加载
                            lastLoadHistoryFileId = firstInitJsonId - 1;

                            DLog.i("本次初始化从哪到哪？= " + (firstInitJsonId) + " ~ " + maxId);
                            DLog.i("本次初始化的条数initSize = " + initSize);
                            DLog.i("本次初始化的条数delayTimeSeconds = " + delayTimeSeconds);
                            // The start id itself is reloaded in the cases where the batch begins
                            // at the stored id, because the range is inclusive at both ends.
                            downloadInit(firstInitJsonId, maxId, delayTimeSeconds);
                        } else {
                            // Example: with lastMaxId 25 and maxId 28, files 26 to 28 download; if
                            // maxId fell below lastMaxId, the range would be empty and nothing
                            // would download.
                            int result = (maxId - lastMaxId);
                            int newSize = result + 1;
                            DLog.i("本次新的条数newSize = " + newSize);

                            downloadNewFile(lastMaxId + 1, maxId, defaultDelayTime);
                        }

                        // Updated after the download has been queued, and also when maxId dropped,
                        // so the next comparison uses this response's id.
                        lastMaxId = maxId;
                    }
                }
            }

            @Override
            public void onError(String tag, String message) {

            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {

            }
        }, false);
    }

    /**
     * 下拉加载一条历史数据
     */
    void getHistoryData() {
        // Before initialization, and after history runs out, the id is below 1 and the screen is
        // told there is no more data.
        if (lastLoadHistoryFileId < 1) {
            DLog.d("历史文件id小于1，设置为没有历史数据");
            getNoHistoryData().postValue(true);
        } else {
            DLog.d("手指下拉，加载一条历史数据：" + lastLoadHistoryFileId);
            doDownloadOneOldFile();
        }
    }

    private void doDownloadOneOldFile() {
        if (isDestroy) {
            DLog.d("isDestroy = true");
            return;
        }

        if (lastLoadHistoryFileId >= 1) {
            // Each attempt runs on the single "history_data" executor after a 300 ms delay, so
            // repeated pulls run one at a time.
            ThreadManager.getSingleWithName("history_data")
                    .setDelay(300, TimeUnit.MILLISECONDS)
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            // A delay of -1 marks the bean as history rather than a timed live
                            // file.
                            DkLiveFileBean bean = getFileJsonBean(lastLoadHistoryFileId, -1);
                            if (bean != null) {
                                DLog.d("历史文件请求成功 id = " + lastLoadHistoryFileId);
                                getFileBeanHistory().postValue(bean);
                                lastLoadHistoryFileId--;
                            } else {
                                // A missing or unreadable file is skipped: the id moves back one
                                // and the attempt repeats, until a file loads or the id drops
                                // below 1.
                                lastLoadHistoryFileId--;
                                DLog.d("当前文件请求失败，请求前一个历史文件 id = " + lastLoadHistoryFileId);
                                doDownloadOneOldFile();
                            }
                        }
                    });
        } else {
            getNoHistoryData().postValue(true);
            DLog.d("没有历史文件了，禁止下拉加载历史");
        }
    }

    private void downloadInit(int start, int end, int delayTimeSeconds) {
        if (isDestroy) {
            DLog.d("isDestroy = true");
            return;
        }

        // Runs on an IO thread because getFileJsonBean may block on a synchronous download; files
        // load one at a time in ascending id order.
        ThreadManager.getIO().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = start; i <= end; i++) {
                    if (isDestroy) {
                        DLog.d("isDestroy = true");
                        return;
                    }

                    DkLiveFileBean bean = getFileJsonBean(i, delayTimeSeconds);
                    if (bean != null) {
                        // Null beans are skipped, so the receiver may get fewer events than ids in
                        // the range.
                        LiveEventBus.get().with("init_file", DkLiveFileBean.class).post(bean);
                    }
                }

                // Sent after the loop even if some files failed, but not when the loop exits
                // because isDestroy became true.
                LiveEventBus.get().with("init_file_finish", String.class).post("init_file_finish");
                DLog.i("初始化的已经全部下载完了，通知activity开始展示");
            }
        });
    }

    /**
     * 下载新增的文件
     *
     * @param start 开始的文件名
     * @param end   结尾的文件名
     */
    private void downloadNewFile(int start, int end, int delayTimeSeconds) {
        if (isDestroy) {
            DLog.d("isDestroy = true");
            return;
        }

        // Same sequential download as downloadInit, but each bean goes to "new_file" and no finish
        // event follows.
        ThreadManager.getIO().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = start; i <= end; i++) {
                    if (isDestroy) {
                        DLog.d("isDestroy = true");
                        return;
                    }

                    DkLiveFileBean bean = getFileJsonBean(i, delayTimeSeconds);
                    if (bean != null) {
                        LiveEventBus.get().with("new_file", DkLiveFileBean.class).post(bean);
                    }
                }
            }
        });
    }

    /**
     * 下载每一个json
     *
     * @param jsonId 对应json名字的id，如123.json，对应的id为123
     */
    private DkLiveFileBean getFileJsonBean(int jsonId, int delaySeconds) {
        // Blocking method, so it must run off the main thread. The cache file is named by the bare
        // id inside the live cache directory.
        String cacheFilePath = FileUtil.getLiveCachePath() + jsonId;
        File file = new File(cacheFilePath);
        String jsonStr;

        if (file.exists()) {
            jsonStr = CacheManager.getContentFromFile(file);
            DLog.i("本地有 " + jsonId + " 的缓存，使用缓存");
        } else {
            // NoHttp runs this request synchronously on the calling thread; the response body
            // string becomes jsonStr.
            Response<String> response = NoHttp.startRequestSync(NoHttp.createStringRequest(getUrlWithId(jsonId)));
            jsonStr = response.get();
            DLog.d("本地没有 " + jsonId + " 的缓存，读取网络");
        }

        DkLiveFileBean bean = null;

        // An empty body or empty cache content yields null, as does a parse error caught below.
        if (!NullUtil.isNull(jsonStr)) {
            try {
                bean = MyGson.getInstance().getGson().fromJson(jsonStr, DkLiveFileBean.class);
                if (bean != null) {
                    bean.setJsonId(jsonId);
                    bean.setDelayTimeSeconds(delaySeconds);

                    // 文件不存在，保存到本地
                    if (!file.exists()) {
                        // Only network content is saved, and only after it parses into a bean, so
                        // content that fails to parse is never cached and later reads keep going
                        // to the network.
                        try {
                            String filePath = FileUtil.getLiveCachePath() + jsonId;
                            FileUtil.saveStringToFile(jsonStr, filePath);
                            DLog.d("保存到本地文件：" + filePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DLog.d("文件 " + jsonId + " 不存在");
        }

        return bean;
    }

    private String getUrlWithId(int id) {
        // Files are grouped by the last digit of the id: for id 123 the address is url followed by
        // "3/123.json".
        int lastChar = id % 10;
        String urlRes = url + lastChar + "/" + id + ".json";
        DLog.d(urlRes);
        return urlRes;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear rather than dispose, so onResume can add a new report subscription to the same
        // container.
        reportLiveRoom.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        liveRoomActiveReport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set first so any tick or loop still running sees it; dispose then also
        // cancels any subscription added after this point.
        isDestroy = true;
        disposableMaxId.clear();
        disposableMaxId.dispose();

        disposableRoomIfo.clear();
        disposableRoomIfo.dispose();

        disposableRocket.clear();
        disposableRocket.dispose();

        reportLiveRoom.clear();
        reportLiveRoom.dispose();
    }
}
