/*
 * Builds a goods share screen from a bundle holding a GoodsBean, share details and optional
 * activity parameters. It lists the goods videos and images for selection, composes the share text
 * and link per platform, and shows a row of share icons. Icon clicks map by position to share-type
 * keys, and optShareType dispatches each key to copying, saving the selected media, rendering a
 * poster through H5BitmapUtil, or sharing a mini-program. Several choices read state that later
 * events change: showShareLock arrives from the view model after initData's request, currentIsYxx
 * follows the two type radio buttons, and goodsBean is changed (code URL, QR fields) before
 * posters are rendered. The icon list from getCurrentShareIcons and the position switch in the
 * click listener must stay aligned.
 */
package com.renvelia.collage.goods.ui.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.MediaBean;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.base.bean.goods.PddLink;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityGoodsShareBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.common.VideoBiz;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Clicks registered in initView come back through onClick, and view-model results are handled in
 * initViewObservable. After the bundle check, goodsBean and detailBean are read without null
 * checks, so the bundle must carry both "goods" and "info_share".
 */
public class GoodsShareActivity extends BaseActivityImpl<GoodsActivityGoodsShareBinding, GoodsShareViewModel> {
    private GoodsBean goodsBean;
    private NewGoodsShareBean.DetailBean detailBean;
    private String businessType;
    private String materialData;
    CommonAdapter commonAdapter;
    private HashMap<String, String> activityParam;
    /**
     * Mirrors the select-all checkbox. While it is true, checking a single item does not tick the
     * box again.
     */
    private boolean checkAll;
    private int platformId;
    /**
     * Image URLs offered for selection. It starts as the bean's gallery list and is replaced with
     * a new empty list when that is empty. For TAOBAO goods the main picture is put first when the
     * gallery lacks it.
     */
    private List<String> goodsImageUrlList = new ArrayList<>();
    private List<GoodsBean.VideoBean> videoBeans = new ArrayList<>();
    /**
     * Media items currently ticked, read for the counter and for saving. It starts with the first
     * media item selected and is also handed to the media adapter.
     */
    private SetList<MediaBean> checkedImageUrlList = new SetList<>();
    /**
     * All selectable media in display order: every video first (type 1), then every image (type
     * 0). Its size is the total shown by setSelectImageView.
     */
    private List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * Path of the image used as the poster's QR-code image. It defaults to the first image URL,
     * stays null when there are no images, and is replaced by the adapter's onSetQrCode.
     */
    private String defaultQrCode = null;
    /**
     * Share text built once in initView from the material text, the price lines and the platform's
     * link or command.
     */
    private String content;
    /**
     * Link line shown in tvShareUrl and copied by tvCopyUrl. For non-TAOBAO platforms it is the
     * URL title plus the URL; for TAOBAO it is only the command text.
     */
    private String shareUrl;
    private String copyShareUrl;//要分享的链接
    private String fromType;
    /**
     * Decides whether the lock-style PDD icon set is shown. It starts true, so the lock layout and
     * its four-case click mapping apply until the view model's need-lock answer arrives.
     */
    private boolean showShareLock = true;
    /**
     * True while the Yxx radio button is chosen. For PDD goods it switches both the icon list and
     * the click mapping.
     */
    private boolean currentIsYxx = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_goods_share;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData(getString(R.string.goods_share_title), R.mipmap.arrow_back, "",
                0, "", this);
        // All inputs arrive in the "data" bundle extra. Without it, the screen is finished with a
        // retry message and nothing else is set up.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle == null) {
            finishAndRetry(this.context, "数据异常，请返回重试");
            return;
        }
        fromType = bundle.getString("fromType");
        businessType = bundle.getString("businessType");
        materialData = bundle.getString("materialData");
        goodsBean = (GoodsBean) bundle.getSerializable("goods");
        // This read is wrapped because the serialized value is cast to HashMap. A failing cast is
        // only logged and leaves activityParam null, which every later isLockNext check treats as
        // having no activity parameters.
        try {
            if (bundle.getSerializable("activityParam") != null) {
                activityParam = (HashMap<String, String>) bundle.getSerializable("activityParam");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        detailBean = (NewGoodsShareBean.DetailBean) bundle.getSerializable("info_share");
        // goodsBean is dereferenced here without a check. An empty gallery is swapped for a fresh
        // list so the later add and loops have a list to work on.
        goodsImageUrlList = goodsBean.getGalleryUrls();
        if (NullUtil.isEmpty(goodsImageUrlList)) {
            goodsImageUrlList = new ArrayList<>();
        }
        // Type 2 goods show the PDD link row, and show the wx link row only when detailBean has a
        // short link. Every other type hides both rows.
        if (goodsBean.getType() != 2) {
            getBinding().pddLinkLl.setVisibility(View.GONE);
            getBinding().wxLinkLl.setVisibility(View.GONE);
        } else {
            getBinding().pddLinkLl.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(detailBean.getWxShortLink())) {
                getBinding().wxLinkLl.setVisibility(View.GONE);
            } else {
                getBinding().wxLinkLl.setVisibility(View.VISIBLE);
            }
        }
        platformId = goodsBean.getPlatformId();
        DLog.d("商品分享 goodsSource = " + goodsBean.getGoodsSource());
        getBinding().llDown.setOnClickListener(this);
        getBinding().tvCopyTaoKey.setOnClickListener(this);
        getBinding().pddLink.setOnClickListener(this);
        getBinding().tvCopyUrl.setOnClickListener(this);
        getBinding().rlPreview.setOnClickListener(this);
        getBinding().ivClose.setOnClickListener(this);
        getBinding().wxLink.setOnClickListener(this);
        // llType holds the rbWs/rbYxx type choice and is shown here only for PDD. initData sets
        // its visibility again from shopkeeper status.
        if (platformId == GoodsPlatform.PDD) {
            getBinding().llType.setVisibility(View.VISIBLE);
        } else {
            getBinding().llType.setVisibility(View.GONE);
        }

        // The picture goes first, so for TAOBAO it also becomes defaultQrCode. It is also the
        // first selected media item when the goods have no videos.
        if (platformId == GoodsPlatform.TAOBAO && !goodsImageUrlList.contains(goodsBean.getPic())) {
            goodsImageUrlList.add(0, goodsBean.getPic());
        }
        if (!NullUtil.isEmpty(goodsImageUrlList)) {
            defaultQrCode = goodsImageUrlList.get(0);//默认把第一张图作为二维码
        }
        videoBeans = goodsBean.getVideoList();
        // At this point mediaBeans and the selection are still empty, so the counter reads 0 and
        // /0. The second call, after filling, shows the real counts.
        setSelectImageView();
        if (!NullUtil.isEmpty(videoBeans)) {
            for (GoodsBean.VideoBean videoBean : videoBeans) {
                // 类型 1 为视频
                mediaBeans.add(new MediaBean(videoBean.getPlayUrl(), 1));
            }
        }
        for (String url : goodsImageUrlList) {
            // 类型 0 为图片
            mediaBeans.add(new MediaBean(url, 0));
        }
        // Exactly one item starts selected: the first video if there is one, otherwise the first
        // image. For example, 2 videos and 3 images show 1 over /5.
        if (!NullUtil.isEmpty(mediaBeans)) {
            checkedImageUrlList.add(mediaBeans.get(0));
        }
        setSelectImageView();
        ShareGoodsImageAdapter mediaAdapter = new ShareGoodsImageAdapter(
                context, mediaBeans, checkedImageUrlList, defaultQrCode);
        mediaAdapter.setOnCheckedChangeListener(new ShareGoodsImageAdapter.OnViewListener() {
            @Override
            public void onCheckedChange(boolean checked, MediaBean bean) {
                // Checking adds the item and ticks select-all once every item is checked. That
                // setChecked fires the select-all listener, which clears the selection, refills it
                // with all of mediaBeans and notifies the adapter.
                if (checked) {
                    AnalysisUtil.getInstance().send(getString(R.string.goods_share_img));
                    checkedImageUrlList.add(bean);
                    if (!checkAll) {
                        // For example, with 5 items and 4 already checked, the fifth check makes
                        // the size 5 and ticks the box.
                        if (checkedImageUrlList.size() == mediaBeans.size()) {
                            getBinding().cbAllSelect.setChecked(true);
                        }
                    }
                } else {
                    checkedImageUrlList.remove(bean);
                }
                setSelectImageView();
            }

            @Override
            public void onSetQrCode(MediaBean bean) {
                // The chosen path becomes defaultQrCode, which savePostImage and saveYxxPostImage
                // later copy into goodsBean. The full refresh lets the adapter redraw every item
                // against the new default.
                defaultQrCode = bean.getPath();
                mediaAdapter.setDefaultQrCode(defaultQrCode);
                mediaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPreView(MediaBean bean) {
                // Images open the image preview over the bean's gallery list, at the index the
                // path has in goodsImageUrlList. Videos go to the video route with a thumbnail URL
                // formed by appending COVER_800 to the play URL.
                if (bean.getType() == 0) {
                    RouterUtil.getInstance().toImagePreview(context,
                            goodsBean.getGalleryUrls(), goodsImageUrlList.indexOf(bean.getPath()));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("thumb_img", bean.getPath().concat(ImageSuffixUtil.COVER_800));
                    bundle.putString("URL", bean.getPath());
                    bundle.putString("fromType", FromTypeV2.INSTANCE.get默认());
                    ARouter.getInstance().build("/app/DiscoverVideoActivity").withBundle("data", bundle).navigation();
                }
            }
        });
        getBinding().cbAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking select-all clears the whole selection. This also happens when the box
                // is unticked by hand after every item was checked.
                checkAll = b;
                if (b) {
                    checkedImageUrlList.clear();
                    checkedImageUrlList.addAll(mediaBeans);
                } else {
                    checkedImageUrlList.clear();
                }
                mediaAdapter.notifyDataSetChanged();
                setSelectImageView();
            }
        });
        getBinding().shareList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().shareList.setAdapter(mediaAdapter);
        // This local copy falls back to the goods title when no material text was passed, and the
        // field itself is left unchanged.
        String materialData = this.materialData;
        if (materialData == null) {
            materialData = goodsBean.getTitle();
        }
        // For example, material "Mug", old price title "Was ", old price 20, price title "Now ",
        // price 15, URL title "Buy: " and URL "u" give "Mug\nWas 20\nNow 15\nBuy: u", and shareUrl
        // becomes "Buy: u".
        if (platformId != GoodsPlatform.TAOBAO) {
            getBinding().tvGoodsUrlTitle.setText("商品购买链接");
            content = String.format("%s\n%s%s\n%s%s\n%s%s", materialData,
                    detailBean.getOldPriceTitle(), goodsBean.getOldPrice(),
                    detailBean.getPriceTitle(), goodsBean.getPrice(),
                    detailBean.getUrlTitle(), detailBean.getUrl());
            shareUrl = detailBean.getUrlTitle() + detailBean.getUrl();
            copyShareUrl = detailBean.getUrl();
        } else {
            // For TAOBAO the last line is the command itself with no title, e.g. "Mug\nWas 20\nNow
            // 15\nCMD". Both shareUrl and copyShareUrl hold only the command.
            getBinding().tvGoodsUrlTitle.setText("商品淘口令");
            content = String.format("%s\n%s%s\n%s%s\n%s", materialData,
                    detailBean.getOldPriceTitle(), goodsBean.getOldPrice(),
                    detailBean.getPriceTitle(), goodsBean.getPrice(),
                    detailBean.getTbCommand());
            shareUrl = detailBean.getTbCommand();
            copyShareUrl = detailBean.getTbCommand();
        }
        // For DOUYIN, "8" is put in front of the text on screen only. The content field stays
        // plain, but SHARE_COPY_CONTENT copies the on-screen text, so the copied text includes the
        // prefix.
        if (platformId == GoodsPlatform.DOUYIN) {
            getBinding().tvShareContent.setText("8" + content);
        } else {
            getBinding().tvShareContent.setText(content);
        }
        getBinding().tvShareUrl.setText(shareUrl);

        getBinding().crvMenu.setBackground(GradientDrawableUtil.createDrawableWhiteTLR(12));
        getBinding().crvMenu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        List<ShareIconBean> shareIconBeans;
        // Uses the same precedence as getCurrentShareIcons, without the Yxx step, because
        // currentIsYxx is still false while initView runs.
        if (platformId == GoodsPlatform.PDD) {
            if (activityParam != null
                    && activityParam.containsKey("isLockNext")
                    && "1".equals(activityParam.get("isLockNext"))) {
                shareIconBeans = ShareIconBean.getShareIconsNoLock();
            } else if (showShareLock) {
                shareIconBeans = ShareIconBean.getShareIcons();
            } else {
                shareIconBeans = ShareIconBean.getShareIconsNoLock();
            }
        } else {
            shareIconBeans = ShareIconBean.getMallShareIcons();
        }
        commonAdapter = new CommonAdapter<ShareIconBean>(context,
                shareIconBeans, R.layout.item_dialog_bottom_menu) {
            @Override
            protected void convert(BaseRecyclerHolder holder, ShareIconBean item, int position, boolean isScrolling) {
                // Each icon gets an equal share of the phone width. For example, 1080 px with 4
                // icons gives 270 px each; with 2 icons each gets 540 px.
                int itemWidth = DeviceUtil.getPhoneWid(GoodsShareActivity.this.context) / getItemCount();
                holder.itemView.getLayoutParams().width = itemWidth;
                ImageView view = holder.getView(com.renvelia.collage.base.R.id.iv_icon);
                TextView tvTitle = holder.getView(com.renvelia.collage.base.R.id.tv_title);
                TextView tvSubTitle = holder.getView(com.renvelia.collage.base.R.id.tv_sub_title);
                view.setImageResource(item.getIconRes());
                tvTitle.setText(item.getTitle());
                tvSubTitle.setText(item.getSubTitle());
            }
        };
        getBinding().crvMenu.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Cases are chosen by position alone, so each branch below must follow the order
                // of the icon list that the same conditions pick in getCurrentShareIcons.
                // Positions without a case do nothing.
                if (position < commonAdapter.getItemCount()) {
                    if (platformId == GoodsPlatform.PDD) {
                        if (!currentIsYxx) {
                            //非严选学
                            if (activityParam != null
                                    && activityParam.containsKey("isLockNext")
                                    && "1".equals(activityParam.get("isLockNext"))) {
                                //先锁后帮
                                switch (position) {
                                    case 0:
                                        goodsBean.setPddCodeUrl(""); // 先锁后帮分享海报不生成二维码
                                        optShareType(SHARE_SAVE_POSTER);
                                        break;
                                    case 1:
                                        optShareType(SHARE_WX_XCX);
                                        break;
                                }
                            } else if (showShareLock) {
                                // In the lock icon set, positions 0 and 2 both end in a saved
                                // poster. Position 0 clears the code URL first, while position 2
                                // first fetches one.
                                switch (position) {
                                    // 锁定分享
                                    case 0:
                                        goodsBean.setPddCodeUrl(""); // 锁定后帮不生成二维码 并且设为空串 空串不会生成二维码
                                        optShareType(SHARE_SAVE_POSTER);
                                        break;
                                    case 1:
                                        optShareType(SHARE_WX_XCX);
                                        break;
                                    case 2:
                                        // Asks the view model for a mini-program code for this
                                        // user and goods. The codeUrl observer then stores the
                                        // code on goodsBean and saves the poster, so this poster
                                        // carries a code, unlike position 0.
                                        getViewModel().requestGoodsXcxCode(context,
                                                UserInfoUtil.getUserParam("user_mcode"),
                                                1, platformId, goodsBean);
                                        break;
                                    case 3:
                                        optShareType(SHARE_WX_XCX_LOCK);
                                        break;
                                }
                            } else {
                                // 没有锁定 监听的是实际展示的，这里进行映射
                                switch (position) {
                                    case 0:
                                        goodsBean.setPddCodeUrl(""); // 锁定后帮不生成二维码 并且设为空串
                                        optShareType(SHARE_SAVE_POSTER);
                                        break;
                                    case 1:
                                        optShareType(SHARE_WX_XCX);
                                        break;
                                }
                            }
                        } else {
                            // In Yxx mode, position 0 shares the Yxx mini-program and position 1
                            // hands the goods sign to the view model. Yxx posters are saved only
                            // from the Yxx code URL observer.
                            switch (position) {
                                case 0:
                                    optShareType(SHARE_WX_XCX_yxx);
                                    break;
                                case 1:
                                    getViewModel().convGoodsSignToGoodsId(GoodsShareActivity.this,
                                            goodsBean.getGoodsSign());
                                    break;
                            }
                        }
                    } else {
                        // For non-PDD goods, position 0 saves a poster and position 1 shares a
                        // rendered poster through the friend-circle path.
                        switch (position) {
                            //分享
                            case 0:
                                optShareType(SHARE_SAVE_POSTER);
                                break;
                            case 1:
                                optShareType(SHARE_WX_FRIEND_CIRCLE);
                                break;
                        }
                    }
                }
            }
        });
        getBinding().rbWs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The flag must be cleared before getCurrentShareIcons runs, because that
                    // method returns the Yxx list while the flag is true.
                    currentIsYxx = false;
                    List<ShareIconBean> mallShareIcons = getCurrentShareIcons();
                    // Choosing the first type radio button shows the icons that match the click
                    // mapping and hides the Yxx tip.
                    commonAdapter.setData(mallShareIcons);
                    getBinding().rlYxxTip.setVisibility(View.GONE);
                }
            }
        });
        getBinding().rbYxx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Setting the flag together with the Yxx list keeps the click mapping and the
                    // shown icons on the same layout.
                    currentIsYxx = true;
                    commonAdapter.setData(ShareIconBean.getYXXShareIcons());
                    getBinding().rlYxxTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // The answer reaches showShareLock through needShareLockLiveData. Until then, the lock
        // icon set chosen in initView stays on screen.
        if (goodsBean != null) {
            getViewModel().requestGoodsShareNeedLock(this, goodsBean.getGoodsSign());
        }
        // The type row's visibility here depends on shopkeeper status and the platform.
        if (UserInfoUtil.isShopKeeper() && platformId == GoodsPlatform.PDD) {
            //是会员才显示
            getBinding().llType.setVisibility(View.VISIBLE);
        } else {
            getBinding().llType.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles the result of the pdd_link click. A URL is copied with a success toast; a null
        // result or null data shows the unsupported toast instead.
        getViewModel().getPddLink().observe(this, new Observer<PddLink>() {
            @Override
            public void onChanged(PddLink pddLink) {
                if (pddLink != null && pddLink.getData() != null) {
                    BaseUtil.getInstance().copyText(pddLink.getData().getUrl(), "链接获取成功，快去分享吧", true);
                } else {
                    ToastUtil.getInstance()._short(GoodsShareActivity.this, "该商品不支持超级红包优惠");
                }
            }
        });
        // A non-null code URL is written into goodsBean before the poster is saved, so the
        // rendered poster uses it. Null values are ignored.
        getViewModel().getCodeUrlLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!NullUtil.isNull(s)) {
                    goodsBean.setPddCodeUrl(s);
                    optShareType(SHARE_SAVE_POSTER);
                }
            }
        });
        // Same as the code URL observer, but the stored code URL leads to the Yxx poster instead
        // of the standard one.
        getViewModel().getYxxCodeUrlLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!NullUtil.isNull(s)) {
                    goodsBean.setPddCodeUrl(s);
                    optShareType(SHARE_SAVE_YXX_POSTER);
                }
            }
        });
        // showShareLock is updated before the list is rebuilt, so the shown icons and the click
        // mapping agree. The null check covers a value that arrives before initView has created
        // the adapter.
        getViewModel().getNeedShareLockLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                GoodsShareActivity.this.showShareLock = b;
                List<ShareIconBean> shareIconBeans = getCurrentShareIcons();
                if (commonAdapter != null) {
                    commonAdapter.setData(shareIconBeans);
                }
            }
        });
    }

    /**
     * Keys passed to optShareType; each one matches a case in its switch.
     */
    private final static String SHARE_WX_FRIEND = "share_wx_friend";//分享微信好友
    private final static String SHARE_WX_FRIEND_CIRCLE = "share_wx_friend_circle";//分享微信朋友圈
    private final static String SHARE_SAVE_SELECT_IMAGES = "save_select_images";//多张选中的图保存到相册
    private final static String SHARE_SAVE_POSTER = "save_poster";//保存海报分享
    private final static String SHARE_SAVE_YXX_POSTER = "save_yxx_poster";//保存严选学
    private final static String SHARE_COPY_CONTENT = "copy_content";//复制文案
    private final static String SHARE_WX_XCX = "share_xcx";//分享小程序
    private final static String SHARE_WX_XCX_LOCK = "share_xcx_lock";//分享小程序锁定方式
    private final static String SHARE_WX_XCX_yxx = "share_xcx_yxx";//分享小程序

    //分享类型点击
    private void optShareType(String shareType) {
        // Any key not listed falls to default and does nothing.
        switch (shareType) {
            // Shares the goods title, the detail URL and the main picture through ShareUtil with
            // the "wchat" channel and the value 0.
            case SHARE_WX_FRIEND:
                //分享微信好友
                ShareUtil.shareContent(context, "示例商城", goodsBean.getTitle(),
                        detailBean.getUrl(), "wchat", 0, goodsBean.getPic());
                break;
            case SHARE_SAVE_SELECT_IMAGES:
                // The ll_down click checks this too. This guard shows its own message when the key
                // is reached another way.
                if (checkedImageUrlList.size() == 0) {
                    DToast.toast("至少选择一张图片才能保存");
                    return;
                }
                RxPermissions permissions = new RxPermissions(context);
                // requestEach reports the single storage permission. If granted, the items are
                // saved. A denial that may be asked again shows a toast, and a permanent denial
                // opens the permission guide.
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // Items are split by type: 0 goes to images and any other type
                                // goes to videos, so each list reaches its own saver.
                                List<String> mediaItemList = new ArrayList<>();
                                List<String> videoItemList = new ArrayList<>();
                                for (MediaBean bean : checkedImageUrlList) {
                                    if (bean.getType() == 0) {
                                        mediaItemList.add(bean.getPath());
                                    } else {
                                        videoItemList.add(bean.getPath());
                                    }
                                }
                                // The wait dialog stays up while the IO pool saves videos and then
                                // images. Only after both does the code switch to the UI thread to
                                // dismiss it; the cast there takes context to be an activity of
                                // this base type.
                                WaitDialogV2.showSimpleWait(context, "保存中...");
                                // 保存图片
                                ThreadManager.getIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!NullUtil.isEmpty(videoItemList)) {
                                            VideoBiz.saveFileListSync(context, videoItemList);
                                        }
                                        if (!NullUtil.isEmpty(mediaItemList)) {
                                            ImageUtil.saveImage(context, mediaItemList);
                                        }
                                        ((BaseActivityImpl) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                WaitDialogV2.dismiss();
                                                DToast.toastCenter(context, "已保存到本地相册");
                                            }
                                        });
                                    }
                                });
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 未全选但是没有勾选不再提醒的选项
                                DToast.toast(R.string.toast_no_sd_permission);
                            } else {
                                // 提示勾选了不再提醒或单权限被禁止了
                                PermissionGuideUtil.goPermissionGuide(context, "保存图片需要存储权限，点击\"去开启\"开启权限");
                            }
                        });
                break;
            case SHARE_WX_FRIEND_CIRCLE:
                // The friend-circle text holds only the title and price lines. The detail URL and
                // the rendered poster bitmap are passed to ShareUtil separately.
                String shareText = String.format("%s\n%s%s\n%s%s",
                        goodsBean.getTitle(),
                        detailBean.getOldPriceTitle(), goodsBean.getOldPrice(),
                        detailBean.getPriceTitle(), goodsBean.getPrice());

                savePostImage(new Function1<Bitmap, Unit>() {
                    @Override
                    public Unit invoke(Bitmap bitmap) {
                        ShareUtil.shareContent(context, "示例商城", shareText, detailBean.getUrl(),
                                "wchat", 1, bitmap,
                                2);
                        return null;
                    }
                });
                break;
            case SHARE_SAVE_POSTER:
                // The bitmap from savePostImage is stored through MediaStorageUtil under a
                // millisecond-timestamp name ending in _goods_detail_poster.jpeg.
                RxPermissions permission = new RxPermissions(context);
                permission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permit -> {
                            if (permit.granted) {
                                WaitDialogV2.showSimpleWait(context, "保存中...");
                                // 保存图片
                                savePostImage(new Function1<Bitmap, Unit>() {
                                    @Override
                                    public Unit invoke(Bitmap bitmap) {
                                        MediaStorageUtil.INSTANCE.insertImageByMedia(
                                                System.currentTimeMillis() + "_goods_detail_poster.jpeg", bitmap,
                                                new Function2<Boolean, Uri, Unit>() {
                                                    @Override
                                                    public Unit invoke(Boolean isSuccess, Uri uri) {
                                                        // The wait dialog is dismissed on both outcomes. On
                                                        // success, the saved uri is previewed when preview
                                                        // is enabled and is then handed to the system share
                                                        // sheet.
                                                        WaitDialogV2.dismiss();
                                                        if (isSuccess) {
                                                            DToast.toast(R.string.toast_save_to_camera_success);
                                                            if (CommonUtil.getInstance().isEnablePreview()) {
                                                                RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                                                            }
                                                            // 发起分享
                                                            ShareUtil.shareImageUriWithSystem(context, uri);
                                                        } else {
                                                            DToast.toast(R.string.toast_save_to_camera_failed);
                                                        }
                                                        return null;
                                                    }
                                                });
                                        return null;
                                    }
                                });
                            } else if (permit.shouldShowRequestPermissionRationale) {
                                DToast.toast(R.string.toast_no_sd_permission);
                            } else {
                                PermissionGuideUtil.goPermissionGuide(context, "保存图片需要存储权限，点击\"去开启\"开启权限");
                            }
                        });

                break;
            case SHARE_SAVE_YXX_POSTER:
                // Same flow as SHARE_SAVE_POSTER, but the bitmap comes from saveYxxPostImage and
                // the file name ends in _goods_yxx_detail_poster.jpeg.
                RxPermissions permissions1 = new RxPermissions(context);
                permissions1.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permit -> {
                            if (permit.granted) {
                                WaitDialogV2.showSimpleWait(context, "保存中...");
                                // 保存图片
                                saveYxxPostImage(new Function1<Bitmap, Unit>() {
                                    @Override
                                    public Unit invoke(Bitmap bitmap) {
                                        MediaStorageUtil.INSTANCE.insertImageByMedia(
                                                System.currentTimeMillis() + "_goods_yxx_detail_poster.jpeg", bitmap,
                                                new Function2<Boolean, Uri, Unit>() {
                                                    @Override
                                                    public Unit invoke(Boolean isSuccess, Uri uri) {
                                                        WaitDialogV2.dismiss();
                                                        if (isSuccess) {
                                                            DToast.toast(R.string.toast_save_to_camera_success);
                                                            if (CommonUtil.getInstance().isEnablePreview()) {
                                                                RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                                                            }
                                                            // 发起分享
                                                            ShareUtil.shareImageUriWithSystem(context, uri);
                                                        } else {
                                                            DToast.toast(R.string.toast_save_to_camera_failed);
                                                        }
                                                        return null;
                                                    }
                                                });
                                        return null;
                                    }
                                });
                            } else if (permit.shouldShowRequestPermissionRationale) {
                                DToast.toast(R.string.toast_no_sd_permission);
                            } else {
                                PermissionGuideUtil.goPermissionGuide(context, "保存图片需要存储权限，点击\"去开启\"开启权限");
                            }
                        });
                break;
            case SHARE_COPY_CONTENT:
                //复制文案
                String targetContent = getBinding().tvShareContent.getText().toString();
                // Copies the text as displayed, not the content field, so the DOUYIN "8" prefix is
                // included.
                BaseUtil.getInstance().copyText(targetContent, "", true);
                break;
            // The three mini-program keys call shareWxXcx with the same goods data. They differ
            // only in the last two arguments: 0/false, 1/false and 1/true.
            case SHARE_WX_XCX:
                //分享微信小程序
                GoodsBiz.getInstance().shareWxXcx(context, platformId, goodsBean, fromType, businessType, 0, false);
                break;
            case SHARE_WX_XCX_LOCK:
                //分享锁定
                GoodsBiz.getInstance().shareWxXcx(context, platformId, goodsBean, fromType, businessType, 1, false);
                break;
            case SHARE_WX_XCX_yxx:
                //分享严选学小程序
                GoodsBiz.getInstance().shareWxXcx(context, platformId, goodsBean, fromType, businessType, 1, true);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the poster request for H5BitmapUtil: a bundle with the flag
     * "goods_detail_share_poster" and the whole goodsBean, plus block, which takes a Bitmap.
     * goodsBean is changed first and those fields stay set for later shares: DOUYIN goods take the
     * server QR code from detailBean, and every poster takes defaultQrCode as the chosen image.
     */
    private void savePostImage(Function1<Bitmap, Unit> block) {
        Bundle bundle = new Bundle();
        if (goodsBean.getPlatformId() == GoodsPlatform.DOUYIN) {
            //绘制二维码的时候使用后端返回的地址
            goodsBean.setQrCode(detailBean.getQrCode());
        }
        goodsBean.setQrCodeChoosedImage(defaultQrCode);
        bundle.putString("flag", "goods_detail_share_poster");
        bundle.putSerializable("data", goodsBean);
        new H5BitmapUtil(context, bundle, block);
    }

    /**
     * Differs from savePostImage only in the "goods_yxx_detail_share_poster" flag and in skipping
     * the DOUYIN QR override. The chosen QR image is still copied into goodsBean.
     */
    private void saveYxxPostImage(Function1<Bitmap, Unit> block) {
        Bundle bundle = new Bundle();
        goodsBean.setQrCodeChoosedImage(defaultQrCode);
        bundle.putString("flag", "goods_yxx_detail_share_poster");
        bundle.putSerializable("data", goodsBean);
        new H5BitmapUtil(context, bundle, block);
    }


    /**
     * 设置选中的图片数量
     */
    private void setSelectImageView() {
        // Shows the selected count over the total media. For example, 2 of 5 shows "2" and "/5".
        int size = checkedImageUrlList.size();
        getBinding().tvSelectNum.setText(size + "");
        getBinding().tvSelectTotal.setText("/" + mediaBeans.size());
    }

    /**
     * Picks the icon list with the same precedence the click listener uses. Non-PDD goods get the
     * mall set, PDD in Yxx mode gets the Yxx set, and isLockNext "1" gets the no-lock set.
     * Otherwise showShareLock chooses between the lock and no-lock sets.
     */
    private List<ShareIconBean> getCurrentShareIcons() {
        if (platformId != GoodsPlatform.PDD) {
            return ShareIconBean.getMallShareIcons();
        }
        if (currentIsYxx) {
            return ShareIconBean.getYXXShareIcons();
        }
        if (activityParam != null
                && activityParam.containsKey("isLockNext")
                && "1".equals(activityParam.get("isLockNext"))) {
            return ShareIconBean.getShareIconsNoLock();
        }
        return showShareLock ? ShareIconBean.getShareIcons() : ShareIconBean.getShareIconsNoLock();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.tvCopyTaoKey) {
            //复制文案
            optShareType(SHARE_COPY_CONTENT);
        } else if (id == R.id.ll_down) {
            //保存到本地相册
            if (NullUtil.isEmpty(checkedImageUrlList)) {
                DToast.toast(getString(R.string.goods_select_pitcure_null));
                return;
            }
            optShareType(SHARE_SAVE_SELECT_IMAGES);
        } else if (id == R.id.tvCopyUrl) {
            //复制分享链接
            String targetUrl = getBinding().tvShareUrl.getText().toString();
            // Copies what tvShareUrl shows, which is the shareUrl composed in initView.
            BaseUtil.getInstance().copyText(targetUrl, "复制成功", true);
        } else if (id == R.id.rl_preview) {
            // The preview layer hides itself when tapped.
            getBinding().rlPreview.setVisibility(View.GONE);
        } else if (id == R.id.iv_close) {
            getBinding().rlYxxTip.setVisibility(View.GONE);
        } else if (id == R.id.pdd_link) {
            //生成优惠口令
            getViewModel().pddLinkNk(this, goodsBean.getGoodsSign());
        } else if (id == R.id.wx_link) {
            //复制微信链接
            if (!StringUtils.isEmpty(detailBean.getWxShortLink())) {
                // The copy happens only when a short link exists; otherwise the click does
                // nothing. initView already hides this row whenever the link is empty.
                BaseUtil.getInstance().copyText(detailBean.getWxShortLink(), "链接获取成功，快去分享吧", true);
            }
        }
    }
}
