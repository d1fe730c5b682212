/*
 * Shows a themed activity landing page: a paged, pull-to-refresh goods list plus poster and
 * mini-program sharing, all styled from one placeId. initParam reads the intent extras, initView
 * builds the list and a collapsing header whose colours fade with scroll, and initData asks the
 * view model for page 1. Observers in initViewObservable append each returned page to the shared
 * list, build the poster when a code-image URL arrives, and redraw rows when a collect event is
 * posted. Every title, colour, image and share name is found by building a resource name from the
 * view model's id for placeId.
 */
package com.renvelia.collage.goods.ui.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityMettingPlaceBinding;
import com.renvelia.collage.goods.ui.adapter.GoodsListAdapter;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.BottomSheetMenu;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 活动落地页
 */
public class MeetingPlaceActivity extends BaseActivityImpl<GoodsActivityMettingPlaceBinding, MeetingPlaceViewModel> implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Intent extra keys; initParam reads the place id, the source type and the business type under
     * the first three.
     */
    public static final String PARAMS_PLACEID = "params_placeid";
    public static final String PARAMS_FROM = "params_from";
    public static final String PARAMS_BUSINESS = "params_business";
    public static final String PARAMS_TITLE = "params_title";

    private GoodsListAdapter commonAdapter;
    /**
     * Handed to the adapter at construction; the list observer and the collect listener then
     * change this same list and call notify so the rows follow it.
     */
    private List<GoodListEntity> goodsItemBeanList = new ArrayList<>(60);
    private BottomSheetMenu bottomSheetMenu;

    /**
     * Key for every resource lookup and list request; it stays null if the intent was missing.
     */
    String placeId;
    private String title;
    private String fromType;
    private String businessType;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_metting_place;
    }
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .titleBar(getBinding().header)     //解决状态栏和布局重叠问题，任选其一
                .statusBarDarkFont(false)   //默认全透明状态栏，需要设置状态栏内容为暗色时添加
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // With no intent the page is finished with a retry message and the extras stay unread.
        if (intent == null) {
            finishAndRetry(this, "[placeId 不能为空]，请返回重试");
            return;
        }
        placeId = intent.getStringExtra(MeetingPlaceActivity.PARAMS_PLACEID);
        // fromType and businessType are not used on this page except to be forwarded to goods
        // detail when an item is tapped.
        fromType = intent.getStringExtra(MeetingPlaceActivity.PARAMS_FROM);
        businessType = intent.getStringExtra(MeetingPlaceActivity.PARAMS_BUSINESS);
    }


    @Override
    public void initView() {
        super.initView();

        setPageStyle();

        // Binding the header to the recycler view lets a tap on the header centre scroll the list
        // back to the top.
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);//刷新加载
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Load-more only fires once the list is taller than the screen, so a short first page does
        // not trigger page 2 at once.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        getBinding().llShareMeetPlace.setOnClickListener(this);
        getBinding().rlPreview.setOnClickListener(this);

        commonAdapter = new GoodsListAdapter(context, goodsItemBeanList, new GoodsListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int type, GoodListEntity entity) {
                // The cast holds because every entity added to the list comes from the observer
                // typed GoodListEntity<GoodsBean>.
                GoodsBean goodsBean = (GoodsBean) entity.getData();
                RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, businessType);
            }
        });
        getBinding().recyclerView.setAdapter(commonAdapter);
        getBinding().recyclerView.setParam(context, 0);
        getBinding().appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the collapse, measured against the scroll range minus a 55dp bar.
                // For example, with a 600px range and 165px for 55dp, an offset of -217 gives
                // 217/435 ≈ 0.5, so alpha is 127 and the header is half-opaque white with
                // half-opaque black title text.
                float floatValue = Math.abs(verticalOffset) * 1.0f / (getBinding().appbarLayout.getTotalScrollRange() - DeviceUtil.dp2px(55f));
                if (floatValue > 1) {
                    floatValue = 1;
                }
                int alpha = (int) (255 * floatValue);
                alpha = alpha < 255 ? alpha : 255;
                getBinding().header.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                getBinding().header.changeTitleColor(Color.argb(alpha, 0, 0, 0));

                // 0透明度为  0 - 1；1透明度为完全透明图片，0为完整图片，计算当前渐隐时对应的完整图片透明度
                getBinding().rlBg1.setAlpha(1 - floatValue);
                // The faded background is removed from layout once it is under 10% opaque instead
                // of being drawn nearly invisible.
                if (getBinding().rlBg1.getAlpha() > 0.1) {
                    getBinding().rlBg1.setVisibility(View.VISIBLE);
                } else {
                    getBinding().rlBg1.setVisibility(View.GONE);
                }
                // Around half opacity the back arrow turns dark and the status bar font goes dark,
                // so both stay readable on the whitening header.
                getBinding().header.changeLeftImage(alpha < 125 ? R.mipmap.arrow_back_white : R.mipmap.arrow_back);
                ImmersionBar.with(context)//需要执行一次，去掉返回黑色字体
                        .statusBarDarkFont(alpha > 125)   //默认全透明状态栏，需要设置状态栏内容为暗色时添加
                        .init();
            }
        });
    }

    private void setDefaultStatusBar(boolean dataFail) {
        // Runs 300ms later. dataFail true gives a white header with black text, a dark arrow and a
        // dark status font; false gives a transparent header with a white arrow. Here it is only
        // called with false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().header.setVisibility(View.VISIBLE);
                getBinding().header.setBackgroundColor(ContextCompat.getColor(getActivity(), dataFail ? R.color.white : R.color.translate));
                getBinding().header.changeTvColor(dataFail ? R.color.black : R.color.translate);
                getBinding().header.changeLeftImage(dataFail ? R.mipmap.arrow_back : R.mipmap.arrow_back_white);
                ImmersionBar.with(context)//需要执行一次，去掉返回黑色字体
                        .statusBarDarkFont(dataFail)   //默认全透明状态栏，需要设置状态栏内容为暗色时添加
                        .init();
            }
        }, 300);

    }

    private void setPageStyle() {
        // Every visual on the page comes from placeId; a resource id of 0 from a failed lookup
        // makes setBackgroundResource and setImageResource leave the view empty.
        title = getTitle(placeId);
        int titleBgId = getTitleColor(placeId);
        getBinding().rlBg.setBackgroundResource(titleBgId);
        getBinding().rlBg1.setBackgroundResource(titleBgId);
        getBinding().vTop.setBackgroundResource(titleBgId);

        getBinding().header.setData(title, R.mipmap.arrow_back, "", 0, "", this);
        setDefaultStatusBar(false);
        getBinding().ivBgPage.setImageResource(getBgImage(placeId));
        getBinding().ivTitle.setImageResource(getTitleImage(placeId));
        getBinding().ivSubtitle.setImageResource(getSubTitleImage(placeId));
        getBinding().llShareMeetPlace.setBackground(GradientDrawableUtil.createDrawableRed1(20));

        getBinding().includeLoadError.setBackgroundResource(titleBgId);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load uses a different flag pair than pull-refresh and load-more below.
        currentPage = 1;
        getViewModel().getRecommendGoodsList(currentPage, placeId, true, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getXcxCodeImageLiveData().observe(this, new Observer<String>() {//保存活动海报
            @Override
            public void onChanged(String s) {
                // The view model publishes the code image URL; null means there is nothing to
                // build.
                if (s == null) {
                    return;
                }
                // Storage permission is asked for each time a poster is built; a refusal shows a
                // toast and a guide to the settings page.
                new RxPermissions(MeetingPlaceActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(result -> {
                    if (result) {
                        // Glide's submit().get() blocks until the image is ready, so both
                        // downloads run on the file thread rather than the main thread.
                        ThreadManager.getFile().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    WaitDialogV2.showSimpleWait(context, "生成中...");
                                    // Background at 375×672dp and code at 112×112dp; the merge
                                    // step lays the code image onto the background.
                                    Bitmap h5Bitmap = Glide.with(BaseApplication.getInstance().getApplicationContext()).asBitmap().load(getMeetSharePosterBg(placeId)).submit(DeviceUtil.dp2px(375f), DeviceUtil.dp2px(672f)).get();
                                    Bitmap erweimaBitmap = Glide.with(BaseApplication.getInstance().getApplicationContext()).asBitmap().load(s).submit(DeviceUtil.dp2px(112f), DeviceUtil.dp2px(112f)).get();

                                    if (h5Bitmap == null || erweimaBitmap == null) {
                                        WaitDialogV2.dismiss();
                                        DToast.toast("海报信息获取失败");
                                        return;
                                    }

                                    //海报合并图片
                                    Bitmap mergeBitmap = ImageUtil.mergeMeetingPlaceShareBitmap(h5Bitmap, erweimaBitmap);

                                    // A timestamp prefix gives each saved poster its own file
                                    // name, so repeated saves do not collide.
                                    MediaStorageUtil.INSTANCE.insertImageByMedia(System.currentTimeMillis() + "_h5_activity.jpeg", mergeBitmap, new Function2<Boolean, Uri, Unit>() {
                                        @Override
                                        public Unit invoke(Boolean isSuccess, Uri uri) {
                                            WaitDialogV2.dismiss();
                                            if (isSuccess) {
                                                DToast.toast("海报已保存至相册");
                                                // On success the saved image is opened in the
                                                // preview and handed to the system share sheet,
                                                // using the Uri the media store returned.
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
                                    // Any failure in download or merge only closes the wait
                                    // dialog; no toast is shown.
                                    WaitDialogV2.dismiss();
                                }
                            }
                        });
                    } else {
                        DToast.toast(R.string.toast_no_sd_permission);
                        PermissionGuideUtil.goPermissionGuide(context, "保存图片需要存储权限，点击\"去开启\"开启权限");
                    }
                });
            }
        });

        getViewModel().getRecommendGoodsList().observe(this, new Observer<List<GoodListEntity<GoodsBean>>>() {
            @Override
            public void onChanged(List<GoodListEntity<GoodsBean>> goodsBeans) {
                // Page 1 replaces the list, but an empty page 1 keeps whatever is already shown
                // and shows the no-data view only when the list is empty.
                if (currentPage == 1) {
                    if (NullUtil.isEmpty(goodsBeans)) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        //无数据
                        if (goodsItemBeanList.size() == 0) {
                            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.base_no_data), R.mipmap.no_data, MeetingPlaceActivity.this);
                        }
                        return;
                    }
                    goodsItemBeanList.clear();//清空表
                } else {
                    if (NullUtil.isEmpty(goodsBeans)) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                        // The page number is stepped back so the next load-more asks for the same
                        // page again rather than skipping past it.
                        currentPage--;
                        return;
                    }
                }
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                // Page 1 reaches here after the clear above, so it replaces the rows; later pages
                // are appended.
                goodsItemBeanList.addAll(goodsBeans);
                commonAdapter.notifyDataSetChanged();

            }
        });

        //监听并刷新收藏按钮
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class).observe(this, new Observer<CollectEventBean>() {
            @Override
            public void onChanged(CollectEventBean collectEventBean) {
                String goodsId;
                boolean favorStatus;
                if (collectEventBean == null) {
                    return;
                }
                goodsId = collectEventBean.getGoodsId();
                favorStatus = collectEventBean.isCollected();

                // Every row whose goods id matches is re-bound; the beans themselves are not
                // changed here, only redrawn.
                for (int i = 0; i < goodsItemBeanList.size(); i++) {
                    GoodsBean goodsBean = (GoodsBean) goodsItemBeanList.get(i).getData();
                    if (goodsBean != null && goodsBean.getGoodsId().equals(goodsId)) {
                        commonAdapter.notifyItemChanged(i);
                    }
                }

            }
        });

    }

    private String getShareXcxTitle(String placeId) {
        int id = getViewModel().getId(placeId);
        // 动态获取字符串资源Id
        int resId = context.getResources().getIdentifier("goods_meet_share_xcx_" + ("" + id), "string", context.getPackageName());
        return getString(resId);
    }

    private String getTitle(String placeId) {
        int id = getViewModel().getId(placeId);
        // 动态获取字符串资源Id
        int resId = context.getResources().getIdentifier("goods_meet_type_" + ("" + id), "string", context.getPackageName());
        return getString(resId);
    }

    private String getActName(String placeId) {
        int id = getViewModel().getId(placeId);
        // 动态获取字符串资源Id
        int resId = context.getResources().getIdentifier("goods_meet_type_pin_" + ("" + id), "string", context.getPackageName());
        return getString(resId);
    }

    final String getMeetSharePosterBg(String placeId) {
        // The poster background URL ends with posterBg_ plus the activity name from getActName,
        // then .jpg.
        return "https://oss.poster-cdn.example/wechatapp/app4/childPage/themeZone/" + "posterBg_" + getActName(placeId) + ".jpg";
    }

    /**
     * Shares the name goods_meet_type_<id> with the title string, but resolves it as a colour
     * resource.
     */
    private int getTitleColor(String placeId) {
        int id = getViewModel().getId(placeId);
        // 动态获取颜色资源Id
        return context.getResources().getIdentifier("goods_meet_type_" + ("" + id), "color", context.getPackageName());
    }

    private int getBgImage(String placeId) {
        int id = getViewModel().getId(placeId);
        // 动态获取图片资源Id
        return context.getResources().getIdentifier("bg_meet_" + ("" + id), "mipmap", context.getPackageName());
    }

    private int getTitleImage(String placeId) {
        int id = getViewModel().getId(placeId);
        // 动态获取图片资源Id
        return context.getResources().getIdentifier("image_meet_title_" + ("" + id), "mipmap", context.getPackageName());
    }

    private int getSubTitleImage(String placeId) {
        int id = getViewModel().getId(placeId);
        // 动态获取图片资源Id
        return context.getResources().getIdentifier("image_meet_subtitle_" + ("" + id), "mipmap", context.getPackageName());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the list observer sees the new value when
        // the result arrives.
        ++currentPage;
        getViewModel().getRecommendGoodsList(currentPage, placeId, false, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the list observer clear and replace the list when the result
        // arrives.
        this.currentPage = 1;
        getViewModel().getRecommendGoodsList(currentPage, placeId, false, true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.include_load_error) {
            // autoRefresh runs the refresh animation and then calls onRefresh, so a retry reloads
            // page 1.
            getBinding().refreshLayout.autoRefresh();
        } else if (id == R.id.ll_share_meet_place) {//海报与小程序分享
            // A new menu is built on each tap; its listener maps each share icon id to one share
            // action.
            bottomSheetMenu = new BottomSheetMenu(this, ShareIconBean.getShareIcons());
            bottomSheetMenu.setOnItemClickListener(new BottomSheetMenu.OnItemClickListener() {
                @Override
                public void onItemClick(ShareIconBean shareIconBeans, BottomSheetDialog dialog) {
                    switch (shareIconBeans.getId()) {
                        case ShareIconBean.TYPE_SAVE_POST_UNLOCK:
                            // The two poster items differ only in the lock flag passed as a
                            // string, "0" or "1"; the code URL comes back through the observer
                            // above.
                            MeetingPlaceActivity.this.getViewModel().getMeetingShareXcxCodeImage("0", getActName(placeId));
                            break;
                        case ShareIconBean.TYPE_SAVE_POST_LOCK:
                            MeetingPlaceActivity.this.getViewModel().getMeetingShareXcxCodeImage("1", getActName(placeId));
                            break;
                        case ShareIconBean.TYPE_SHARE_XCX_UNLOCK:
                            // The mini-program items pass the user's mcode as shareId and the lock
                            // flag as an int.
                            goToXcx(UserInfoUtil.getUserParam("user_mcode"), 0);
                            break;
                        case ShareIconBean.TYPE_SHARE_XCX_LOCK:
                            goToXcx(UserInfoUtil.getUserParam("user_mcode"), 1);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else if (id == R.id.rl_preview) {
            getBinding().rlPreview.setVisibility(View.GONE);
            getBinding().llShareMeetPlace.setVisibility(View.VISIBLE);
        }
    }

    public void goToXcx(String shareId, int isLock) {
        // Only resource ids go into the bundle; H5BitmapUtil draws the cover bitmap from them and
        // returns it through the callback.
        Bundle bundle = new Bundle();
        bundle.putString("flag", "share_meet_place_xcx");
        bundle.putInt("imageRes", getBgImage(placeId));
        bundle.putInt("bgRes", getTitleColor(placeId));
        bundle.putInt("titleRes", getTitleImage(placeId));
        bundle.putInt("subTitleRes", getSubTitleImage(placeId));
        new H5BitmapUtil(context, bundle, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                // The page path carries shareId, the activity name and isLock as query parameters,
                // for example shareId=abc&actName=<name>&isLock=1. Failures show the returned
                // message as a toast, and success does nothing more.
                ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), "/pages/home/themeZone/themeZone?shareId=" + shareId + "&actName=" + getActName(placeId) + "&isLock=" + isLock, getShareXcxTitle(placeId), bitmap, new ResultListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        DToast.toast(msg);
                    }

                    @Override
                    public void onSuccess(String shareUrl) {
                    }
                });
                return null;
            }
        });

    }

    /**
     * 切换角色功能回调
     */
    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // After a role change the list is reloaded from page 1 through onRefresh.
        getBinding().refreshLayout.autoRefresh();
    }
}
