/*
 * Shows one free-order or subsidy goods item passed in through the intent as a RecyclerView list
 * of typed entries, and drives buying and sharing from it. initParam must run before initView,
 * which fills the list and wires the buttons. initData requests the share config that the poster
 * and mini-program observers later read from the view model. Buying checks the deadline, then
 * platform authorization; the auth callback either shows a quiz question or goes straight to
 * fetching a share link and opening the coupon page. Sharing copies the item into a GoodsBean and
 * sends mini-program cards whose path embeds the item as JSON, while a code-URL update triggers
 * poster rendering and saving.
 */
package com.renvelia.collage.business.free;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.app.DKApplication;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.base.bean.free.RemarkImagBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.bean.goods.free.FreeShareConfigBean;
import com.renvelia.collage.base.widget.dialog.FreeQuestionDialog;
import com.renvelia.collage.business.free.adapter.FreeDetailAdapter;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.databinding.ActivityFreeDetailBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.goods.CommonPoster;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.BottomSheetMenu;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 免单.补贴详情
 */

public class FreeSubsidyDetailActivity extends BaseActivityImpl<ActivityFreeDetailBinding, FreeDetailViewModel> implements BottomSheetMenu.OnItemClickListener {
    /**
     * The item being shown. It is null when the intent had no "data" bundle, and most handlers
     * return early in that case.
     */
    private FreeGoodsBean.DataBean.PageBean.ResultsBean goodsItem;
    private FreeDetailAdapter detailAdapter;
    private CountDownTimer countDownTimer;
    private int type = 1;   //1 免单商品，其他 补贴商品
    private LinearLayoutManager layoutManager;
    private BottomSheetMenu bottomSheetMenu;
    /**
     * Backing list of the detail adapter. setGoodsInfo rebuilds it in a fixed order of entry
     * types.
     */
    private List<FreeDetailEntity> shopEntityList = new ArrayList<>();

    /**
     * Holds the single question handed to FreeQuestionDialog. It is cleared and refilled only when
     * the parsed question list is non-empty.
     */
    private List<FreeQuestrionBean> list = new ArrayList<>();
    private int userType;

    @Override
    public void initParam() {
        super.initParam();
        // Both the mode and the item come from a bundle stored under "data". If the bundle is
        // missing, type stays 1 and goodsItem stays null.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle == null) {
            return;
        }
        type = bundle.getInt("type");
        goodsItem = (FreeGoodsBean.DataBean.PageBean.ResultsBean) bundle.getSerializable("data");

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();

        // User mode hides the share button and gives the buy button a different background.
        if (UserInfoUtil.isUserMode()) {
            getBinding().tvShare.setVisibility(View.GONE);
            getBinding().tvBuy.setBackgroundResource(R.drawable.btn_edit_class_half);
        }

        getBinding().header.setData("", R.mipmap.arrow_back, "", 0, "", this);
        // Without an item only the header is set up. The list, the button listeners and the goods
        // info are all skipped.
        if (goodsItem == null) {
            return;
        }
        getBinding().header.changeTitle(getString(type == 1 ? R.string.free_goods_title : R.string.subsidy_title));


        detailAdapter = new FreeDetailAdapter(shopEntityList, context, this);
        layoutManager = new LinearLayoutManager(context);
        getBinding().listDetailImage2.setLayoutManager(layoutManager);
        getBinding().listDetailImage2.setEnableScrollStopGlide(context);
        getBinding().listDetailImage2.setAdapter(detailAdapter);


        getBinding().tvShare.setOnClickListener(this);
        getBinding().tvBuy.setOnClickListener(this);
        getBinding().tvBuyHuLu.setOnClickListener(this);

        setGoodsInfo();

        // A local read of the item's user type. Values 1 and 2 swap the two bottom bars; any other
        // value keeps the layout's default visibility.
        int userType = goodsItem.getUserType();

