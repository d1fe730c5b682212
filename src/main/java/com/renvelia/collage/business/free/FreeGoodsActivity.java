/*
 * Runs a screen with two fragment pages in a ViewPager driven by a custom tab bar, plus a queue of
 * promotional banner dialogs. initView sends an analytics event and fires a GET that may show a
 * verification dialog opening a web view; initData asks the view model for banner data and builds
 * the pages once. When the view model's LiveData emits true, handleActiveDialog closes any running
 * dialog chain and starts a new one over a single shared iterator. Each dialog's dismiss listener
 * pulls the next banner, so banners appear one at a time. Banners closed or tapped within the last
 * day are skipped using a JSON id-to-time map kept in SPUtil.
 */
package com.renvelia.collage.business.free;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.business.user.bean.AuthBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityFreeGoodsBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.dialog.CustomDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Describe: 免单中心
 */
public class FreeGoodsActivity extends BaseActivityImpl<ActivityFreeGoodsBinding, FreeGoodsViewModel> implements TabSelected {
    /**
     * Only selects which of the two round buttons is highlighted; it is read into the page bundles
     * once, when initData builds them, so later changes do not reach the pages.
     */
    private int type = 1;//1免单中心  2兑换专区
    /**
     * Filled only when empty in initData, so a repeat initData call neither adds duplicate pages
     * nor replaces the adapter.
     */
    private final List<BasePager> pagers = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        // titleBar on the header lets ImmersionBar offset it below the transparent status bar;
        // dark font keeps the icons readable on a light header.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().reaHeader)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getActiveDialogStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true emission restarts the chain; false leaves any dialog on screen
                // alone.
                if (aBoolean) {
                    try {

                        if (currentCustomDialog != null) {
                            // Must be set before dismiss, because the dismiss listener reads
                            // noNext to decide whether to pull the next banner from the old
                            // iterator.
                            currentCustomDialog.noNext = true;
                            activeBanners.clear();
                            currentCustomDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handleActiveDialog();
                }

            }
        });

    }

    /**
     * Backing list for the current chain; every dialog in the chain advances the same iterator
     * taken from it.
     */
    private List<BannerBean.Banner> activeBanners;

    /**
     * Any exception, such as the view model returning no list, is caught and logged, and then no
     * dialog is shown.
     */
    public void handleActiveDialog() {
        try {
            activeBanners = getViewModel().getActiveDialogData();
            Iterator<BannerBean.Banner> it = activeBanners.iterator();
            showActiveDialog(it);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private CustomDialogV2 currentCustomDialog;

    /**
     * Consumes one banner per call and returns when the iterator is exhausted or yields null,
     * which ends the chain.
     */
    public void showActiveDialog(Iterator<BannerBean.Banner> iterator) {
        if (iterator == null) {
            return;
        }
        BannerBean.Banner bannerTmp = null;
        if (iterator.hasNext()) {
            bannerTmp = iterator.next();
        }
        if (bannerTmp == null) {
            return;
        }
        // Stored value is a JSON object from banner id to the epoch millis of its last close or
        // tap; when it does not parse to a map, hashMapIds is null and no banner is skipped.
        String ids = SPUtil.getString("sp_active_dialog_ids");
        DLog.d("ids=" + ids);
        HashMap<Integer, Long> hashMapIds = MyGson.getInstance().getGson().fromJson(ids, new TypeToken<HashMap<Integer, Long>>() {
        }.getType());
        if (hashMapIds != null) {
            if (hashMapIds.containsKey(bannerTmp.getId())) {
                Long time = hashMapIds.get(bannerTmp.getId());
                // skip banners closed or opened within the last 24 hours
                if ((System.currentTimeMillis() - time) < 24 * 60 * 60 * 1000) {
                    // The skipped banner is already consumed from the iterator, so recursion moves
                    // straight to the next one, one stack frame per skipped banner.
                    showActiveDialog(iterator);
                    return;
                }
            }
        }

        // Effectively final copy so the anonymous click and dismiss handlers can capture it.
        BannerBean.Banner finalBannerTmp = bannerTmp;
        currentCustomDialog = CustomDialogV2.create(this, R.layout.dialog_active, new CustomDialogV2.OnBindView() {
            @Override
            public void onBind(CustomDialogV2 commonDialog, View rootView) {
                // Non-cancelable, so the close icon and the image are the handlers that record the
                // banner and dismiss it.
                commonDialog.setCancelable(false);
                ImageView ivClose = rootView.findViewById(R.id.iv_close);
                GifImageView ivActive = rootView.findViewById(R.id.iv_active);

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reuses the parsed map so earlier ids are kept, adds this id with the
                        // current time, and writes the whole map back before dismissing.
                        HashMap<Integer, Long> hashMapIds2;
                        if (null == hashMapIds) {
                            hashMapIds2 = new HashMap<>();
                        } else {
                            hashMapIds2 = hashMapIds;
                        }
                        hashMapIds2.put(finalBannerTmp.getId(), System.currentTimeMillis());
                        SPUtil.putString("sp_active_dialog_ids", MyGson.getInstance().getGson().toJson(hashMapIds2));
                        commonDialog.dismiss();
                    }
                });
                ImageUtil.loadGiftImage(context, finalBannerTmp.getUrl(), ivActive);

                ivActive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the login check returns false the dialog stays open and nothing is
                        // recorded.
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        HashMap<Integer, Long> hashMapIds2;
                        if (null == hashMapIds) {
                            hashMapIds2 = new HashMap<>();
                        } else {
                            hashMapIds2 = hashMapIds;
                        }
                        // Recorded and dismissed before routing, so tapping counts like closing
                        // and the dismiss listener shows the next banner.
                        hashMapIds2.put(finalBannerTmp.getId(), System.currentTimeMillis());
                        SPUtil.putString("sp_active_dialog_ids", MyGson.getInstance().getGson().toJson(hashMapIds2));
                        commonDialog.dismiss();
                        RouterUtil.getInstance().toEveryWhere(context, finalBannerTmp.getTitle(), finalBannerTmp.getType(),
                                finalBannerTmp.getContent(), finalBannerTmp.getParams(), finalBannerTmp.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());

                    }
                });
                // This is what chains the dialogs: dismissing banner A calls showActiveDialog on
                // the same iterator, which shows B, unless the observer set noNext to cut the
                // chain.
                commonDialog.setOnDismissListener(new CustomDialogV2.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (!commonDialog.noNext) {
                            showActiveDialog(iterator);
                        }

                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_center));
        // All five views share this activity's onClick, which branches on view id.
        getBinding().imageBack.setOnClickListener(this);
        getBinding().rbFree.setOnClickListener(this);
        getBinding().rbSubsidy.setOnClickListener(this);
        getBinding().ivPreview.setOnClickListener(this);
        getBinding().ivInvite.setOnClickListener(this);

        // Runs on every initView, so the check repeats each time the screen is built.
        auth();
    }

    public void auth() {
        // The path string is passed again as the request tag for AppApi.
        Request<String> request = NoHttp.createStringRequest("https://wsonline.example".concat("/money/free/activity/order/checkUserBlack"), RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/money/free/activity/order/checkUserBlack", new HttpListener<String>() {
            CustomDialog deleteDialog;

            @Override
            public void onSucceed(String tag, String result) {
                AuthBean beans = MyGson.getInstance().getGson().fromJson(result, new TypeToken<AuthBean>() {
                }.getType());
                // Only an auth value of "1" shows the dialog; any other value leaves the screen
                // usable with no prompt.
                if (beans.getData().getAuth().equals("1")) {
                    // Kept in a field of the listener so the button callbacks can dismiss the same
                    // dialog they belong to.
                    deleteDialog = new CustomDialog.Builder(context)
                            .setTitle(context.getString(R.string.alert_title))
                            .setMainContent("根据国家相关政策的要求，也为了您的资金安全，请尽快进行实名认证后才能继续购买物色的免单福利")
                            .setCloseVisible(View.VISIBLE)
                            .setPositiveBtnText("去认证")
                            .setNegativeBtnText("")
                            .setOnNegativeClick(new CustomDialog.OnNegativeClick() {
                                @Override
                                public void onNegative() {
                                    // The user token is appended to the query string of the web
                                    // page that is opened.
                                    WebViewParamBean webViewParamBean = new WebViewParamBean("", "https://wsonline.example/freeOrder/WSH5/#/freeOrder/idAuth?token=" + UserInfoUtil.getUserToken(), false, 2, false, false, false);
                                    RouterUtil.getInstance().toWebView(webViewParamBean);
                                    deleteDialog.dismiss();
                                }
                            })
                            .setPositiveClick(new CustomDialog.PositiveClick() {
                                @Override
                                public void onPositive() {
                                    WebViewParamBean webViewParamBean = new WebViewParamBean("", "https://wsonline.example/freeOrder/WSH5/#/freeOrder/idAuth?token=" + UserInfoUtil.getUserToken(), false, 2, false, false, false);
                                    RouterUtil.getInstance().toWebView(webViewParamBean);
                                    deleteDialog.dismiss();
                                }
                            }).create();
                    deleteDialog.show();
                }
            }

            @Override
            public void onError(String tag, String result) {
                // Server-side error text is shown as a toast; onFailed below does nothing.
                DToast.toast(result);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        }, true);
    }


    @Override
    public void initData() {
        super.initData();
        // Its result reaches initViewObservable's observer, which starts the banner dialogs.
        getViewModel().requestActiveDialogData();
        List<DisTypeBean.Children> mType = new ArrayList<>();
        // Tab ids and order match the pagers list, so tab position n selects page n.
        mType.add(new DisTypeBean.Children("1", "免单中心"));
        mType.add(new DisTypeBean.Children("2", "兑换专区"));
        if (NullUtil.isEmpty(pagers)) {
            List<String> titles = new ArrayList<>();
            titles.add("免单中心");
            titles.add("兑换专区");
            Bundle bundle = new Bundle();
            FreePager freePager = new FreePager();
            // Both pages get the type value as it stands here, 1 on a fresh screen, under key
            // "type".
            bundle.putSerializable("type", type);
            freePager.setArguments(bundle);
            ExchangeFreePager exchangePager = new ExchangeFreePager();
            // A fresh Bundle so the two fragments do not share one arguments object.
            bundle = new Bundle();
            bundle.putSerializable("type", type);
            exchangePager.setArguments(bundle);
            pagers.add(freePager);
            pagers.add(exchangePager);
            try {
                // Adapter or tab linking errors are caught and logged; the tab bar is still made
                // visible and configured below.
                getBinding().disPager.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), titles, pagers));
                getBinding().myTab.setupWithViewPager(getBinding().disPager);
            } catch (Exception e) {
                e.printStackTrace();
            }
            getBinding().myTab.setVisibility(View.VISIBLE);
            getBinding().myTab.setNormalTabs("superior", -1, mType);
            // Registers this activity so onTabSelected moves the ViewPager.
            getBinding().myTab.setTabSelected(this);
        }
    }


    @Override
    public void onClick(View view) {
        // Cleared before super.onClick runs, so the base handling sees it already false.
        needAnim = false;
        super.onClick(view);
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.iv_preview:
                break;
            case R.id.iv_invite:
                break;
            case R.id.rb_free:
                // A click on the already active button returns early; otherwise only type and the
                // two buttons' styles change, and the pages are not touched.
                if (type == 1) {
                    return;
                }
                type = 1;
                getBinding().rbFree.setBackgroundResource(R.drawable.bg_free_checked);
                getBinding().rbFree.setTextColor(getResources().getColor(R.color.white));
                getBinding().rbSubsidy.setBackgroundResource(R.drawable.bg_free_unchecked);
                getBinding().rbSubsidy.setTextColor(getResources().getColor(R.color.text_1A1A1A));


                break;
            case R.id.rb_subsidy:
                if (type == 2) {
                    return;
                }
                type = 2;
                getBinding().rbSubsidy.setBackgroundResource(R.drawable.bg_free_checked);
                getBinding().rbSubsidy.setTextColor(getResources().getColor(R.color.white));
                getBinding().rbFree.setBackgroundResource(R.drawable.bg_free_unchecked);
                getBinding().rbFree.setTextColor(getResources().getColor(R.color.text_1A1A1A));

                break;

            default:
                break;
        }

    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_free_goods;
    }

    @Override
    public void onTabSelected(int pos) {
        // Works because the tab list and pagers are built in the same order.
        getBinding().disPager.setCurrentItem(pos);
    }
}
