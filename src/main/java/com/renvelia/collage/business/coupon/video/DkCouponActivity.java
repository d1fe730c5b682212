/*
 * Shows goods videos as a vertical feed with one page at a time. It starts at the item index
 * passed in the launching intent, and more pages come from the view model on load-more. Each page
 * change goes through startPlay, which requests the page's message list and play count, resets the
 * right-hand buttons, and then starts the player or holds it behind the first-time guide or the
 * mobile-data dialog. Answers arrive through LiveData observers that write into the RecyclerView's
 * first child, treated as the visible page. A 2-second Rx ticker fills the left message container,
 * is replaced by each matching non-empty answer, and is cleared on every page change and on
 * destroy.
 */
package com.renvelia.collage.business.coupon.video;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.sliders.SlideInLeftShakeAnimator;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.BundleData;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.business.coupon.video.bean.DkCouponMsgBean;
import com.renvelia.collage.business.coupon.video.bean.DkVideoSeeBean;
import com.renvelia.collage.business.coupon.video.viewpager.OnViewPagerListener;
import com.renvelia.collage.business.coupon.video.viewpager.ViewPagerLayoutManager;
import com.renvelia.collage.databinding.ActivityDkCouponBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Also serves as the refresh layout's load-more listener; the page counter currentPage it advances
 * is inherited, since it is not declared here.
 */
public class DkCouponActivity extends BaseActivityImpl<ActivityDkCouponBinding, DkCouponViewModel> implements OnLoadMoreListener {

    /**
     * 左侧消息轮询的订阅容器
     */
    private CompositeDisposable leftMsgDisposable = new CompositeDisposable();
    /**
     * Holds the feed in adapter order. Every index used by currentPosition, startPosition and the
     * page callbacks points into it, and load-more only appends, so existing indices stay valid.
     */
    private List<GoodsBean> videoList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ViewPagerLayoutManager layoutManager;
    private DkCouponVideoAdapter dkCouponVideoAdapter;
    /**
     * Starts at -1 and is set to startPosition in initParam. onPageSelected skips any position
     * equal to it, which is how repeat selections are filtered out.
     */
    private int currentPosition = -1;//当前正在播放的索引
    private int startPosition = 0;//起始索引位置
    private boolean isBtnVisible = true;//右侧按钮可见
    private DkCouponVideoView dkCouponVideoView;
    private CustomDialog mobileNetDialog;
    /**
     * Last result of checkNetType. It starts true and is refreshed in startPlay and onResume, so
     * the mobile-data check uses the value from whichever of those ran last.
     */
    private boolean isWifi = true;
    /**
     * downY and distanceY are raw pixel values taken from the touch event's y coordinate.
     */
    private int downY;
    private int distanceY;
    /**
     * Lets the layout manager's onInitComplete start playback only once.
     */
    private boolean hasInitFinish = false;


