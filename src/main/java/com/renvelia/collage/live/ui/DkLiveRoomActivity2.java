/*
 * Plays a live room's files into a RecyclerView as three staged rows each, and runs a rotating
 * message ticker, a rocket barrage and view/like counters alongside. Files arrive over
 * LiveEventBus into two TreeMaps keyed by jsonId, so each queue drains lowest id first. The
 * initial queue starts on "init_file_finish" and steps through handleMessage and loadInitData, one
 * file per chain link. Once that queue is empty, a delayed NEW_MESSAGE_START hands over to the
 * live queue, which loadNewData drains the same way. The flags isInitDataStillLoading and
 * isNewDataConsuming decide when a "new_file" event may start a fresh drain chain. Pull-to-refresh
 * prepends history files through loadOldData.
 */
package com.renvelia.collage.live.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.sliders.SlideInLeftShakeAnimator;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.live.DkLiveFileBean;
import com.renvelia.collage.base.bean.live.DkLiveRocketBarrageData;
import com.renvelia.collage.base.bean.live.DkLiveRoomInfoBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomLikeBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomMsgBean;
import com.renvelia.collage.base.bean.live.DkRocketBean;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.adapter.DkLiveRocketViewHolder;
import com.renvelia.collage.live.adapter.DkLiveRoomAdapter2;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveRoomV2Binding;
import com.renvelia.collage.live.entity.DkLiveEntity2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.HandlerUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements Handler.Callback so that handleMessage can run the queue-draining steps. Implements
 * OnRefreshListener so that swipe-to-refresh loads older files.
 */