        if (userType == 1 || userType == 2) {
            getBinding().llHuLu.setVisibility(View.GONE);
            getBinding().llNotHuLu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // 获取免单分享配置
        getViewModel().getFreeShareConfig();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //监听保存海报
        getViewModel().getSavePostLiveData().observe(this, o -> {
            if (bottomSheetMenu != null) {
                bottomSheetMenu.dismiss();
            }

            FreeShareConfigBean.DataBean configData = getViewModel().shareConfigBean.getData();

            CommonPoster commonPoster = new CommonPoster(context, new CommonPoster.PosterConfig(configData.getPosterHeadText(), configData.getPosterMiddleText(), configData.getPosterBottomText()
                    , "长按识别二维码参加", configData.getPosterImg(), getViewModel().xcxQrcode, ""));
            commonPoster.savePosterImage();
        });

        //监听分享小程序
        getViewModel().getShareXccLiveData().observe(this, o -> {
            if (bottomSheetMenu != null) {
                bottomSheetMenu.dismiss();
            }

            FreeShareConfigBean.DataBean configData = getViewModel().shareConfigBean.getData();
            ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), "pages/home/freeSubsidy/freeSubsidy"
                    , configData.getMiniText(), configData.getMiniImg(), new ResultListener() {
                        @Override
                        public void onSuccess(String message) {

                        }

                        @Override
                        public void onFailed(String code, String message) {

                        }
                    });
        });


        //监听取码地址
        getViewModel().getCodeUrlLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Only a non-empty code URL leads to a poster. The URL is attached to a fresh
                // GoodsBean before saving.
                if (!NullUtil.isNull(s)) {
                    GoodsBean goodsBean = getGoodsBean();
                    goodsBean.setPddCodeUrl(s);
                    saveHB(goodsBean);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Calendar calendar = null;
        int id = v.getId();
        if (id == R.id.left_layout) {//返回
            finish();
        } else if (id == R.id.tv_buy || id == R.id.tv_buy_hu_lu) {
            if (goodsItem == null) {
                return;
            }
            calendar = Calendar.getInstance();
            // getEndTime() is treated as epoch milliseconds. When the end is now or earlier, the
            // expired dialog opens and the auth check is skipped.
            calendar.setTimeInMillis(goodsItem.getEndTime());
            Date date = calendar.getTime();
            if (!date.after(new Date())) {
                freeOverDialog();
                return;
            }
            // 检测拼多多授权状态
            AuthorizeBiz.INSTANCE.checkPddAuthState(DKApplication.getInstance(), "freeBuy", GoodsPlatform.PDD, checkAuthCallback());

        } else if (id == R.id.tv_share) {
            if (goodsItem == null) {
                return;
            }
            // The analytics event is sent before the login check, so it is recorded even when a
            // logged-out user stops here.
            AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_share));

            if (!RouterUtil.getInstance().hadLogin()) {
                return;
            }

            // The sheet offers the mini-program share icons; a tap comes back to onItemClick
            // through this activity.
            bottomSheetMenu = new BottomSheetMenu(context, ShareIconBean.getShareIconsXCX());

            bottomSheetMenu.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(ShareIconBean item, BottomSheetDialog dialog) {

        // Copies the fields the share title needs into a GoodsBean. The coupon is the difference
        // oldPrice - payPrice: for example 19.9 - 9.9 passes 10.0 to formateM.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setCoupon(CommonUtil.getInstance().formateM(goodsItem.getOldPrice() - goodsItem.getPayPrice()));
        goodsBean.setPrice("" + goodsItem.getPayPrice());
        goodsBean.setMallId("");
        goodsBean.setGoodsId("" + goodsItem.getGoodsId());
        goodsBean.setOldPrice("" + goodsItem.getOldPrice());
        goodsBean.setPic("" + goodsItem.getGoodsImgUrl());
        goodsBean.setGoodsSign("" + goodsItem.getGoodsSign());
        goodsBean.setZsId("" + goodsItem.getZsId());
        goodsBean.setTitle(goodsItem.getGoodsShortName());
        goodsBean.setCommission(goodsItem.getCommission());
        goodsBean.setSubsidyPrice(String.valueOf(goodsItem.getSubsidyPrice()));
        goodsBean.setDaoshoujia(goodsItem.getDaoshoujia());
        Gson gson = MyGson.getInstance().getGson();
        // The whole item is serialized to JSON and put unencoded into the mini-program path as
        // goodsInfo.
        String goodsStr = gson.toJson(goodsItem);
        switch (item.getId()) {
            // Unlocked share: the path carries goodsInfo and shareId, taken from the user's
            // "user_mcode" parameter.
            case ShareIconBean.TYPE_SHARE_XCX_UNLOCK: {
                String path = "pages/home/freeSubsidy/goBuy/goBuy?goodsInfo=" +
                        goodsStr +
                        "&shareId=" + UserInfoUtil.getUserParam("user_mcode");

                // Falls back to an empty share text when the config or its data has not loaded.
                String shareText = getViewModel().shareConfigBean != null && getViewModel().shareConfigBean.getData() != null
                        ? getViewModel().shareConfigBean.getData().getGoodsShareText()
                        : "";

                ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), path,
                        goodsBean.getFreeXcxShareTitle(shareText), goodsItem.getGoodsImgUrl(), new ResultListener() {
                            @Override
                            public void onSuccess(String message) {

                            }

                            @Override
                            public void onFailed(String code, String message) {
                            }

                        });
                break;
            }
            // Same share as the unlocked case, but the path also ends with "&isLock=1".
            case ShareIconBean.TYPE_SHARE_XCX_LOCK: {
                // 带锁定标记的小程序分享
                String path = "pages/home/freeSubsidy/goBuy/goBuy?goodsInfo=" +
                        goodsStr +
                        "&shareId=" + UserInfoUtil.getUserParam("user_mcode") + "&isLock=1";

                String shareText = getViewModel().shareConfigBean != null && getViewModel().shareConfigBean.getData() != null
                        ? getViewModel().shareConfigBean.getData().getGoodsShareText()
                        : "";

                ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), path,
                        goodsBean.getFreeXcxShareTitle(shareText), goodsItem.getGoodsImgUrl(), new ResultListener() {
                            @Override
                            public void onSuccess(String message) {

                            }

                            @Override
                            public void onFailed(String code, String message) {
                            }

                        });
                break;
            }
        }
    }


    /**
     * 保存海报
     */
    public void saveHB(GoodsBean goodsBean) {
        // requestEach emits one result for the storage permission. Granted saves; a denial with a
        // rationale only toasts; any other denial opens the permission guide.
        RxPermissions rxPermission = new RxPermissions(context);
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                WaitDialogV2.showSimpleWait(context, "保存中...");
                // The poster bitmap is rendered asynchronously. It is then stored in the media
                // store under a millisecond-timestamp file name so repeated saves do not collide.
                savePostImage(bitmap -> {
                    MediaStorageUtil.INSTANCE.insertImageByMedia(System.currentTimeMillis() + "_goods_detail_poster.jpeg", bitmap, (success, uri) -> {
                        WaitDialogV2.dismiss();
                        if (success) {
                            DToast.toast(R.string.toast_save_to_camera_success);
                            // After a successful save, the image preview opens only when preview
                            // is enabled; the system share sheet opens either way.
                            if (CommonUtil.getInstance().isEnablePreview()) {
                                RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                            }
                            ShareUtil.shareImageUriWithSystem(context, uri);
                        } else {
                            DToast.toast(R.string.toast_save_to_camera_failed);

                        }
                        // Kotlin Function callbacks must return Unit, so the Java lambdas return
                        // null.
                        return null;
                    });
                    return null;
                }, goodsBean);
            } else if (permission.shouldShowRequestPermissionRationale) {
                DToast.toast(R.string.toast_no_sd_permission);
            } else {
                String message = "保存图片需要存储权限，点击\"去开启\"开启权限";
                PermissionGuideUtil.goPermissionGuide(context, message);
            }
        });
    }

    /**
     * Builds the bean used for the poster. The item's image URL serves as the picture, the
     * discount URL and the chosen QR image.
     */
    public GoodsBean getGoodsBean() {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setCoupon(CommonUtil.getInstance().formateM(goodsItem.getOldPrice() - goodsItem.getPayPrice()));
        goodsBean.setPrice("" + goodsItem.getPayPrice());
        goodsBean.setMallId("");
        goodsBean.setGoodsId("" + goodsItem.getGoodsId());
        goodsBean.setOldPrice("" + goodsItem.getOldPrice());
        goodsBean.setPic("" + goodsItem.getGoodsImgUrl());
        goodsBean.setGoodsSign("" + goodsItem.getGoodsSign());
        goodsBean.setZsId("" + goodsItem.getZsId());
        goodsBean.setTitle(goodsItem.getGoodsShortName());
        goodsBean.setCommission(goodsItem.getCommission());
        goodsBean.setDiscountUrl(goodsItem.getGoodsImgUrl());
        goodsBean.setQrCodeChoosedImage(goodsItem.getGoodsImgUrl());
        return goodsBean;
    }

    /**
     * H5BitmapUtil receives the "goods_detail_share_poster" flag and the bean, and delivers the
     * rendered bitmap to function1.
     */
    private void savePostImage(Function1<Bitmap, Unit> function1, GoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "goods_detail_share_poster");
        bundle.putSerializable("data", goodsBean);
        new H5BitmapUtil(context, bundle, function1);
    }

    /**
     * Builds the same core GoodsBean as onItemClick and shares it to WeChat as a mini-program card
     * for the given scene.
     */
    public void shareWX(int scene) {

        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setCoupon(CommonUtil.getInstance().formateM(goodsItem.getOldPrice() - goodsItem.getPayPrice()));
        goodsBean.setPrice("" + goodsItem.getPayPrice());
        goodsBean.setMallId("");
        goodsBean.setGoodsId("" + goodsItem.getGoodsId());
        goodsBean.setOldPrice("" + goodsItem.getOldPrice());
        goodsBean.setPic("" + goodsItem.getGoodsImgUrl());
        goodsBean.setGoodsSign("" + goodsItem.getGoodsSign());
        goodsBean.setZsId("" + goodsItem.getZsId());
        goodsBean.setTitle(goodsItem.getGoodsShortName());
        goodsBean.setCommission(goodsItem.getCommission());
        String shareText = getViewModel().shareConfigBean != null && getViewModel().shareConfigBean.getData() != null
                ? getViewModel().shareConfigBean.getData().getGoodsShareText()
                : "";
        GoodsBiz.getInstance().shareWxXcxFree(context, goodsBean.getFreeXcxShareTitle(shareText), goodsBean, "39", "39", goodsItem.getId(), scene);
    }


    /**
     * 自购提交点击，检测授权回调
     */

    @NotNull
    private Function3<String, Integer, Boolean, Unit> checkAuthCallback() {
        // The parameters are the tag, the platform and whether authorization is granted. When
        // granted, items with a question go through the quiz first. When not granted, the platform
        // picks the PDD or Taobao auth dialog; any other platform does nothing.
        return (s, num, aBoolean) -> {

            switch (s) {
                case "freeBuy":
                    if (aBoolean) {
                        // 已授权：商品含问题时先弹出问答，否则直接下单
                        if (goodsItem.getQuestion() != null) {
                            showQuestion();
                        } else {
                            goOnSelfBuy();
                        }
                    } else if (num == GoodsPlatform.PDD) {
                        //未授权拼多多
                        AuthorizeBiz.INSTANCE.showPinDuoDuoAuthDialog(FreeSubsidyDetailActivity.this);
                    } else if (num == GoodsPlatform.TAOBAO) {
                        //未授权淘宝
                        AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(FreeSubsidyDetailActivity.this);
                    }

                    break;
                default:
                    break;

            }
            return null;
        };
    }

    private void goOnSelfBuy() {
        AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_buy));

        // Requests the share data for this item. The coupon page opens only when the returned data
        // is non-null.
        GoodsBiz.getInstance().getGoodsShareFree(getActivity(), goodsItem.getGoodsId(), FromTypeV2.INSTANCE.get免单补贴(), "",
                0, goodsItem.getGoodsSign(), goodsItem.getZsId(), new GoodsBiz.GoodsCallBack() {
                    @Override
                    public void onBack(Object newGoods) {
                        NewGoodsShareBean.DataBean newGood = (NewGoodsShareBean.DataBean) newGoods;
                        if (newGood != null) {
                            GoodsBiz.getInstance().goPDDCouponPageFree(getActivity(), newGood);
                        }
                    }

                });
    }

    private void showQuestion() {
        String data = goodsItem.getQuestion();


        // Backslashes are stripped so escaped JSON can be parsed as a list of Free questions.
        data = data.replace("\\", "");
        Gson gson = MyGson.getInstance().getGson();
        List<Free> list_free = gson.fromJson(data, new TypeToken<List<Free>>() {
        }.getType());

        if (list_free != null && list_free.size() > 0) {
            list.clear();

            // One question is chosen by time: with 3 questions and a current time of 1000 ms, 1000
            // % 3 gives index 1.
            int k = getRandomIndex(list_free.size());
            FreeQuestrionBean bean = new FreeQuestrionBean();
            bean.setAnswer(list_free.get(k).getErrorPrompt());
            bean.setRightKey(list_free.get(k).getRightKey());
            bean.setTitle(list_free.get(k).getQuestion());


            List<QuestionChildBean> beans = new ArrayList<>();
            QuestionChildBean questionChildBean1 = new QuestionChildBean();
            questionChildBean1.setContent(list_free.get(k).getOptionA());
            QuestionChildBean questionChildBean2 = new QuestionChildBean();
            questionChildBean2.setContent(list_free.get(k).getOptionB());
            QuestionChildBean questionChildBean3 = new QuestionChildBean();
            questionChildBean3.setContent(list_free.get(k).getOptionC());
            //A

            beans.add(questionChildBean1);
            //b、C
            int bc = getRandomIndex(2);
            if (bc == 0) {
                beans.add(0, questionChildBean2);
            } else {
                beans.add(questionChildBean2);
            }

            int index = getRandomIndex(3);

            if (index == 0) {
                beans.add(0, questionChildBean3);
            } else if (index == 1) {
                beans.add(1, questionChildBean3);
            } else {
                beans.add(questionChildBean3);
            }


            bean.setChildBeanList(beans);

            list.add(bean);
        }


        // The dialog opens even when parsing produced nothing. Confirming continues to the
        // self-buy flow.
        FreeQuestionDialog dialog = new FreeQuestionDialog(this, list);
        dialog.setOnSureClickListener(new FreeQuestionDialog.ISureClickListener() {
            @Override
            public void sure() {
                goOnSelfBuy();
            }
        });

        dialog.showServiceDialog();
    }

    /**
     * Returns the current epoch milliseconds modulo size, so size must be positive. Calls made in
     * the same millisecond get correlated results.
     */
    private int getRandomIndex(int size) {
        long time = System.currentTimeMillis();
        return (int) (time % size);
    }

    @SuppressLint("SetTextI18n")
    private void setGoodsInfo() {
        // The adapter receives the item, the timer field and the mode before any entries are
        // added.
        detailAdapter.setShopBean(goodsItem, countDownTimer, type);
        getBinding().tvBuy.setText("补贴\u00A5" + goodsItem.getSubsidyPrice());
        getBinding().tvBuyHuLu.setText("补贴\u00A5" + goodsItem.getSubsidyPrice());
        if (shopEntityList.size() > 0) {
            shopEntityList.clear();
            detailAdapter.notifyDataSetChanged();
        }
        // Entry order: one type-17 entry, one type-18 entry per remark image, then type 20 and
        // type 19. With two images the positions are 0, 1–2, 3 and 4, and
        // notifyItemRangeInserted(1, 2) is called.
        shopEntityList.add(new FreeDetailEntity(17, goodsItem));
        detailAdapter.notifyItemInserted(0);

        if (null != goodsItem.getRemarkImgUrl()) {
            List<String> remarkImgUrls = new ArrayList<> ();
            // Remark URLs are escaped JSON, so backslashes are removed before parsing a list of
            // RemarkImagBean. A null or empty result adds no entries.
            String remarkImgUrl = goodsItem.getRemarkImgUrl ().replace ("\\", "");
            List<RemarkImagBean> remarkImagBeans = MyGson.getInstance ( ).getGson ( ).fromJson (remarkImgUrl, new TypeToken<List<RemarkImagBean>> ( ) { }.getType ( ) );
            if (null != remarkImagBeans && remarkImagBeans.size ( )>0) {
                for (RemarkImagBean remarkImagBean : remarkImagBeans) {
                    remarkImgUrls.add (remarkImagBean.getUrl ( ));
                }
            }
            int i = 0;
            int size = shopEntityList.size ( );
            for (String remarkImgUrlItem : remarkImgUrls) {
                shopEntityList.add (new FreeDetailEntity (18,
                        remarkImgUrlItem));
                i++;
            }
            detailAdapter.notifyItemRangeInserted (size, i);
        }

        shopEntityList.add(new FreeDetailEntity(20, goodsItem));
        // idx is the position the type-19 entry takes, because the size is read before that entry
        // is added.
        int idx = shopEntityList.size();
        shopEntityList.add(new FreeDetailEntity(19, null));
        detailAdapter.notifyItemChanged(idx);

        // Scrolls back to the top after the list is rebuilt.
        ViewHelper.getInstance().scrollToPosition(getBinding().listDetailImage2, 0, 0);
    }

    private void freeOverDialog() {
        // The message depends on the mode: free-order or subsidy over. The close button is hidden,
        // so the only way out is the button that finishes the activity.
        String content = getString(type == 1 ? R.string.free_over_title : R.string.subsidy_over_title);
        new CustomDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMainContent(content)
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(getString(R.string.sure))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_free_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled only if one was set.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }
}