    @Override
    public void initParam() {
        super.initParam();
        needAnim = true;
        // The intent carries a nested Bundle under "data" holding the BundleData and the tapped
        // index; Bundle.getInt gives 0 when no position was put.
        Bundle bundle = getIntent().getBundleExtra("data");
        BundleData bundleData = null;
        if (bundle != null) {
            bundleData = (BundleData) bundle.getSerializable("data");
            startPosition = bundle.getInt("position");
            currentPosition = startPosition;
            DLog.d("列表跳转过来的startPosition = "+startPosition);
        }

        // Without data the activity is closed through finishAndRetry and videoList stays empty.
        if (bundleData == null) {
            finishAndRetry(this, "数据异常，请返回重试");
            return;
        }
        // The payload is expected to be a List of GoodsBean; the generic cast is not checked at
        // run time.
        List<GoodsBean> goodsList = (List<GoodsBean>) bundleData.getObject();
        if (goodsList == null) {
            finishAndRetry(this, "数据异常，请返回重试");
            return;
        }

        // Copied into videoList rather than kept, so later appended pages do not alter the
        // caller's list.
        videoList.addAll(goodsList);

    }

    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public void initView() {
        super.initView();

        //自定义埋点
        AnalysisUtil.getInstance().send(getString(R.string.dk_coupon));


        // Status bar styling is applied here directly, with a transparent bar and dark icons;
        // isImmersionBarEnabled returns false.
        ImmersionBar.with(this).
                statusBarDarkFont(true)
                .transparentStatusBar()
                .init();

        // Only load-more is active. Pull-to-refresh is off, and load-more fires automatically at
        // the bottom, which calls onLoadMore.
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        getBinding().refreshLayout.setEnableAutoLoadMore(true);//是否在列表滚动到底部时自动加载更多
        getBinding().refreshLayout.setEnableScrollContentWhenLoaded(false);//是否在加载更多完成之后滚动内容显示新数据
        getBinding().refreshLayout.setEnableFooterTranslationContent(false);//加载时Footer是否平移内容


        getBinding().imageCouponBack.setOnClickListener(this);
        getBinding().rlVideoGuideContainer.setOnClickListener(this);


        //向下偏移
        int paddingMsgTop = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().imageCouponBack.getLayoutParams();
        layoutParams.setMargins(0, paddingMsgTop, 0, 0);

        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        dkCouponVideoAdapter = new DkCouponVideoAdapter(videoList, context);

        recyclerView = getBinding().rv;
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.scrollToPosition(startPosition);//滚动到起始位置





        //滚动到顶了，再向下滚（浮层显示？）
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!recyclerView.canScrollVertically(-1)){
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            //获取起点移动的垂直位置
                            downY = (int) event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            //计算垂直移动距离
                            distanceY = (int) (event.getY() - downY);
                            DLog.d("distanceY = "+distanceY);

                            // Example: a press at y=200 and a move to y=560 gives 360, inside the
                            // 300 to 500 band, so the toast shows; moving on to y=800 gives 600
                            // and shows nothing. The toast is issued on each move event inside the
                            // band.
                            if (distanceY >= 300 && distanceY <= 500) {
                                //todo 垂直移动距离满足一定的范围了，则可展示无法向下滚动的浮层了
                                DToast.toast("这是第一个视频，前面没有了");
                            }
                            break;
                    }
                }

                return false ;
            }
        });



        recyclerView.setAdapter(dkCouponVideoAdapter);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                DLog.d("onInitComplete");
                // At this point currentPosition already equals startPosition, so a matching
                // onPageSelected for the first page returns early and does not start the same
                // video twice.
                if (hasInitFinish) {
                    return;
                }
                hasInitFinish = true;

                startPlay(startPosition);

            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                DLog.d("onPageSelected position = " + position);
                // Selecting the page that is already playing does nothing, so its video is not
                // restarted.
                if (DkCouponActivity.this.currentPosition == position) {
                    return;
                }


                DkCouponActivity.this.currentPosition = position;
                DLog.d("onPageSelected currentPosition = " + currentPosition);
                startPlay(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Acts only when the released page is the one recorded as current: its player is
                // released and its message rows are removed. Any other released page is left as it
                // is.
                if (currentPosition == position) {
                    if (dkCouponVideoView != null) {
                        dkCouponVideoView.release();
                    }



                    //这里将item的左侧消息清空，释放资源
                    RecyclerView.ViewHolder holder = getBinding().rv.findViewHolderForAdapterPosition(position);
                    // The holder may already be detached; in that case nothing more is cleared.
                    if (holder == null) {
                        return;
                    }
                    LinearLayout llLeftMsgContainer = holder.itemView.findViewById(R.id.llLeftMsgContainer);
                    if (llLeftMsgContainer == null) {
                        return;
                    }
                    llLeftMsgContainer.removeAllViews();

                }
            }
        });


        // Built once and reused by startPlay and the guide tap whenever play is asked for off WiFi
        // without stored consent. The close icon is hidden, so the user has to pick one of the two
        // buttons.
        mobileNetDialog = new CustomDialog.Builder(context)
                .setTitle(context.getString(R.string.alert_title))
                .setMainContent("当前处于移动网络下，是否继续播放？")
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(context.getString(R.string.sure))
                .setNegativeBtnText(context.getString(R.string.cancel))
                .setOnNegativeClick(new CustomDialog.OnNegativeClick() {
                    @Override
                    public void onNegative() {
                        mobileNetDialog.dismiss();
                        // Cancel stores false, so the dialog comes back on the next page or guide
                        // tap while off WiFi.
                        SPUtil.putBoolean("sp_can_use_mobile_play", false);

                        if (dkCouponVideoView != null) {
                            dkCouponVideoView.onVideoPause();
                        }

                    }
                })
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {//允许移动网络播放视频
                        mobileNetDialog.dismiss();
                        // Consent is stored as true and kept in preferences, so later plays on
                        // mobile data start directly.
                        SPUtil.putBoolean("sp_can_use_mobile_play", true);
                        if (dkCouponVideoView != null) {
                            dkCouponVideoView.startPlayLogic();
                        }
                    }
                }).create();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Answers to getNextPageGoodsList arrive here, both from onLoadMore and from the retries
        // below.
        getViewModel().getGoodsList().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(GoodsListBean bean) {

                if (bean == null || bean.getData() == null) {
                    // An empty or failed page moves the counter back two and requests again, with
                    // a floor of 1. For example, a failed page 5 requests page 3, and a failed
                    // page 2 requests page 1. A failed page 1 has no page before it, so the
                    // load-more finishes as failed.
                    if (currentPage <= 1) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        return;
                    }
                    currentPage = currentPage - 2;
                    if (currentPage < 1) {
                        currentPage = 1;
                    }
                    DLog.d("获取下一页视频列表：currentPage = " + currentPage);

                    getViewModel().getNextPageGoodsList(currentPage);

                    return;
                }
                GoodsListBean.GoodsDataBean data = bean.getData();

                if (data.getList() == null || data.getList().size() == 0) {
                    // An empty page 1 likewise ends the load-more.
                    if (currentPage <= 1) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        return;
                    }
                    currentPage = currentPage - 2;
                    if (currentPage < 1) {
                        currentPage = 1;
                    }
                    DLog.d("获取下一页视频列表：currentPage = " + currentPage);

                    getViewModel().getNextPageGoodsList(currentPage);
                    return;
                }
                // The load-more footer is finished as successful before the list grows.
                finishRefreshLoadMore(getBinding().refreshLayout, true);

                //获取分页数据成功，归档推荐视频
                List<GoodsBean> goodsList = data.getList();
                //记录前面有几条（用于视频无缝衔接）
                int preIndex = videoList.size();
                // preIndex is the old size, so it is the index of the first new item. Example: 10
                // videos plus a page of 10 gives preIndex 10 and a list of 20.
                videoList.addAll(goodsList);
                DLog.d("当前条数 " + videoList.size());
                dkCouponVideoAdapter.notifyDataSetChanged();
                // The feed jumps straight to the first new video instead of leaving the user on
                // the last old one.
                layoutManager.scrollToPosition(preIndex);

                // currentPosition is set before startPlay so the onPageSelected fired by the
                // scroll to preIndex is ignored and the video does not start twice. startPlay waits
                // for the layout, so that child 0 is the new page and not the old one.
                currentPosition = preIndex;
                DLog.d("currentPosition = preIndex = " + currentPosition);
                recyclerView.post(() -> startPlay(preIndex));


            }
        });


        // Message answers, requested by getMsgList and by the ticker's refetch, are rendered by
        // loadMsgList.
        getViewModel().getMsgBeanLiveData().observe(this, new Observer<DkCouponMsgBean>() {
            @Override
            public void onChanged(DkCouponMsgBean bean) {
                loadMsgList(bean);
            }
        });


        //设置视频右侧的播放次数
        getViewModel().getVideoSeeBeanLiveData().observe(this, new Observer<DkVideoSeeBean>() {
            @Override
            public void onChanged(DkVideoSeeBean bean) {
                // A null answer leaves the previous count text on screen.
                if (bean == null || bean.getData() == null) {
                    return;
                }

                String count = bean.getData().getCount();
                setVideoPlayCount(count);
            }
        });


    }

    /**
     * Runs at start, on every page change and after load-more. The message request and the button
     * reset go first. checkNetType refreshes isWifi before the network check below.
     * dkCouponVideoView is replaced with the player inside child 0 before preparePlayer builds
     * into it.
     */
    private void startPlay(int index) {
        getMsgList(index);//todo 如果两次获取到的列表中有重复的商品怎么办
        setBtnState(index);
        checkNetType();
        DLog.d("准备开始播放--->"+index);

        // index must lie within videoList. A null entry stops here, after the message request and
        // the button reset have already run.
        GoodsBean item = videoList.get(index);
        if (item == null) {
            return;
        }
        String goodsId = item.getGoodsId();
        // Requests the play count; the answer comes back through getVideoSeeBeanLiveData and is
        // written by setVideoPlayCount.
        getViewModel().seeVideo(goodsId);//视频播放次数

        // Child 0 is taken as the visible page, which relies on the paging layout keeping only the
        // selected page as the first child.
        View itemView = getBinding().rv.getChildAt(0);
        dkCouponVideoView = itemView.findViewById(R.id.video_player);

        // With no player in the page, dkCouponVideoView is now null, so the later pause, resume
        // and release calls skip it.
        if (dkCouponVideoView == null) {
            return;
        }

        preparePlayer(itemView, item);

        // First-time users get the swipe guide and a paused player, and play then starts from the
        // guide tap in onClick. Otherwise the network check decides: off WiFi without stored
        // consent, the dialog shows and the player stays paused.
        boolean guideAlreadyShowed = SPUtil.getBoolean("sp_showed_video_guide_up_down", false);
        //判断是否需要展示
        if (!guideAlreadyShowed) {//未展示过引导，暂停并展示引导
            dkCouponVideoView.onVideoPause();
            getBinding().rlVideoGuideContainer.setVisibility(View.VISIBLE);
        } else {
            getBinding().rlVideoGuideContainer.setVisibility(View.GONE);

            //检查网络状态
            if (!canUseMobilePlay() && !isWifi) {
                mobileNetDialog.show();
                DLog.d("展示流量弹窗---auto");

                if (dkCouponVideoView != null) {
                    dkCouponVideoView.onVideoPause();
                }

            } else {
                if (dkCouponVideoView != null) {
                    dkCouponVideoView.startPlayLogic();
                }
            }
        }
    }


    /**
     * Defaults to false, so the first play off WiFi always asks.
     */
    private boolean canUseMobilePlay() {
        return SPUtil.getBoolean("sp_can_use_mobile_play", false);
    }


    /**
     * 设置视频内容
     */
    private void preparePlayer(View itemView, GoodsBean item) {
        // Must run after dkCouponVideoView is set, because build targets that field and not
        // itemView. A cached path from VideoCacheManager replaces the network address whenever
        // NullUtil does not report it as null.
        String video = item.getVideo();
        DLog.d("当前视频地址为：" + video);
        String cacheWithUrl = VideoCacheManager.getInstance().getCacheWithUrl(video);
        if (!NullUtil.isNull(cacheWithUrl)) {
            video = cacheWithUrl;
            DLog.w("使用缓存播放");
        } else {
            DLog.w("使用网络播放");
        }

        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setUrl(video)//视频地址
                .setIsTouchWiget(false)//关闭触摸调整
                .setNeedShowWifiTip(false)//关闭非wifi检测
                .setLooping(true)//开启循环播放
                .setCacheWithPlay(true)//开启边缓存边播放
                .setCachePath(new File(FileUtil.getVideoCachePath()))//缓存路径
                .build(dkCouponVideoView);
    }


    /**
     * 通过id获取消息列表
     *
     * @param index 视频索引
     */
    private void getMsgList(int index) {
        // The earlier page's ticker stops here, as the new page's answer may be null, late or empty.
        leftMsgDisposable.clear();
        //先将缓存中的消息暂时删除
        //remove msgList from cache
        RecyclerView.ViewHolder holder = getBinding().rv.findViewHolderForAdapterPosition(index);
        if (holder != null) {
            LinearLayout llLeftMsgContainer = holder.itemView.findViewById(R.id.llLeftMsgContainer);
            if (llLeftMsgContainer != null) {
                llLeftMsgContainer.removeAllViews();
            }
        }

        GoodsBean item = videoList.get(index);
        if (item == null) {
            return;
        }
        String goodsId = item.getGoodsId();
        // The answer comes back through getMsgBeanLiveData into loadMsgList and is matched there
        // by goods id.
        getViewModel().getMsgList(goodsId);
    }


    /**
     * Renders a message answer into the visible page. It checks against currentPosition, not the
     * index that made the request: an answer is shown only if baseFlag equals the goods id of the
     * selected page, and any other answer just empties the container.
     */
    private void loadMsgList(DkCouponMsgBean bean) {
        GoodsBean goodsItemBean = videoList.get(currentPosition);
        if (goodsItemBean == null) {
            return;
        }

        View itemView = getBinding().rv.getChildAt(0);
        if (itemView == null) {
            return;
        }


        LinearLayout llLeftMsgContainer = itemView.findViewById(R.id.llLeftMsgContainer);
        if (llLeftMsgContainer == null) {
            return;
        }

        // Null, mismatched and empty answers all leave the container empty and start no new
        // ticker.
        if (bean == null) {
            llLeftMsgContainer.removeAllViews();
            return;
        }

        String baseFlag = bean.getBaseFlag();
        if (NullUtil.isNull(baseFlag)) {
            baseFlag = "";
        }
        if (!baseFlag.equals(goodsItemBean.getGoodsId())) {//防止滑动过程中执行了 ui 操作
            llLeftMsgContainer.removeAllViews();
            return;
        }

        List<DkCouponMsgBean.MsgItemBean> data = bean.getData();
        if (data == null || data.size() == 0) {
            llLeftMsgContainer.removeAllViews();
            return;
        }
        llLeftMsgContainer.removeAllViews();


        // A new composite is created because a disposed CompositeDisposable in RxJava immediately
        // disposes anything added to it later.
        if (leftMsgDisposable != null) {
            leftMsgDisposable.clear();
            leftMsgDisposable.dispose();
        }
        leftMsgDisposable = new CompositeDisposable();

        //每2秒添加一条消息
        leftMsgDisposable.add(
                Observable.interval(0, 2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long tick) throws Exception {

                                // After one full pass a fresh list is requested, and its answer
                                // replaces this ticker if it matches and is not empty. Example
                                // with 3 messages: ticks 0, 1 and 2 show items 0, 1 and 2; tick 3
                                // requests again and shows item 0. With one message no refetch
                                // happens, and that message repeats every 2 seconds.
                                if (data.size() > 1 && tick == data.size()) {//当循环完一圈后重新获取一份消息列表
                                    //请求一次数据
                                    getViewModel().getMsgList(goodsItemBean.getGoodsId());
                                    DLog.d("左侧消息显示完了，请求一次新数据");
                                }


                                // The modulo wraps the tick onto the list, so rows keep cycling
                                // until the ticker is replaced or cleared.
                                int position = (int) (tick % data.size());

                                DLog.d("添加消息 ---> "+position);

                                DkCouponMsgBean.MsgItemBean msgItemBean = data.get(position);


                                View inflate = View.inflate(context, R.layout.live_item_dk_coupon_msg_item, null);
                                // Each row is 25dp high, with 10dp below it and 15dp on the left.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DeviceUtil.dp2px(25));
                                params.bottomMargin = DeviceUtil.dp2px(10);
                                params.leftMargin = DeviceUtil.dp2px(15);
                                inflate.setLayoutParams(params);


                                int type = msgItemBean.getType();
                                String username = msgItemBean.getUsername();
                                String name = msgItemBean.getName();
                                TextView tvUserName = inflate.findViewById(R.id.tvUserName);
                                TextView tvAction = inflate.findViewById(R.id.tvAction);
                                tvUserName.setText(username);
                                tvAction.setText(name);


                                // Type 1 gets its own text color, no background and an icon to the
                                // right of the text. Types 2 and 3 get white text on different
                                // background shapes and no icon. Any other type keeps the layout's
                                // styling. All paddings here are raw pixels.
                                switch (type) {
                                    case 1:
                                        tvAction.setBackground(null);
                                        Drawable drawableLeft = ContextCompat.getDrawable(context, R.mipmap.icon_dk_quan_left_collect);
                                        tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_ffec3b));
                                        tvAction.setCompoundDrawablePadding(10);
                                        tvAction.setPadding(20, 0, 8, 0);
                                        tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
                                        break;
                                    case 2:
                                        tvAction.setTextColor(ContextCompat.getColor(DkCouponActivity.this.context, R.color.white));
                                        tvAction.setBackgroundResource(R.drawable.shape_12dp_f92e2e);
                                        tvAction.setPadding(20,0,20,0);
                                        tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                        break;
                                    case 3:
                                        tvAction.setTextColor(ContextCompat.getColor(DkCouponActivity.this.context, R.color.white));
                                        tvAction.setBackgroundResource(R.drawable.shape_15dp_cfab71);
                                        tvAction.setPadding(20,0,20,0);
                                        tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                        break;
                                }

                                //防止重叠覆盖，添加前最多保留最新的3条
                                int childCount = llLeftMsgContainer.getChildCount();
                                if (childCount>3){
                                    llLeftMsgContainer.removeViews(0,childCount-3);
                                }
                                llLeftMsgContainer.addView(inflate);


                                YoYo.with(new SlideInLeftShakeAnimator())
                                        .duration(1000)
                                        .playOn(inflate);


                                //当子控件不少于4个时，淡出并移除最顶层的子控件
                                if (llLeftMsgContainer.getChildCount() >= 4) {
                                    View firstView = llLeftMsgContainer.getChildAt(0);
                                    YoYo.with(Techniques.FadeOut)
                                            .duration(1000)
                                            .withListener(new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {


                                                    // Removes the view captured when the fade began,
                                                    // even if other rows have shifted since.
                                                    llLeftMsgContainer.removeView(firstView);

                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animation) {

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animation) {

                                                }
                                            })
                                            .playOn(firstView);

                                }


                            }
                        })
        );


    }

    /**
     * 重置右侧按钮区域为可见，并设置显隐切换按钮
     */
    private void setBtnState(int position) {
        // Called from startPlay for each newly shown page. It resets isBtnVisible to true and
        // brings both containers back, so every page starts with its buttons and messages showing.
        GoodsBean goodsItemBean = videoList.get(position);
        if (goodsItemBean == null) {
            return;
        }


        View itemView = getBinding().rv.getChildAt(0);
        TextView tvRightVisible = itemView.findViewById(R.id.tvRightVisible);
        LinearLayout llRightBtnContainer = itemView.findViewById(R.id.llRightBtnContainer);
        LinearLayout llLeftMsgContainer = itemView.findViewById(R.id.llLeftMsgContainer);

        if (tvRightVisible == null || llRightBtnContainer == null) {
            return;
        }
        isBtnVisible = true;
        llRightBtnContainer.setVisibility(View.VISIBLE);
        // A zero-length FadeInUp restores both containers at once, undoing any fade-out the toggle
        // left on this item view.
        YoYo.with(Techniques.FadeInUp).duration(0).playOn(llRightBtnContainer);
        YoYo.with(Techniques.FadeInUp).duration(0).playOn(llLeftMsgContainer);

        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_dk_quan_btn_gone);
        if (drawable != null) {
            tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        tvRightVisible.setText(getString(R.string.live_dk_coupon_right_btn_gone));

        // The listener is set again for each page, replacing any earlier one on that view, and it
        // captures this page's views.
        tvRightVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //自定义埋点
                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_hide));

                // The label and icon set after a tap describe the next action, so once hidden they
                // offer to show again. isBtnVisible flips last, so every check above reads the
                // state from before the tap.
                if (isBtnVisible) {
                    //让两个按钮向下跌落消失
                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .playOn(llRightBtnContainer);

                    YoYo.with(Techniques.FadeOutDown)
                            .duration(500)
                            .playOn(llLeftMsgContainer);
                } else {
                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .playOn(llRightBtnContainer);

                    YoYo.with(Techniques.FadeInUp)
                            .duration(500)
                            .playOn(llLeftMsgContainer);
                }

                Drawable drawable = ContextCompat.getDrawable(context, isBtnVisible ? R.mipmap.icon_dk_quan_btn_visible : R.mipmap.icon_dk_quan_btn_gone);
                if (drawable != null) {
                    tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                tvRightVisible.setText(isBtnVisible ? getString(R.string.live_dk_coupon_right_btn_visible) : getString(R.string.live_dk_coupon_right_btn_gone));


                isBtnVisible = !isBtnVisible;
            }
        });

    }

    /**
     * Writes the received count string, as it is, into the play button of child 0, the visible
     * page.
     */
    private void setVideoPlayCount(String countStr) {
        GoodsBean goodsItem = videoList.get(currentPosition);
        if (goodsItem == null) {
            return;
        }
        View itemView = getBinding().rv.getChildAt(0);


        TextView tvRightBtnPlay = itemView.findViewById(R.id.tvRightBtnPlay);

        tvRightBtnPlay.setText(countStr);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imageCouponBack:
                finish();
                break;
            case R.id.rlVideoGuideContainer:
                // Dismissing the guide stores the flag so startPlay skips it from then on. It then
                // runs the same network check as startPlay, using isWifi from the latest
                // checkNetType.
                getBinding().rlVideoGuideContainer.setVisibility(View.GONE);
                SPUtil.putBoolean("sp_showed_video_guide_up_down", true);
                //检查网络状态
                if (!canUseMobilePlay() && !isWifi) {
                    mobileNetDialog.show();
                    DLog.d("展示流量弹窗---click");
                    if (dkCouponVideoView != null) {
                        dkCouponVideoView.onVideoPause();
                    }
                } else {
                    if (dkCouponVideoView != null) {
                        dkCouponVideoView.startPlayLogic();
                    }
                }
                break;
        }
    }


    private void checkNetType() {
        isWifi = NetUtil.isWiFi(context);
        DLog.d("当前是WiFi：" + isWifi);
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    @Override
    protected void onPause() {
        // Pause and resume act on the player of the page last started; onResume also refreshes
        // isWifi but does not show the dialog itself.
        super.onPause();
        if (dkCouponVideoView != null) {
            dkCouponVideoView.onVideoPause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dkCouponVideoView != null) {
            dkCouponVideoView.onVideoResume();
        }
        checkNetType();

    }

    @Override
    protected void onDestroy() {
        // Releases the current player, every GSY player and the adapter's resources, and disposes
        // the message ticker so it no longer adds rows.
        super.onDestroy();
        if (dkCouponVideoView != null) {
            dkCouponVideoView.release();
        }

        GSYVideoManager.releaseAllVideos();

        dkCouponVideoAdapter.release();

        leftMsgDisposable.clear();
        leftMsgDisposable.dispose();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page counter and requests that page. The goods observer appends the result
        // or, on failure, steps the counter back and retries.
        currentPage++;
        DLog.d("获取下一页视频列表：currentPage = " + currentPage);

        getViewModel().getNextPageGoodsList(currentPage);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dk_coupon;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