public class DkLiveRoomActivity2 extends BaseActivityImpl<LiveActivityDkLiveRoomV2Binding
        , DkLiveRoomViewModel2> implements Handler.Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Factor applied to initDataDelayTimeInit when the initial queue runs out. The live queue then
     * starts after 30 × 1000 = 30000 ms, or after 0 ms once the bottom hint has been tapped.
     */
    private final int defaultDelayTimeNew = 30;
    private DkLiveRoomAdapter2 dkLiveRoomAdapter;
    private boolean needShowMoreOldFileView = false;
    private final static int MESSAGE_START = 1;
    private final static int MESSAGE_CONSUME = 2;
    private final static int MESSAGE_CONSUME_NEXT = 3;
    private final static int NEW_MESSAGE_START = 4;
    private final static int NEW_MESSAGE_CONSUME = 5;
    private final static int NEW_MESSAGE_CONSUME_NEXT = 6;
    private HandlerUtil.HandlerHolder handlerHolder;
    private int initDataDelayTimeInit = 1000;//初始化的时候，延迟加载制造的闪屏时间
    private boolean isInitDataStillLoading = false;
    private boolean isNewDataConsuming = false;
    /**
     * Milliseconds between the three staged rows of a live file. It is also the multiplier for
     * that file's getDelayTimeSeconds before the next live file, so 5 seconds gives 5000 ms.
     */
    private int initDataDelayTimeNew = 1000;//单纯获取新数据的时候，延迟加载制造的闪屏时间
    /**
     * Initial files, filled by "init_file" events. Sorting by jsonId makes pollFirstEntry return
     * the oldest file. A second file with the same jsonId replaces the first.
     */
    private TreeMap<Integer, DkLiveFileBean> liveFileBeanTreeMapInit = new TreeMap<>();
    /**
     * Live files from "new_file" events, keyed and drained in the same way as the initial map.
     */
    private TreeMap<Integer, DkLiveFileBean> liveFileBeanTreeMapNew = new TreeMap<>();
    private boolean isBtnVisible = true;
    /**
     * Highest adapter position ever seen as last visible. It only grows, so scrolling back up
     * never re-reads rows.
     */
    private int lastVisibleItemPosition = 0;
    /**
     * Highest jsonId seen on screen, mirrored to SharedPreferences under
     * "sp_user_live_last_visible_json_id".
     */
    private int lastVisibleJsonId = 0;
    private List<DkLiveEntity2> entityList = new ArrayList<>();
    /**
     * Set the first time a non-empty message list arrives, so the ticker is started only once.
     * Later responses just refill listBeanList.
     */
    private boolean initedMsgList = false;
    private CompositeDisposable compositeDisposableMsgList = new CompositeDisposable();
    /**
     * Messages that the ticker cycles through. After each merge the observer keeps only the newest
     * 200.
     */
    private List<DkLiveRoomMsgBean.DataBean.ListBean> listBeanList = new ArrayList<>(50);
    private BarrageAdapter<DkLiveRocketBarrageData> rocketAdapter;
    /**
     * The min value of the last rocket batch shown. A response with the same min is treated as a
     * repeat and dropped.
     */
    private long oldMin = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_dk_live_room_v2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        needAnim = false;
        // Built with this activity as its callback, so handleMessage receives the MESSAGE_ codes.
        // Every observer that sends those codes needs this holder to exist first.
        handlerHolder = new HandlerUtil.HandlerHolder(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Sets up the status bar here with a transparent bar and light icons, because
        // isImmersionBarEnabled returns false.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        AnalysisUtil.getInstance().send(getString(R.string.dk_live_room));
        // Pushes the header down by the status bar height, since the transparent bar lets content
        // draw underneath it.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().rlHeaderContainer
                .getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        getBinding().tvBack.setOnClickListener(this);
        getBinding().tvRightBtnCollect.setOnClickListener(this);
        getBinding().tvRightBtnList.setOnClickListener(this);
        getBinding().tvRightBtnShare.setOnClickListener(this);
        getBinding().tvRightVisible.setOnClickListener(this);
        dkLiveRoomAdapter = new DkLiveRoomAdapter2(context, entityList);
        getBinding().swipeRefresh.setOnRefreshListener(this);
        getBinding().swipeRefresh.setProgressViewOffset(true, 0, 200);
        dkLiveRoomAdapter.openLoadAnimation(3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        getBinding().rv.setLayoutManager(linearLayoutManager);
        getBinding().rv.setAdapter(dkLiveRoomAdapter);
        // On every scroll, hides the "new" hint once the bottom is reached and records the
        // furthest file the user has seen.
        getBinding().rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false when nothing is left below, meaning the list
                // sits at the bottom.
                if (!getBinding().rv.canScrollVertically(1)) {
                    DLog.d("scroll到了最底部，消失底部提示");
                    if (getBinding().llBottomNew.getVisibility() == View.VISIBLE) {
                        animRightGone(getBinding().llBottomNew);
                    }
                }
                //检查有没有滑过来数据
                int newLastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (newLastVisibleItem > lastVisibleItemPosition) {
                    lastVisibleItemPosition = newLastVisibleItem;
                    // Reads the row at that position from entityList, the list handed to the
                    // adapter. All three rows of a file carry the same bean, so any of them gives
                    // its jsonId.
                    int jsonId = entityList
                            .get(lastVisibleItemPosition)
                            .getDkLiveFileBean()
                            .getJsonId();
                    // A history prepend can shift an older file into a new position, and this
                    // check keeps the stored id from ever going backwards.
                    if (jsonId > lastVisibleJsonId) {
                        lastVisibleJsonId = jsonId;
                        DLog.d("lastVisibleItem lastVisibleJsonId = " + lastVisibleJsonId);
                        SPUtil.putInt("sp_user_live_last_visible_json_id", lastVisibleJsonId);
                    }
                }
            }
        });
        // Restores the liked icon from the flag that the like observer stores after a successful
        // like.
        Drawable drawable;
        if (SPUtil.getBoolean("sp_user_liked_live_room", false)) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_dk_quan_collected);
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_dk_quan_collect);
        }
        getBinding().tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // Each ticker row is 25dp tall with a 10dp bottom margin, so 35dp × 4 fits exactly the
        // four rows loadLeftMsgList keeps.
        getBinding().llLeftMsgContainer.getLayoutParams().height = DeviceUtil.dp2px(35) * 4;
        //尝试使用弹幕效果
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(1)
                // 设置刷新间隔
                .setInterval(500)
                // 设置从低到高的速度，也可以只设置其中的某一个参数，则两方的速度以相同的速度显示
                .setSpeed(200, 29)
                // 设置从左或者从又进入的方式
                .setModel(1)
                // 出现的流数(同时存在的控件)
                .setRepeat(1)
                .setClick(false);
        getBinding().barrageRocket.setOptions(options);
        // The barrage starts with no data. Rocket batches are appended later through
        // rocketAdapter.addList in the rocket observer.
        getBinding().barrageRocket.setAdapter(rocketAdapter = new BarrageAdapter<DkLiveRocketBarrageData>(null, context) {
            @Override
            protected BarrageViewHolder<DkLiveRocketBarrageData> onCreateViewHolder(View view, int viewType) {
                return new DkLiveRocketViewHolder(view);
            }

            @Override
            public int getItemLayout(DkLiveRocketBarrageData data) {
                return R.layout.live_item_dk_live_room_rocket;
            }
        });
        getBinding().llTopOld.setOnClickListener(this);
        getBinding().llBottomNew.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Fires all five requests at once. Their results come back through the LiveData observers
        // registered in initViewObservable, and the file queues are filled separately by
        // LiveEventBus events.
        getViewModel().getRoomSee();
        getViewModel().getRoomInfo();
        getViewModel().getMaxIdInfo();
        getViewModel().getRocketData();
        getViewModel().getLeftMsgList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Room info response: pulses the like button, then shows the view count and like count.
        getViewModel().getLiveRoomInfoBeanLiveData().observe(this, new Observer<DkLiveRoomInfoBean>() {
            @Override
            public void onChanged(DkLiveRoomInfoBean dkLiveRoomInfoBean) {
                if (dkLiveRoomInfoBean != null) {
                    DkLiveRoomInfoBean.DataBean data = dkLiveRoomInfoBean.getData();
                    if (data != null) {
                        String look = data.getLook();
                        String like = data.getLike();
                        // Scales X and Y through 1.0→1.5→1→1.2→1.0 over 500 ms to give a bounce.
                        // The same pulse is used by the other count observers below.
                        ObjectAnimator.ofFloat(getBinding().tvRightBtnCollect,
                                        "scaleX", 1.0f, 1.5f, 1f, 1.2f, 1.0f)
                                .setDuration(500).start();
                        ObjectAnimator.ofFloat(getBinding().tvRightBtnCollect,
                                        "scaleY", 1.0f, 1.5f, 1f, 1.2f, 1.0f)
                                .setDuration(500).start();
                        getBinding().tvRightBtnPlay.setText(look);
                        getBinding().tvRightBtnCollect.setText(like);
                    }
                }
            }
        });
        // Same handling as the room-info observer, for the response to getRoomSee.
        getViewModel().getLiveRoomInfoSeeBeanLiveData().observe(this, new Observer<DkLiveRoomInfoBean>() {
            @Override
            public void onChanged(DkLiveRoomInfoBean dkLiveRoomInfoBean) {
                if (dkLiveRoomInfoBean != null) {
                    DkLiveRoomInfoBean.DataBean data = dkLiveRoomInfoBean.getData();
                    if (data != null) {
                        String look = data.getLook();
                        String like = data.getLike();
                        ObjectAnimator.ofFloat(getBinding().tvRightBtnCollect,
                                        "scaleX", 1.0f, 1.5f, 1f, 1.2f, 1.0f)
                                .setDuration(500).start();
                        ObjectAnimator.ofFloat(getBinding().tvRightBtnCollect,
                                        "scaleY", 1.0f, 1.5f, 1f, 1.2f, 1.0f)
                                .setDuration(500).start();
                        getBinding().tvRightBtnPlay.setText(look);
                        getBinding().tvRightBtnCollect.setText(like);
                    }
                }
            }
        });
        //直播间点赞数量数据回调
        getViewModel().getLikeBeanLiveData().observe(this, new Observer<DkLiveRoomLikeBean>() {
            @Override
            public void onChanged(DkLiveRoomLikeBean dkLiveRoomLikeBean) {
                // Only a code of 0 counts as success. The liked state is then kept in
                // SharedPreferences, so initView shows the liked icon on the next visit.
                if (dkLiveRoomLikeBean != null) {
                    if (dkLiveRoomLikeBean.getCode() == 0) {
                        //成功加1，图标变换，并且存入sp，做本地变量的点赞
                        SPUtil.putBoolean("sp_user_liked_live_room", true);
                        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_dk_quan_collected);
                        getBinding().tvRightBtnCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        ObjectAnimator.ofFloat(getBinding().tvRightBtnCollect,
                                        "scaleX", 1.0f, 1.5f, 1f, 1.2f, 1.0f)
                                .setDuration(500).start();
                        ObjectAnimator.ofFloat(getBinding().tvRightBtnCollect,
                                        "scaleY", 1.0f, 1.5f, 1f, 1.2f, 1.0f)
                                .setDuration(500).start();
                        getBinding().tvRightBtnCollect.setText(dkLiveRoomLikeBean.getData().getLike());
                    }
                }
            }
        });
        getViewModel().getLeftMsgLiveData().observe(this, new Observer<DkLiveRoomMsgBean>() {
            @Override
            public void onChanged(DkLiveRoomMsgBean dkLiveRoomMsgBean) {
                if (dkLiveRoomMsgBean != null) {
                    if (dkLiveRoomMsgBean.getData() != null) {
                        if (dkLiveRoomMsgBean.getData().getList() != null) {
                            if (dkLiveRoomMsgBean.getData().getList().size() != 0) {
                                //leftMsgList获取成功
                                listBeanList.addAll(dkLiveRoomMsgBean.getData().getList());
                                // Appends the new page, then keeps the last 200 entries. For
                                // example, 180 held plus 50 new gives 230, and items 30..229 are
                                // kept.
                                List<DkLiveRoomMsgBean.DataBean.ListBean> copy = new ArrayList<>(listBeanList);
                                if (copy.size() > 200) {
                                    copy = copy.subList(copy.size() - 200, copy.size());
                                }
                                listBeanList.clear();
                                listBeanList.addAll(copy);
                                // The ticker reads listBeanList on every tick, so refreshing the
                                // list's contents is enough once the ticker is running.
                                if (!initedMsgList) {
                                    loadLeftMsgList();
                                }
                            }
                        }
                    }
                }
            }
        });
        getViewModel().getRocketBeanLiveData().observe(this, new Observer<DkRocketBean>() {
            @Override
            public void onChanged(DkRocketBean dkRocket) {
                if (dkRocket != null) {
                    if (dkRocket.getData() != null) {
                        DkRocketBean.DataBean data = dkRocket.getData();
                        if (data != null) {
                            if (data.getList() != null) {
                                List<DkRocketBean.DataBean.ListBean> list = dkRocket.getData().getList();
                                if (NullUtil.isEmpty(list)) {
                                    //防止数据为空
                                    return;
                                }
                                // Each response carries a min value. If it matches the previous
                                // batch, the batch is skipped so the same rockets are not queued
                                // twice.
                                long min = data.getMin();
                                if (min == oldMin) {
                                    //防止数据重复
                                    return;
                                }
                                oldMin = min;
                                List<DkLiveRocketBarrageData> target = new ArrayList<>();
                                for (DkRocketBean.DataBean.ListBean listBean : list) {
                                    DkLiveRocketBarrageData barrageData = new DkLiveRocketBarrageData(listBean);
                                    target.add(barrageData);
                                }
                                // Wraps each item in a barrage data object and appends the batch
                                // to the barrage queue.
                                rocketAdapter.addList(target);
                            }
                        }
                    }
                }
            }
        });

        // The history request found nothing, so the refresh spinner and the centre progress are
        // cleared.
        getViewModel().getNoHistoryData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag != null && flag) {
                    if (getBinding().swipeRefresh.isRefreshing()) {
                        getBinding().swipeRefresh.setRefreshing(false);
                    }
                    getBinding().progressCenter.setVisibility(View.GONE);
                }
            }
        });
        // One history file arrived, so it is prepended as three rows.
        getViewModel().getFileBeanHistory().observe(this, new Observer<DkLiveFileBean>() {
            @Override
            public void onChanged(DkLiveFileBean dkLiveFileBean) {
                DLog.d("历史数据请求成功");
                loadOldData(dkLiveFileBean);
            }
        });
        //收到初始化的通知
        LiveEventBus.get()
                .with("init_file", DkLiveFileBean.class)
                .observe(this, new Observer<DkLiveFileBean>() {
                    @Override
                    public void onChanged(DkLiveFileBean dkLiveFileBean) {
                        if (dkLiveFileBean != null) {
                            // Only fills the map. Draining waits for "init_file_finish", so files
                            // may arrive in any order and are still shown by ascending jsonId.
                            liveFileBeanTreeMapInit.put(dkLiveFileBean.getJsonId(), dkLiveFileBean);
                        }
                    }
                });
        //收到关于初始化下载结束了通知
        LiveEventBus.get()
                .with("init_file_finish", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        DLog.i("收到通知，初始化的已经下载完成 TreeMap.size = " + liveFileBeanTreeMapInit.size());
                        // Kicks off the initial drain. MESSAGE_START leads into MESSAGE_CONSUME
                        // for the first file.
                        handlerHolder.sendEmptyMessage(MESSAGE_START);
                    }
                });
        //收到正常通知的新数据
        LiveEventBus.get()
                .with("new_file", DkLiveFileBean.class)
                .observe(this, new Observer<DkLiveFileBean>() {
                    @Override
                    public void onChanged(DkLiveFileBean dkLiveFileBean) {
                        if (dkLiveFileBean != null) {
                            // A null bean still runs the hint and start logic below. In that case
                            // NEW_MESSAGE_CONSUME finds the map empty and clears
                            // isNewDataConsuming.
                            liveFileBeanTreeMapNew.put(dkLiveFileBean.getJsonId(), dkLiveFileBean);
                        }
                        // The user has scrolled up, so a hint is shown instead of jumping the list
                        // down.
                        if (getBinding().rv.canScrollVertically(1)) {
                            DLog.d("liveBus 收到新数据，不能滑动，显示底部提示");
                            getBinding().llBottomNew.setVisibility(View.VISIBLE);
                        }
                        // A chain only starts when neither flag is set. While a chain runs, or
                        // during the wait after the initial queue ends, the file just waits in the
                        // map for that chain.
                        if (!isInitDataStillLoading && !isNewDataConsuming) {
                            DLog.d("初始化数据加载完毕了，开始消费新的数据，不延迟");
                            isNewDataConsuming = true;
                            handlerHolder.sendEmptyMessage(NEW_MESSAGE_START);
                        }
                    }
                });
        getViewModel().getOldFileAboveTen().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // Read once by MESSAGE_CONSUME for the first initial file to decide whether to
                // show the "older files" hint. It is reset there after use.
                needShowMoreOldFileView = flag != null && flag;
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.tvRightBtnCollect) {
            getViewModel().doLike();
        } else if (id == R.id.tvRightBtnList) {
            //快看直播列表
            RouterUtil.getInstance().toLiveList();
        } else if (id == R.id.tvRightBtnShare) {
            //我的直播界面
            RouterUtil.getInstance().toMineLiveList();
        } else if (id == R.id.tvRightVisible) {
            AnalysisUtil.getInstance().send(getString(R.string.dk_live_room_hide));
            changeBtnVisibleState();
        } else if (id == R.id.llTopOld) {
            animRightGone(getBinding().llTopOld);
        } else if (id == R.id.llBottomNew) {
            // A factor of 0 zeroes every staged-row delay, the wait before the next initial file,
            // and the hand-over wait to live data. It also makes checkInitAndScroll always scroll
            // to the bottom.
            initDataDelayTimeInit = 0;
            animRightGone(getBinding().llBottomNew);
            // Jumps to the last row so the new content is in view.
            getBinding().rv.scrollToPosition(dkLiveRoomAdapter.getItemCount() - 1);
            // A pending wait before the next initial file is cut short. A file still being added
            // finishes its rows and then schedules the next one with factor 0.
            if (handlerHolder.hasMessages(MESSAGE_CONSUME_NEXT)) {
                handlerHolder.removeMessages(MESSAGE_CONSUME_NEXT);
                handlerHolder.sendEmptyMessage(MESSAGE_CONSUME_NEXT);
            }
        }
    }

    /**
     * Returns true for every code, so no message falls through to other handling.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MESSAGE_START:
                DLog.d("准备初始化初始化内容");
                // A zero delay still goes through the queue, so the consume step runs after
                // messages that are already pending.
                handlerHolder.sendEmptyMessageDelayed(MESSAGE_CONSUME, 0);
                break;
            case MESSAGE_CONSUME:
                // Takes and removes the lowest jsonId. An empty map does nothing and ends the
                // chain here.
                Map.Entry<Integer, DkLiveFileBean> entry = liveFileBeanTreeMapInit.pollFirstEntry();
                if (entry != null) {
                    loadInitData(entry.getValue());
                    // The "older files" hint is decided only for the first initial file. Later
                    // files arrive through MESSAGE_CONSUME_NEXT, which skips this step.
                    if (needShowMoreOldFileView) {
                        DLog.d("本次初始化超过10条，提示有历史数据");
                        getBinding().llTopOld.setVisibility(View.VISIBLE);
                        needShowMoreOldFileView = false;
                    } else {
                        DLog.d("本次初始化没有超过10条，不提示有历史数据");
                        animRightGone(getBinding().llTopOld);
                    }
                }
                break;
            case MESSAGE_CONSUME_NEXT:
                // Next initial file. It is scheduled by loadInitData after the previous file's
                // delay, or straight away when a file is skipped.
                Map.Entry<Integer, DkLiveFileBean> entry1 = liveFileBeanTreeMapInit.pollFirstEntry();
                if (entry1 != null) {
                    loadInitData(entry1.getValue());
                }
                break;
            case NEW_MESSAGE_START:
                DLog.d("准备初始化新内容");
                handlerHolder.sendEmptyMessageDelayed(NEW_MESSAGE_CONSUME, 0);
                break;
            case NEW_MESSAGE_CONSUME:
                // Takes the oldest live file. An empty map ends the chain and clears the flag, so
                // the next "new_file" event can start a new one.
                Map.Entry<Integer, DkLiveFileBean> newEntry = liveFileBeanTreeMapNew.pollFirstEntry();
                if (newEntry != null) {
                    loadNewData(newEntry.getValue());
                } else {
                    isNewDataConsuming = false;
                }
                break;
            case NEW_MESSAGE_CONSUME_NEXT:
                Map.Entry<Integer, DkLiveFileBean> newEntry1 = liveFileBeanTreeMapNew.pollFirstEntry();
                if (newEntry1 != null) {
                    loadNewData(newEntry1.getValue());
                } else {
                    isNewDataConsuming = false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Adds one initial file as three staged rows. Afterwards it schedules the next initial file
     * or, when none are left, the start of live data. Files lacking master or duokeyuan are
     * skipped, and the next step is scheduled at once.
     */
    private synchronized void loadInitData(DkLiveFileBean dkLiveFileBean) {
        DLog.d();
        // Set as soon as the first initial file is handled. It is cleared only when the initial
        // map is found empty, which stops "new_file" events from starting a parallel live chain
        // during that time.
        isInitDataStillLoading = true;
        if (dkLiveFileBean != null) {
            if (dkLiveFileBean.getMaster() != null && dkLiveFileBean.getDuokeyuan() != null) {
                // The first valid file replaces the loading indicator.
                if (getBinding().progressCenter.getVisibility() == View.VISIBLE) {
                    getBinding().progressCenter.setVisibility(View.GONE);
                }
                dkLiveRoomAdapter.addData(new DkLiveEntity2(DkLiveEntity2.TYPE_USER_CONTENT,
                        dkLiveFileBean));
                checkInitAndScroll();
                // Each of the three rows waits initDataDelayTimeInit ms, 1000 by default. With a
                // delay of 5 seconds, a file therefore shows its rows at 0, 1000 and 2000 ms, and
                // the next file is requested 5000 ms later.
                handlerHolder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dkLiveRoomAdapter.addData(new DkLiveEntity2(DkLiveEntity2.TYPE_IMAGEVIEW,
                                dkLiveFileBean));
                        checkInitAndScroll();
                        handlerHolder.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dkLiveRoomAdapter.addData(new DkLiveEntity2(DkLiveEntity2.TYPE_GOODS,
                                        dkLiveFileBean));
                                checkInitAndScroll();
                                DLog.d("初始化的加载完毕了");
                                // The map is checked only after the third row. A file that arrives
                                // in the meantime is still picked up by the next link.
                                if (liveFileBeanTreeMapInit.size() == 0) {
                                    DLog.d("初始化数据加载完毕了，开始消费新的数据，延迟");
                                    // The live chain is held for 30 × initDataDelayTimeInit ms.
                                    // Setting isNewDataConsuming now stops "new_file" events from
                                    // starting their own chain during the wait.
                                    handlerHolder.sendEmptyMessageDelayed(NEW_MESSAGE_START, defaultDelayTimeNew * initDataDelayTimeInit);
                                    isNewDataConsuming = true;
                                    isInitDataStillLoading = false;
                                    // Restores the normal pacing, because a bottom-hint tap may
                                    // have set it to 0.
                                    initDataDelayTimeInit = 1000;
                                } else {
                                    DLog.d("初始化数据还有：" + liveFileBeanTreeMapInit.size() + " 条");
                                    // The wait depends on this file's own delay. After a
                                    // bottom-hint tap, delay × 0 makes the next file follow at
                                    // once.
                                    handlerHolder.sendEmptyMessageDelayed(MESSAGE_CONSUME_NEXT, dkLiveFileBean.getDelayTimeSeconds() * initDataDelayTimeInit);
                                }
                            }
                        }, initDataDelayTimeInit);
                    }
                }, initDataDelayTimeInit);
            } else if (liveFileBeanTreeMapInit.size() == 0) {
                // A skipped file that was the last initial one hands over to live data exactly as
                // a shown last file does.
                handlerHolder.sendEmptyMessageDelayed(NEW_MESSAGE_START, defaultDelayTimeNew * initDataDelayTimeInit);
                isNewDataConsuming = true;
                isInitDataStillLoading = false;
                initDataDelayTimeInit = 1000;
            } else {
                // Skips an invalid file without waiting and moves straight to the next initial
                // entry.
                handlerHolder.sendEmptyMessage(MESSAGE_CONSUME_NEXT);
            }
        }
    }

    private void checkInitAndScroll(){
        // Follows the newest row only if the user is already at the bottom, or has asked to catch
        // up through the bottom hint.
        if (!getBinding().rv.canScrollVertically(1) || initDataDelayTimeInit == 0) {
            getBinding().rv.scrollToPosition(dkLiveRoomAdapter.getItemCount() - 1);
        }
    }

    /**
     * Same three-row staging as loadInitData, but for live files and always at 1000 ms per row.
     * The chain ends by clearing isNewDataConsuming when the live map is empty.
     */
    private synchronized void loadNewData(DkLiveFileBean dkLiveFileBean) {
        if (dkLiveFileBean != null) {
            // Files missing master or duokeyuan are skipped, and the next live file is requested
            // at once.
            if (dkLiveFileBean.getMaster() != null && dkLiveFileBean.getDuokeyuan() != null) {
                dkLiveRoomAdapter.addData(new DkLiveEntity2(DkLiveEntity2.TYPE_USER_CONTENT, dkLiveFileBean));
                checkNewAndScroll();
                handlerHolder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dkLiveRoomAdapter.addData(new DkLiveEntity2(DkLiveEntity2.TYPE_IMAGEVIEW, dkLiveFileBean));
                        checkNewAndScroll();
                        handlerHolder.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dkLiveRoomAdapter.addData(new DkLiveEntity2(DkLiveEntity2.TYPE_GOODS, dkLiveFileBean));
                                checkNewAndScroll();
                                if (liveFileBeanTreeMapNew.size() == 0) {
                                    DLog.d("新的加载完毕了");
                                    isNewDataConsuming = false;
                                } else {
                                    DLog.d("新数据还有：" + liveFileBeanTreeMapNew.size() + " 条");
                                    // For example, a delay of 3 seconds waits 3 × 1000 = 3000 ms
                                    // before the next live file.
                                    handlerHolder.sendEmptyMessageDelayed(NEW_MESSAGE_CONSUME_NEXT, dkLiveFileBean.getDelayTimeSeconds() * initDataDelayTimeNew);
                                }
                            }
                        }, initDataDelayTimeNew);
                    }
                }, initDataDelayTimeNew);
            } else {
                handlerHolder.sendEmptyMessage(NEW_MESSAGE_CONSUME_NEXT);
            }
        }
    }

    /**
     * When the list is at the bottom, it follows the new row and slides the "new" hint away, since
     * the user can already see it.
     */
    private void checkNewAndScroll(){
        if (!getBinding().rv.canScrollVertically(1)) {
            getBinding().rv.scrollToPosition(dkLiveRoomAdapter.getItemCount() - 1);
            DLog.d("在最底部，消失底部提示");
            animRightGone(getBinding().llBottomNew);
        }
    }

    /**
     * Prepends one history file. Spinner and progress are cleared whether the file is valid or
     * not.
     */
    private synchronized void loadOldData(DkLiveFileBean dkLiveFileBean) {
        if (dkLiveFileBean != null) {
            if (dkLiveFileBean.getMaster() != null && dkLiveFileBean.getDuokeyuan() != null) {
                if (getBinding().swipeRefresh.isRefreshing()) {
                    getBinding().swipeRefresh.setRefreshing(false);
                }
                if (getBinding().progressCenter.getVisibility() == View.VISIBLE) {
                    getBinding().progressCenter.setVisibility(View.GONE);
                }
                // Each insert goes to index 0, so adding GOODS, then IMAGEVIEW, then USER_CONTENT
                // leaves them above older rows in display order USER_CONTENT, IMAGEVIEW, GOODS.
                dkLiveRoomAdapter.addData(0, new DkLiveEntity2(DkLiveEntity2.TYPE_GOODS, dkLiveFileBean));
                dkLiveRoomAdapter.addData(0, new DkLiveEntity2(DkLiveEntity2.TYPE_IMAGEVIEW, dkLiveFileBean));
                dkLiveRoomAdapter.addData(0, new DkLiveEntity2(DkLiveEntity2.TYPE_USER_CONTENT, dkLiveFileBean));
                // Scrolls to the top, where the file just inserted now sits.
                getBinding().rv.smoothScrollToPosition(0);
            } else {
                if (getBinding().swipeRefresh.isRefreshing()) {
                    getBinding().swipeRefresh.setRefreshing(false);
                }
                getBinding().progressCenter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts a ticker that adds one message row every 2 seconds, cycling through listBeanList. A
     * previous ticker and its rows are cleared first.
     */
    private void loadLeftMsgList() {
        initedMsgList = true;
        getBinding().llLeftMsgContainer.removeAllViews();
        // Disposes any earlier subscription so two tickers never add rows to the same container.
        if (compositeDisposableMsgList != null) {
            compositeDisposableMsgList.clear();
            compositeDisposableMsgList.dispose();
            compositeDisposableMsgList = null;
        }
        compositeDisposableMsgList = new CompositeDisposable();
        // The first tick fires at once with value 0, and the subscriber runs on the main thread
        // where views may be changed.
        compositeDisposableMsgList.add(Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // aLong counts ticks from 0. It reaches a multiple of the list size once
                        // per full lap, e.g. size 50 at tick 50, and that is when more messages
                        // are requested. A list with a single entry never requests more here.
                        if (listBeanList.size() > 1 && aLong > 0 && aLong % listBeanList.size() == 0) {
                            getViewModel().getLeftMsgList();
                        }
                        //从滚动播放的里面拿出来的列表
                        int i = aLong.intValue() % listBeanList.size();
                        // The tick count modulo the current size picks the row. Size 50 shows
                        // items 0..49, then wraps to 0. When a refresh grows the list, the index
                        // continues from the new size.
                        DkLiveRoomMsgBean.DataBean.ListBean listBean = listBeanList.get(i);
                        View message = View.inflate(context, R.layout.live_item_dk_coupon_msg_item, null);
                        // 25dp high plus a 10dp bottom margin, matching the 35dp per row used for
                        // the container height.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                DeviceUtil.dp2px(25));
                        layoutParams.bottomMargin = DeviceUtil.dp2px(10);
                        layoutParams.leftMargin = DeviceUtil.dp2px(15);
                        message.setLayoutParams(layoutParams);
                        // Types 1, 2 and 3 each get their own text colour, background and icon.
                        // Any other type keeps the inflated layout's look.
                        int type = listBean.getType();
                        String name = listBean.getUsername();
                        String title = listBean.getTitle();
                        TextView tvUserName = message.findViewById(R.id.tvUserName);
                        TextView tvAction = message.findViewById(R.id.tvAction);
                        tvUserName.setText(name);
                        tvAction.setText(title);
                        switch (type) {
                            case 1:
                                tvAction.setBackground(null);
                                Drawable drawable = ContextCompat.getDrawable(context,
                                        R.mipmap.icon_dk_quan_left_collect);
                                tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_ffec3b));
                                tvAction.setCompoundDrawablePadding(10);
                                tvAction.setPadding(20, 0, 8, 0);
                                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                break;
                            case 2:
                                tvAction.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvAction.setBackgroundResource(R.drawable.shape_12dp_f92e2e);
                                tvAction.setPadding(20, 0, 20, 0);
                                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                break;
                            case 3:
                                tvAction.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvAction.setBackgroundResource(R.drawable.shape_15dp_cfab71);
                                tvAction.setPadding(20, 0, 20, 0);
                                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                break;
                        }
                        int childCount = getBinding().llLeftMsgContainer.getChildCount();
                        // Before adding, the container is trimmed to 3 children, so a fade-out
                        // that has not finished cannot let rows pile up.
                        if (childCount > 3) {
                            getBinding().llLeftMsgContainer.removeViews(0, childCount - 3);
                        }
                        getBinding().llLeftMsgContainer.addView(message);
                        YoYo.with(new SlideInLeftShakeAnimator())
                                .duration(1000)
                                .playOn(message);
                        // With 4 rows showing, the oldest fades over 1000 ms and is removed when
                        // the fade ends. The container therefore settles back to 3 before the next
                        // tick 2 seconds later.
                        if (getBinding().llLeftMsgContainer.getChildCount() >= 4) {
                            View view = getBinding().llLeftMsgContainer.getChildAt(0);
                            YoYo.with(Techniques.FadeOut)
                                    .duration(1000)
                                    .withListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            getBinding().llLeftMsgContainer.removeView(view);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animator) {

                                        }
                                    }).playOn(view);
                        }
                    }
                }));
    }

    /**
     * Toggles both side panels. isBtnVisible is read for the animation, icon and label, and only
     * flipped at the end.
     */
    private void changeBtnVisibleState() {
        if (isBtnVisible) {
            YoYo.with(Techniques.FadeOutDown)
                    .duration(500)
                    .playOn(getBinding().llLeftMsgContainer);
            YoYo.with(Techniques.FadeOutDown)
                    .duration(500)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Only the right container is set to GONE after fading. The left
                            // ticker container is faded but keeps its visibility.
                            getBinding().llRightBtnContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    })
                    .playOn(getBinding().llRightBtnContainer);
        } else {
            YoYo.with(Techniques.FadeInUp)
                    .duration(500)
                    .playOn(getBinding().llLeftMsgContainer);
            YoYo.with(Techniques.FadeInUp)
                    .duration(500)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            // Made visible at the start, otherwise the fade-in would play on a
                            // GONE view.
                            getBinding().llRightBtnContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    })
                    .playOn(getBinding().llRightBtnContainer);
        }
        // The icon and label are picked from the state before the flip, so hiding the panels shows
        // the "visible" icon and text.
        Drawable drawable = ContextCompat.getDrawable(context, isBtnVisible ? R.mipmap.icon_dk_quan_btn_visible :
                R.mipmap.icon_dk_quan_btn_gone);
        if (drawable != null) {
            getBinding().tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            getBinding().tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        getBinding().tvRightVisible.setText(getString(isBtnVisible ? R.string.live_dk_coupon_right_btn_visible :
                R.string.live_dk_coupon_right_btn_gone));
        isBtnVisible = !isBtnVisible;
    }

    @Override
    public void onRefresh() {
        DLog.d("下拉刷新");
        // Requests older files. Each one comes back through getFileBeanHistory to loadOldData, or
        // getNoHistoryData stops the spinner.
        getViewModel().getHistoryData();
        if (getBinding().llTopOld.getVisibility() == View.VISIBLE) {
            animRightGone(getBinding().llTopOld);
        }
    }

    /**
     * Slides the view off to the right over 500 ms, then sets it GONE so it no longer takes taps
     * or space.
     */
    private void animRightGone(View view) {
        YoYo.with(Techniques.SlideOutRight)
                .duration(500)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(view);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Returns false so that initView's own ImmersionBar setup is the one used.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so time spent in the foreground is recorded under the same id.
        AnalysisUtil.getInstance().sendStartTime(context.getString(R.string.app_time_dklive_id), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_dklive_id), "");

    }

    @Override
    public void finish() {
        super.finish();
        // Every way out of this screen, the back button included, goes on to the main page.
        RouterUtil.getInstance().toMainPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and every postDelayed row runnable, so no
        // staged row is added after the views are gone.
        handlerHolder.removeCallbacksAndMessages(null);
        compositeDisposableMsgList.clear();
        compositeDisposableMsgList.dispose();
        getBinding().barrageRocket.destroy();
    }
}
