/*
 * Shows one of two promotional goods pages, picked by the "name" extra ("ppyx" or "qwbt"), as a
 * paged goods list with a header banner, rule and subsidy links, and a share menu. For "qwbt",
 * initData fetches a start time; its observer stores the time in ActivityUtils, loads page 1 and
 * starts a countdown, and the item click handler checks that same stored time. Pull-to-refresh,
 * load-more and the "qwbt" tabs all request pages through the view model. Those results land in
 * one observer that fills goodsItemBeanList, the list the adapter also renders. The share menu's
 * poster entry asks for a code URL, renders a poster bitmap from it and saves it to the gallery.
 */
package com.renvelia.collage.goods.ui.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.base.activity.ActivityUtils;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityMillonsubsidyBinding;
import com.renvelia.collage.goods.ui.adapter.GoodsListAdapter;
import com.renvelia.collage.goods.util.GoodCountDownTimer;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.common.ServiceBiz;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.TextHelper;
import com.renvelia.collage.widget.BottomSheetMenu;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 千万补贴  /品牌优选
 */

public class MillionSubsidiesActivity extends BaseActivityImpl<GoodsActivityMillonsubsidyBinding, MillionSubsidiesViewModel>
        implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Passed unchanged to the goods detail route; both stay empty strings because nothing here
     * assigns them.
     */
    private String fromType = "";
    private String businessType = "";
    private GoodsListAdapter commonAdapter;
    /**
     * The adapter is built on this same list object, so every change here must be followed by a
     * notify call to redraw.
     */
    private List<GoodListEntity> goodsItemBeanList = new ArrayList<>(60);
    private String pageName = "";
    private String headBgUrl = "";
    /**
     * Kept so that timer() can cancel a running countdown before starting a new one, and onDestroy
     * can stop it.
     */
    private CountDownTimer countDownTimer;
    private String activityName;
    /**
     * Set from the selected tab's Boolean tag. Refresh, load-more and the start-time observer pass
     * it on, so paging stays on the chosen tab.
     */
    private boolean isPreGoods;
    /**
     * Caches the share link fetched in initData, so the copy-link menu entry needs a new request
     * only while this is still null or empty.
     */
    private String shareShortUrl;
    private BottomSheetMenu bottomSheetMenu;

    @Override
    public void changeRoleToReFreshData() {
        // autoRefresh makes the refresh layout call onRefresh below, which reloads page 1.
        super.changeRoleToReFreshData();
        getBinding().refreshLayout.autoRefresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_millonsubsidy;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void initImmersionBar() {
        // titleBar(header) makes the header clear the transparent status bar; dark font keeps
        // status icons readable on the white header.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().header)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            // Both branches below key off this value. Only "ppyx" and "qwbt" set a page title and
            // banner URL; any other value leaves both empty.
            activityName = intent.getStringExtra("name");
        }
        switch (activityName) {
            case "ppyx":
                pageName = "品牌优选";
                headBgUrl = "https://cdn.shop.example/themeZone/ppyx/banner_ppyx.png";
                break;
            case "qwbt":
                pageName = "千万补贴";
                headBgUrl = "https://cdn.shop.example/themeZone/qwbt/banner111111.jpg";
                break;
        }

    }

    @Override
    public void initView() {
        super.initView();
        // setPageStyle reads pageName, so initParam must have run before this.
        setPageStyle();
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);

        // This activity implements both callbacks, so onRefresh and onLoadMore below drive all
        // paging from the layout.
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        getBinding().tvActivityRule.setOnClickListener(this);
        getBinding().tvActivitySubsidy.setOnClickListener(this);
        // The handler ignores the click type and, once the start time has passed, opens the
        // clicked entity's data as a GoodsBean.
        commonAdapter = new GoodsListAdapter(this.context, goodsItemBeanList, new GoodsListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int type, GoodListEntity entity) {
                // Reads the time that the "qwbt" start-time observer stored under activityName. A
                // start one minute ahead gives a gap of -60000 ms, which shows the not-started
                // toast.
                long activityStartTime = (long) ActivityUtils.getInstance().getActivityStartTime(activityName);
                long gapTime = Calendar.getInstance().getTimeInMillis() - activityStartTime;
                if (gapTime < 0) {
                    DToast.toast("活动未开始");
                } else {
                    RouterUtil.getInstance().toGoodsDetail((GoodsBean) entity.getData(), fromType, businessType);
                }
            }
        });

        getBinding().recyclerView.setAdapter(commonAdapter);
        getBinding().recyclerView.setParam(context, 0);

        getBinding().llShareQwbt.setOnClickListener(this);
        // Only "qwbt" gets the two tabs; each tab's Boolean tag tells the list whether it shows
        // preview goods (true) or current goods (false).
        if ("qwbt".equals(activityName)) {
            getBinding().tabGoodsType.setBackgroundResource(R.mipmap.bg_tab_qwbt_1);
            getBinding().tabGoodsType.setVisibility(View.VISIBLE);
            getBinding().tabGoodsType.addTab(getBinding().tabGoodsType.newTab().setText("补贴爆品").setTag(false));
            getBinding().tabGoodsType.addTab(getBinding().tabGoodsType.newTab().setText("活动预告").setTag(true));
            getBinding().tabGoodsType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Object tag = tab.getTag();
                    if (tag instanceof Boolean) {
                        boolean isPre = (boolean) tag;
                        // Switching tabs restarts at page 1, and isPreGoods is updated first so
                        // later refreshes and load-mores ask for the same tab.
                        currentPage = 1;
                        isPreGoods = isPre;
                        getViewModel().getRecommendGoodsList(currentPage,
                                true,
                                activityName,
                                isPre);
                        if (isPre) {
                            // The tab strip background is swapped to match the selected tab.
                            getBinding().tabGoodsType.setBackgroundResource(R.mipmap.bg_tab_qwbt_2);
                        } else {
                            getBinding().tabGoodsType.setBackgroundResource(R.mipmap.bg_tab_qwbt_1);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        } else {
            getBinding().tabGoodsType.setVisibility(View.GONE);
        }
    }

    private void setPageStyle() {
        // Sets the header title and back arrow and passes this activity as click listener, so the
        // back area reaches onClick as R.id.left_layout.
        getBinding().header.setData(pageName, R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        getBinding().header.changeTvColor(R.color.black);
        // Colours the shared error/empty view, which the list observer shows when page 1 returns
        // nothing.
        getBinding().includeLoadError.setBackgroundColor(Color.parseColor("#F86d50"));
        TextView textView = getBinding().includeLoadError.findViewById(R.id.tv_alert);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void initData() {
        super.initData();
        if ("qwbt".equals(activityName)) {
            // For "qwbt" no list request is made here; the start-time observer requests page 1
            // only once the time arrives, so the item click check and the countdown have a value
            // to use.
            getViewModel().getQWBTStartTime();
            // Fetches the share link up front and caches it in shareShortUrl, so the copy-link
            // menu entry can copy it without waiting.
            ServiceBiz.getInstance().getPddShareLink(this, 2, false, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String url) {
                    shareShortUrl = url;
                    return null;
                }
            });
        } else if ("ppyx".equals(activityName)) {
            AuthorizeBiz.INSTANCE.getPinDuoDuoAuthUrl(this, 198, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String url) {
                    shareShortUrl = url;
                    return null;
                }
            });
            // "ppyx" has no start-time step, so its first page is requested right away with the
            // refresh flag set.
            getViewModel().getRecommendGoodsList(currentPage,
                    true,
                    activityName,
                    false);
        }
        // Resets the page counter after the request calls above, so later paging starts counting
        // from page 1.
        currentPage = 1;
        int imgHeightPx = DeviceUtil.dp2px(163);
        // The banner width is the fixed 163 dp height scaled by 2500/1087. At 3x density the
        // height is 489 px, and 2500 × 489 / 1087 gives 1124 px after the int cast.
        double imgWidthPx = 2500 * imgHeightPx;
        ImageUtil.loadImageWithSize(context, headBgUrl, getBinding().ivBgPage, (int) (imgWidthPx / 1087), imgHeightPx);

        if ("ppyx".equals(activityName)) {
            // The countdown bar is hidden for "ppyx"; for "qwbt", timer() decides whether it is
            // shown.
            getBinding().rlTimer.setVisibility(View.GONE);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Second half of the poster flow: the share menu calls getCodeUrl, and the result arrives
        // here with the image path of a QR code.
        getViewModel().getCodUrlMutableLiveData().observe(this, new Observer<CodeUrlBean>() {
            @Override
            public void onChanged(CodeUrlBean codeUrlBean) {
                // With no image path there is nothing to put on the poster, so the flow stops with
                // a toast.
                if (codeUrlBean == null || NullUtil.isNull(codeUrlBean.getImgPath())) {
                    DToast.toast("锁粉二维码获取异常，请联系客服");
                    return;
                }
                // screenShot renders the poster off the code image and hands the bitmap to
                // savePost.
                screenShot(new Function1<Bitmap, Unit>() {
                    @Override
                    public Unit invoke(Bitmap bitmap) {
                        MillionSubsidiesActivity.this.savePost(bitmap);
                        return null;
                    }
                }, codeUrlBean.getImgPath());
            }
        });
        getViewModel().getQwbtStartTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long startTimeMills) {
                // Stored under "qwbt" so the item click handler and timer() can read it. It must
                // be stored before timer() runs, because timer() reads it back.
                ActivityUtils.getInstance().setActivityStartTime("qwbt", startTimeMills);
                getViewModel().getRecommendGoodsList(currentPage,
                        true,
                        activityName,
                        isPreGoods);
                // Called each time a start time arrives; timer() cancels any previous countdown
                // first, so repeats do not stack timers.
                timer();
            }
        });
        // Single sink for every page request. Page 1 replaces the list; a later page appends.
        getViewModel().getRecommendGoodsList().observe(this, new Observer<List<GoodListEntity<GoodsBean>>>() {
            @Override
            public void onChanged(List<GoodListEntity<GoodsBean>> list) {
                // The adapter learns which tab the rows belong to before redrawing them.
                commonAdapter.setQwbtPre(isPreGoods);
                if (currentPage == 1) {
                    // Clearing before the empty check means an empty first page leaves no stale
                    // rows from an earlier tab or refresh.
                    goodsItemBeanList.clear();
                    commonAdapter.notifyDataSetChanged();
                    if (NullUtil.isEmpty(list)) {
                        finishRefreshLoadMore(getBinding().refreshLayout, true);
                        // Straight after the clear the list is empty, so an empty first page shows
                        // the no-data view.
                        if (goodsItemBeanList.size() == 0) {
                            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.base_no_data), R.mipmap.no_data, null);
                        }
                        return;
                    }
                } else {
                    // An empty later page means the end was reached: load-more is closed with no
                    // more data.
                    if (NullUtil.isEmpty(list)) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                        // onLoadMore already incremented the counter, so this step undoes that.
                        // Page 3 coming back empty sets it back to 2, and the next load-more asks
                        // for 3 again.
                        currentPage--;
                        return;
                    }
                }
                // Any non-empty result hides the error/empty view before the rows are added.
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                goodsItemBeanList.addAll(list);
                commonAdapter.notifyDataSetChanged();
            }
        });
        // A collect event from elsewhere in the app redraws only the rows whose goods id matches.
        // Nothing in the list itself changes here, so the adapter has to read the collect state
        // when it binds the row.
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class).observe(this, new Observer<CollectEventBean>() {
            @Override
            public void onChanged(CollectEventBean collectEventBean) {
                if (collectEventBean == null) {
                    return;
                }
                String goodsId = collectEventBean.getGoodsId();
                collectEventBean.isCollected();
                // Every row is checked, so a goods id that appears more than once gets each of its
                // rows refreshed.
                for (int i = 0; i < goodsItemBeanList.size(); i++) {
                    GoodsBean data = (GoodsBean) goodsItemBeanList.get(i).getData();
                    if (data != null) {
                        // The event id is the argument to equals, so a null event id matches no
                        // row.
                        if (data.getGoodsId().equals(goodsId)) {
                            commonAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves forward before the request. If that page comes back empty, the list
        // observer rolls it back.
        currentPage++;
        getViewModel().getRecommendGoodsList(currentPage,
                false,
                activityName,
                isPreGoods);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so the list observer clears and replaces the rows rather than
        // appending.
        currentPage = 1;
        getViewModel().getRecommendGoodsList(currentPage,
                false,
                activityName,
                isPreGoods);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // left_layout is the header's back area, wired through setPageStyle.
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.include_load_error) {
            // autoRefresh leads to onRefresh, so tapping the error view retries page 1.
            getBinding().refreshLayout.autoRefresh();
        } else if (id == R.id.tv_activity_rule) {
            // Opens a web view with rule text: one page for "qwbt" and another for any other name.
            if ("qwbt".equals(activityName)) {
                RouterUtil.getInstance().toWebView("千万补贴活动规则",
                        "https://cdn.shop.example/h5/passage/article-162262272339873.html");
            } else {
                RouterUtil.getInstance().toWebView("品牌优选活动规则",
                        "https://cdn.shop.example/h5/passage/article-162242456317771.html");
            }
        } else if (id == R.id.tv_activity_subsidy) {
            // Route argument is 1 for "qwbt" and 3 for any other name; the values are passed
            // through as-is.
            int type;
            if ("qwbt".equals(activityName)) {
                type = 1;
            } else {
                type = 3;
            }
            RouterUtil.getInstance().toMillionSubsidiesOrderActivity(type);
        } else if (id == R.id.ll_share_qwbt) {
            // A new menu is built on each tap, with the entries from getQwbtShareIcons.
            bottomSheetMenu = new BottomSheetMenu(this, ShareIconBean.getQwbtShareIcons());
            bottomSheetMenu.setOnItemClickListener(new BottomSheetMenu.OnItemClickListener() {
                @Override
                public void onItemClick(ShareIconBean bean, BottomSheetDialog dialog) {
                    // path and title stay empty for any name other than "ppyx" or "qwbt". The card
                    // image keeps its default unless the name is "ppyx".
                    String path = "";
                    String title = "";
                    String imagePath = "https://cdn.shop.example/img/pddActive/qwbt_card.jpg";
                    if ("ppyx".equals(activityName)) {
                        title = getString(R.string.goods_share_ppyx_title);
                        path = "pages/common/brandSelect/index";
                        imagePath = "https://cdn.shop.example/img/pddActive/ppxy_card.jpg";
                    } else if ("qwbt".equals(activityName)) {
                        title = getString(R.string.goods_share_qwbt_title);
                        path = "pages/common/themeSubsidy/index";
                    }
                    switch (bean.getId()) {
                        case ShareIconBean.TYPE_SAVE_POST_LOCK://海报
                            // Starts the poster flow, which continues in the code-URL observer in
                            // initViewObservable.
                            getViewModel().getCodeUrl(path);
                            break;
                        case ShareIconBean.TYPE_SHARE_XCX_UNLOCK://邀请好友
                            // Shares the page with isLock=0 and no sharer id.
                            ShareUtil.shareXcxBase(context,
                                    MiniAppConfig.getMiniAppName(),
                                    path + "?isLock=0",
                                    title,
                                    imagePath,
                                    new ResultListener() {
                                        @Override
                                        public void onSuccess(String result) {

                                        }

                                        @Override
                                        public void onFailed(String stage, String msg) {
                                            DToast.toast(msg);
                                        }
                                    });
                            break;
                        case ShareIconBean.TYPE_SHARE_XCX_LOCK://长期锁粉
                            // Same share as the entry above, but with isLock=1 and the current
                            // user's "user_mcode" as shareId.
                            ShareUtil.shareXcxBase(context,
                                    MiniAppConfig.getMiniAppName(),
                                    path + "?isLock=1&shareId=" + UserInfoUtil.getUserParam("user_mcode"),
                                    title,
                                    imagePath,
                                    new ResultListener() {
                                        @Override
                                        public void onSuccess(String result) {

                                        }

                                        @Override
                                        public void onFailed(String stage, String msg) {
                                            DToast.toast(msg);
                                        }
                                    });
                            break;
                        case ShareIconBean.TYPE_SHARE_LINK_UNLOCK://口令
                            // When no link is cached yet, it is fetched the same way initData
                            // does, then cached and copied inside the callback. The copy therefore
                            // happens only after the fetch returns.
                            if (NullUtil.isNull(shareShortUrl)) {
                                if ("qwbt".equals(activityName)) {
                                    ServiceBiz.getInstance().getPddShareLink(MillionSubsidiesActivity.this, 2, false, new Function1<String, Unit>() {
                                        @Override
                                        public Unit invoke(String url) {
                                            shareShortUrl = url;
                                            CommonUtil.getInstance().copyText(shareShortUrl, "内容已复制", true);
                                            return null;
                                        }
                                    });
                                } else if ("ppyx".equals(activityName)) {
                                    AuthorizeBiz.INSTANCE.getPinDuoDuoAuthUrl(MillionSubsidiesActivity.this, 198, new Function1<String, Unit>() {
                                        @Override
                                        public Unit invoke(String url) {
                                            shareShortUrl = url;
                                            CommonUtil.getInstance().copyText(shareShortUrl, "内容已复制", true);
                                            return null;
                                        }
                                    });
                                }
                            } else {
                                // A link cached by initData or an earlier tap is copied at once.
                                CommonUtil.getInstance().copyText(shareShortUrl, "内容已复制", true);
                            }
                            break;
                    }

                }
            });
        }
    }

    /**
     * 截屏
     */
    private void screenShot(Function1<Bitmap, kotlin.Unit> yesCallback, String codeUrl) {
        // Packs the poster flag, code URL and page name into a Bundle for H5BitmapUtil, which
        // receives yesCallback to get the bitmap.
        Bundle data = new Bundle();
        data.putString("flag", "qwbt_post");
        data.putSerializable("qrCodeUrl", codeUrl);
        data.putString("activityName", activityName);
        new H5BitmapUtil(context, data, yesCallback);
    }

    /**
     * Saves the poster only once storage write permission is granted; if it is refused, the user
     * is sent to a guide for turning it on.
     */
    private void savePost(Bitmap bitmap) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isSuccess -> {
            if (isSuccess) {
                // The save runs on the file thread pool, so the image write does not block the UI
                // thread.
                ThreadManager.getFile().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            WaitDialogV2.showSimpleWait(context, "生成中...");
                            // The millisecond timestamp gives each poster its own file name, so
                            // repeat saves do not collide.
                            String fileName = "千万补贴海报_" + System.currentTimeMillis() + ".jpeg";
                            MediaStorageUtil.INSTANCE.insertImageByMedia(fileName, bitmap, new Function2<Boolean, Uri, kotlin.Unit>() {
                                @Override
                                public kotlin.Unit invoke(Boolean isSaved, Uri uri) {
                                    // The wait dialog is dismissed on both outcomes. On success
                                    // the saved image URI is opened in preview and handed to the
                                    // system share sheet.
                                    WaitDialogV2.dismiss();
                                    if (isSaved) {
                                        DToast.toast("海报已保存至相册");
                                        RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                                        ShareUtil.shareImageUriWithSystem(context, uri);
                                    } else {
                                        DToast.toast("保存海报失败");
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the save throws, the dialog is dismissed here so it does not stay
                            // on screen.
                            WaitDialogV2.dismiss();
                        }
                    }
                });
            } else {
                // Permission refused: the toast explains why, then the guide gives the user a way
                // to turn the permission on.
                DToast.toast(R.string.toast_no_sd_permission);
                PermissionGuideUtil.goPermissionGuide(context, "保存图片需要存储权限，点击\"去开启\"开启权限");
            }
        });
    }

    private void showRuleDialog() {
        // Shows a custom dialog with the rule text, with some phrases styled in bold, and a close
        // button.
        CustomDialog.build(context, R.layout.goods_dialog_qian_rule, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                try {
                    String content = getString(R.string.goods_qian_rule_text);
                    // These phrases must appear word for word in goods_qian_rule_text to be
                    // styled.
                    ArrayList<String> boldTexts = new ArrayList<>();
                    boldTexts.add("自购订单");
                    boldTexts.add("6单及以上");
                    boldTexts.add("双倍补贴");
                    boldTexts.add("届时未审核通过的订单将不结算补贴");
                    // getSubBoldString receives the text, the phrases and two colours, and the
                    // result replaces the text in tv_content. Any exception is only printed, so
                    // the close button is still wired.
                    SpannableStringBuilder spannableStringBuilder = TextHelper.INSTANCE.getSubBoldString(content,
                            boldTexts, Color.parseColor("#6E6E6E"), Color.parseColor("#606060"));
                    ((TextView) v.findViewById(R.id.tv_content)).setText(spannableStringBuilder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * Starts a countdown to the stored start time while it is in the future; otherwise hides the
     * timer bar.
     */
    private void timer() {
        long startTime = (long) ActivityUtils.getInstance().getActivityStartTime(activityName);
        // A future start gives a negative gap, which becomes its absolute value. A start 90000 ms
        // ahead yields 90000, and a start already passed yields 0.
        long gapTime = Calendar.getInstance().getTimeInMillis() - startTime;
        if (gapTime < 0) {
            gapTime = Math.abs(gapTime);
        } else {
            gapTime = 0;
        }
        // Any earlier countdown is cancelled first, so only one timer writes to tvTimer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (gapTime > 0) {
            getBinding().rlTimer.setVisibility(View.VISIBLE);
            // GoodCountDownTimer returns the timer, which is kept so it can be cancelled. Only the
            // String callback is used, with the text in times[0].
            countDownTimer = GoodCountDownTimer.GoodCountDownTimer(gapTime, new ResultCallback() {
                @Override
                public void onCallBack(FreeStatusBean bean) {

                }

                @Override
                public void onCallBack(String... times) {
                    // An empty or missing first value leaves the previous text on screen.
                    if (NullUtil.isNull(times[0])) {
                        return;
                    }
                    String information = times[0] + "";
                    // A 20-character string is styled as four two-character number groups that
                    // start every five characters (0, 5, 10, 15). Each group gets a white
                    // background and red text.
                    if (information.length() == 20) {
                        int backColor = context.getResources().getColor(R.color.white);
                        int textColor = context.getResources().getColor(R.color.color_red_1);
                        SpannableStringBuilder spanString = new SpannableStringBuilder(information);
                        //天
                        spanString.setSpan(new BackgroundColorSpan(backColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanString.setSpan(new ForegroundColorSpan(textColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //时
                        spanString.setSpan(new BackgroundColorSpan(backColor), 5, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanString.setSpan(new ForegroundColorSpan(textColor), 5, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //分
                        spanString.setSpan(new BackgroundColorSpan(backColor), 10, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanString.setSpan(new ForegroundColorSpan(textColor), 10, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //秒
                        spanString.setSpan(new BackgroundColorSpan(backColor), 15, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanString.setSpan(new ForegroundColorSpan(textColor), 15, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        getBinding().tvTimer.setText(spanString);
                    } else if (information.length() == 15) {
                        int backColor = context.getResources().getColor(R.color.white);
                        int textColor = context.getResources().getColor(R.color.color_red_1);
                        SpannableStringBuilder spanString = new SpannableStringBuilder(information);
                        //时
                        spanString.setSpan(new BackgroundColorSpan(backColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanString.setSpan(new ForegroundColorSpan(textColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //分
                        spanString.setSpan(new BackgroundColorSpan(backColor), 5, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanString.setSpan(new ForegroundColorSpan(textColor), 5, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //秒
                        spanString.setSpan(new BackgroundColorSpan(backColor), 10, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanString.setSpan(new ForegroundColorSpan(textColor), 10, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        getBinding().tvTimer.setText(spanString);
                    } else {
                        // Any other length is shown as plain, unstyled text.
                        getBinding().tvTimer.setText(information);
                    }
                }
            });
        } else {
            getBinding().rlTimer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops countdown callbacks from writing to tvTimer after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
