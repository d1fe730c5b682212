/*
 * Binds one discover-feed entry to a recycled list row and wires up its clicks. setData is the
 * entry point. It casts the entity's payload to a DiscoverItem and stores it in fields along with
 * the three caller values. It then fills the author line, video thumbnails, an image nine-grid,
 * the goods card, sharer avatars and the buy-list switcher, and installs the click listeners. Save
 * runs oneKeySave, which asks for storage permission and copies media on an IO thread. Detail and
 * share clicks first request a share link from GoodsBiz, then continue in its callback, either
 * through getShareInfo into checkRobotType or into savePostImage to render a poster bitmap.
 */
package com.renvelia.collage.base.adapter.holder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.DiscoverEntity;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.base.widget.IssueSwitcher;
import com.renvelia.collage.base.widget.ninegrid.DiscoverGridViewAdapter;
import com.renvelia.collage.business.discovery.DiscoverBiz;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.business.discovery.bean.RobotTypeBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.VideoBiz;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5BitmapUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.UserPicUtil;
import com.renvelia.collage.widget.BottomSheetMenu;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HolderDiscoverItem extends BaseViewHolderImpl<BaseViewHolder, DiscoverEntity> {
    /**
     * Values passed in by the caller on every setData call. They are forwarded unchanged to
     * statistics calls, the grid adapter, share requests and routing.
     */
    private String checkType;
    private String fromType;
    /**
     * Item bound by the most recent setData call; oneKeySave, getShareInfo and checkRobotType read
     * it from here.
     */
    DisCoverListBean.DiscoverItem discoverItem;
    /**
     * Assigned only by the four-argument constructor. The handlers use it for dialogs,
     * permissions, resources, analytics and routing, and oneKeySave casts it to BaseActivityImpl.
     */
    Activity context;
    /**
     * Replaced by a new menu on each share click, so it only ever holds the latest instance.
     */
    private BottomSheetMenu bottomSheetMenu;
    /**
     * When this is 1, the detail button is shown for goods items; any other value hides it.
     */
    private int oneButtonSend;

    public HolderDiscoverItem(Context context, BaseViewHolder holder, DiscoverEntity data) {
        super(context, holder, data);
    }

    public HolderDiscoverItem(Activity context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, DiscoverEntity data) {
        super(context, adapter, holder, data);
        this.context = context;
    }

    /**
     * Reads item from the base class, so the holder must already be constructed. Each call binds
     * views and registers fresh listeners that capture this item's data. On a reused row, this
     * replaces the handlers left from the previous item.
     */
    public void setData(String checkType, String fromType, int oneButtonSend) {
        // This local shadows the field of the same name. The anonymous listeners below capture the
        // local, while the private helpers read the field; both refer to the same object.
        DisCoverListBean.DiscoverItem discoverItem = (DisCoverListBean.DiscoverItem) item.getData();
        this.checkType = checkType;
        this.fromType = fromType;
        this.oneButtonSend = oneButtonSend;
        this.discoverItem = discoverItem;
        ImageView ivUser = holder.itemView.findViewById(R.id.iv_user);
        ImageView ivThumb = holder.itemView.findViewById(R.id.iv_thumb);
        ImageView ivBigThumb = holder.itemView.findViewById(R.id.iv_big_thumb);
        ImageView ivDetail = holder.itemView.findViewById(R.id.liner_see_num);
        ImageView ivShare = holder.itemView.findViewById(R.id.tv_share);
        LinearLayout linearDis = holder.itemView.findViewById(R.id.ll_link);
        TextView tvDis = holder.itemView.findViewById(R.id.tv_link);
        LinearLayout reaGoods = holder.itemView.findViewById(R.id.rea_goods);


        ImageUtil.loadImage(discoverItem.getPic(), ivUser);
        holder.setText(com.renvelia.collage.live.R.id.tv_name, discoverItem.getName());
        if (!TextUtils.isEmpty(discoverItem.getColor()))
            ((TextView) holder.getView(com.renvelia.collage.live.R.id.tv_name)).setTextColor(BaseUtil.getInstance().parseColor(discoverItem.getColor()));
        discoverItem.getSeeNumber();
        holder.setText(R.id.tv_time, discoverItem.getTime());
        holder.setVisible(R.id.tv_time, true);
        // This visibility is provisional. The goods branch further down sets ivDetail again, and
        // without goods it ends up hidden whatever oneButtonSend is.
        if (oneButtonSend == 1) {
            ivDetail.setVisibility(View.VISIBLE);
        } else {
            ivDetail.setVisibility(View.GONE);
        }
        holder.setText(com.renvelia.collage.live.R.id.tv_content, discoverItem.getArticle());
        // An empty discount hides both the link row and its text. The text is still set on the
        // next line, so a recycled row does not keep the previous item's discount.
        if (TextUtils.isEmpty(discoverItem.getDiscount())) { //没有优惠
            linearDis.setVisibility(View.GONE);
            tvDis.setVisibility(View.GONE);
        } else {
            linearDis.setVisibility(View.VISIBLE);
            tvDis.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_link, discoverItem.getDiscount());
        final List<String> imgPaths = discoverItem.getImage();
        // The presence of a video is decided by its URL; the cover path is only used for the
        // thumbnails.
        boolean isVideo = !TextUtils.isEmpty(discoverItem.getVideoUrl());
        boolean isImages = !NullUtil.isEmpty(imgPaths);

        // With both a video and images, the small thumbnail is shown beside the grid; with a video
        // alone, the large one is shown. Both views load the same video cover either way, and only
        // their visibility differs.
        if (isVideo) {
            if (isImages) {
                ivThumb.setVisibility(View.VISIBLE);
                ivBigThumb.setVisibility(View.GONE);
            } else {
                ivBigThumb.setVisibility(View.VISIBLE);
                ivThumb.setVisibility(View.GONE);
            }
            ivThumb.setBackgroundResource(R.drawable.gray_d7_bg);
            ImageUtil.loadRoundImage(ivThumb.getContext(), discoverItem.getVideoPath(), ivThumb);
            ivBigThumb.setBackgroundResource(R.drawable.gray_d7_bg);
            ImageUtil.loadRoundImage(ivBigThumb.getContext(), discoverItem.getVideoPath(), ivBigThumb);
        } else {
            ivThumb.setVisibility(View.GONE);
            ivBigThumb.setVisibility(View.GONE);
        }
        final GoodsBean goodsBean = discoverItem.getGoodsInfo();
        // A goods card counts only when it has a non-empty id. The play and goods-card handlers
        // check goodsBean only for null, so they still act on a bean whose id is empty.
        boolean isGoods = goodsBean != null && !TextUtils.isEmpty(goodsBean.getGoodsId());

        // Opens the video screen through ARouter with the cover, the video URL, fromType and the
        // goods bundled under "data". Before bundling, the image list is written into the goods
        // object as gallery URLs, which changes the bean the item holds. Statistics code 3 is then
        // sent for this item.
        holder.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("thumb_img", discoverItem.getVideoPath());
                bundle.putString("URL", discoverItem.getVideoUrl());
                bundle.putString("fromType", fromType);
                if (goodsBean != null) {
                    goodsBean.setGalleryUrls(imgPaths);
                }
                bundle.putSerializable("goods", goodsBean);
                ARouter.getInstance().build("/app/DiscoverVideoActivity")
                        .withBundle("data", bundle).navigation();
                DiscoverBiz.getInstance().discoverStatistics(context, checkType, discoverItem.getId(), 3);
            }
        });

        /**
         * 查看详情
         */
        holder.setOnClickListener(R.id.liner_see_num, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // content stays empty and title becomes the article. For example, paths [a, b, c]
                // produce images "a;b;c". Of these three, getShareInfo uses only its second
                // argument, so the joined image string is what reaches checkRobotType.
                String content = "";
                String title = "";
                String images = "";
                title += discoverItem.getArticle();

                StringBuffer stringBuffer = new StringBuffer();
                if (isImages) {
                    for (int i = 0, size = imgPaths.size(); i < size; i++) {
                        String path = imgPaths.get(i);
                        // The separator goes before every path except the first, so the result has
                        // no leading or trailing semicolon.
                        if (stringBuffer.length() == 0) {
                            stringBuffer.append(path);
                        } else {
                            stringBuffer.append(";" + path);
                        }
                    }
                }
                images += stringBuffer.toString();

                // Nothing happens for items without goods, even though the image string has
                // already been built.
                if (discoverItem.getGoodsInfo() != null) {
                    getShareInfo(content, images, title);
                }

            }
        });

        List<ImageInfo> imagesInfos = new ArrayList<>();
        if (isImages) {
            int size = imgPaths.size();
            // A single image uses the 800 cover suffix and several images use the 400 one. For
            // example, two paths p and q become p+COVER_400 and q+COVER_400. Each suffixed path is
            // passed first, the bare path second, then its index.
            String suffix = size == 1 ? ImageSuffixUtil.COVER_800 : ImageSuffixUtil.COVER_400;
            for (int i = 0; i < size; i++) {
                String path = imgPaths.get(i);
                ImageInfo imageInfo = new ImageInfo(path.concat(suffix), path, i);
                imagesInfos.add(imageInfo);
            }
        }

        NineGridView nineGrid = holder.getView(R.id.nineGrid);
        // A new adapter is built on every bind. It receives the goods only when isGoods holds,
        // otherwise null.
        DiscoverGridViewAdapter adapter = new DiscoverGridViewAdapter(context, imagesInfos, isGoods ? goodsBean : null, fromType, checkType, discoverItem.getId());
        nineGrid.setAdapter(adapter);
        // The grid is hidden when there are no images.
        holder.setVisible(R.id.nineGrid, !NullUtil.isEmpty(imagesInfos));

        // For goods items, the card shows the picture, the title twice, the price and the
        // commission value, and turns on the share button.
        if (isGoods) {
            ImageView imgGoods = holder.itemView.findViewById(R.id.iv_goods);
            imgGoods.setBackgroundResource(R.drawable.gray_d7_bg);
            ImageUtil.loadRoundImage(imgGoods.getContext(), goodsBean.getPic(), imgGoods);

            holder.setText(R.id.title_goods, goodsBean.getTitle());
            holder.setText(R.id.tv_goods_title, goodsBean.getTitle());
            ((PriceTextView) holder.getView(R.id.tv_new_price)).setValueText(goodsBean.getPrice());
            ((PriceTextView) holder.getView(R.id.tv_yonjin)).setValueText(goodsBean.getMoney());

            ivShare.setVisibility(View.VISIBLE);
            // This overrides the earlier ivDetail setting, using the same oneButtonSend rule.
            ivDetail.setVisibility(oneButtonSend == 1 ? View.VISIBLE : View.GONE);
            reaGoods.setVisibility(View.VISIBLE);
        } else {
            // Without goods, the share button, the detail button and the card are all hidden.
            ivShare.setVisibility(View.GONE);
            ivDetail.setVisibility(View.GONE);
            reaGoods.setVisibility(View.GONE);

        }


        // The handler checks only for null. Before opening goods detail, it sets the
        // sp_user_active_data flag to true.
        holder.setOnClickListener(R.id.rea_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean != null) {
                    SPUtil.putBoolean("sp_user_active_data", true);
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                }
            }
        });

        //人脸
        LinearLayout linerLayPerson = holder.getView(R.id.lay_persons);
        UserPicUtil.setPersonHead(linerLayPerson, context);

        List<String> shareUserPic = discoverItem.getShareUserPic();

        boolean isEmpty = NullUtil.isEmpty(shareUserPic);
        holder.setVisible(R.id.header_container, !isEmpty);
        LinearLayout headerContainer = holder.getView(R.id.header_container);
        if (!isEmpty) {
            // The container's tag remembers the list last drawn into it. Views are rebuilt only
            // when the tag is missing or not equal to the new list, so rebinding with an equal
            // list skips reloading the avatars.
            if (headerContainer.getTag() == null || !headerContainer.getTag().equals(shareUserPic)) {
                headerContainer.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtil.dp2px(25), DeviceUtil.dp2px(25));
                params.rightMargin = DeviceUtil.dp2px(5);
                // At most four avatars are shown, each 25dp square with a 5dp right margin,
                // followed by a "..." label. For example, six URLs show the first four and then
                // "...". The label is added even when there is only one URL.
                if (shareUserPic.size() > 4) {
                    shareUserPic = shareUserPic.subList(0, 4);
                }
                for (String url : shareUserPic) {
                    ImageView imageView = new ImageView(context);
                    ImageUtil.loadCircleImage(url, imageView);
                    headerContainer.addView(imageView, params);
                }
                //最后一个文字
                TextView textView = new TextView(context);
                textView.setTextSize(12);
                textView.setTextColor(context.getResources().getColor(R.color.black));
                textView.setText("...");
                headerContainer.addView(textView);

                // The tag stores the list after trimming to four entries.
                headerContainer.setTag(shareUserPic);
            }
        }

        IssueSwitcher switcherAd = holder.getView(R.id.regin_conatiner);
        // Only the switcher's visibility is set here: it is hidden when the buy list is empty.
        switcherAd.setVisibility(NullUtil.isEmpty(discoverItem.getBuyList()) ? View.GONE : View.VISIBLE);
        // Requires login first. It records the save event with analytics and sends statistics
        // codes 2 and then 1. It then copies text and saves the media. oneKeySave starts
        // immediately, so the media save runs alongside the share request rather than after its
        // callback.
        holder.setOnClickListener(R.id.tv_save2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.discover_save_id), FromTypeV2.INSTANCE.getTypeName(fromType));

                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, discoverItem.getId(), 2);
                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, discoverItem.getId(), 1);
                    if (discoverItem.getGoodsInfo() != null) {
                        GoodsBean goodsBean = discoverItem.getGoodsInfo();
                        GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType, "", goodsBean.getGoodsSign(), goodsBean.getZsId(), new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object data) {
                                // For goods items, the copied text waits for the asynchronous
                                // share link. If the link returns null, nothing is copied and the
                                // link row is left unchanged.
                                if (data == null) {
                                    return;
                                }
                                GoodsShareBean.ShareBean url = (GoodsShareBean.ShareBean) data;
                                if (url == null) {
                                    return;
                                }
                                // The link row shows the fetched URL after the order-link label,
                                // in the 348AFF highlight colour.
                                holder.setText(R.id.tv_link, "下单链接:".concat(url.getUrl()));
                                holder.setVisible(R.id.tv_link, true);
                                holder.setTextColor(R.id.tv_link, context.getResources().getColor(com.renvelia.collage.base.R.color.color_348AFF));
                                // The copied text is the article, a newline, then the label and
                                // the URL.
                                String content = discoverItem.getArticle().concat("\n").concat("下单链接:".concat(url.getUrl()));
                                BaseUtil.getInstance().copyText(content, "", false);
                            }
                        });
                    } else {
                        // Without goods, only the article text is copied.
                        BaseUtil.getInstance().copyText(discoverItem.getArticle(), "", false);
                    }
                    oneKeySave();
                }
            }
        });

        /**
         * 分享
         */
        holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires login. Each click builds a new menu from the discover share icons. The
                // three handled ids lead to the poster, mini-program and PDD poster flows; any
                // other id does nothing.
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    bottomSheetMenu = new BottomSheetMenu(context, ShareIconBean.getDiscoverShareIcons());
                    bottomSheetMenu.setOnItemClickListener(new BottomSheetMenu.OnItemClickListener() {
                        @Override
                        public void onItemClick(ShareIconBean bean, BottomSheetDialog dialog) {
                            switch (bean.getId()) {
                                case ShareIconBean.TYPE_SAVE_POST_UNLOCK:
                                    // Requests a share link with flag 2 and the goods sign and
                                    // zsId. The URL is stored as the discount URL, the PDD code
                                    // URL is cleared, and the coupon text is stripped of its 元券
                                    // suffix, so "5元券" becomes "5". These writes change the goods
                                    // object the item holds, so later clicks on the same row see
                                    // them.
                                    GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType, checkType,
                                            2, goodsBean.getGoodsSign(), goodsBean.getZsId(), new GoodsBiz.GoodsCallBack() {
                                                @Override
                                                public void onBack(Object data) {
                                                    GoodsShareBean.ShareBean url = (GoodsShareBean.ShareBean) data;
                                                    if (url == null) {
                                                        return;
                                                    }
                                                    goodsBean.setDiscountUrl(url.getUrl());
                                                    goodsBean.setPddCodeUrl("");
                                                    goodsBean.setCoupon(("" + goodsBean.getCoupon()).replace("元券", ""));
                                                    String content = "" + discoverItem.getArticle();

                                                    // Renders the poster, then shares the bitmap
                                                    // together with the article text through ShareUtil.
                                                    savePostImage(new Function1<Bitmap, Unit>() {
                                                        @Override
                                                        public Unit invoke(Bitmap bitmap) {
                                                            ShareUtil.shareContent(context, "物色好物", content, "", "wchat", 0, bitmap, 2);
                                                            return null;
                                                        }
                                                    },goodsBean);
                                                }
                                            });

                                    break;
                                case ShareIconBean.TYPE_SHARE_XCX_UNLOCK:
                                    if(goodsBean!=null) {
                                        // The message is formatted from the coupon price, the old
                                        // price and the current price, and the goods picture is
                                        // used as the mini-program icon. Both result callbacks are
                                        // empty, so success and failure are handled silently here.
                                        String wxStr = context.getString(R.string.share_duoduo_wx, goodsBean.getCouponPrice(),goodsBean.getOldPrice(),  goodsBean.getPrice());
                                        String miniIconStr = goodsBean.getPic();
                                        ShareUtil.shareWxApplet(context, goodsBean, fromType, checkType, wxStr, miniIconStr, new ResultListener() {
                                            @Override
                                            public void onSuccess(String msg) {

                                            }

                                            @Override
                                            public void onFailed(String msg, String errorCode) {

                                            }
                                        });
                                    }
                                    break;
                                case ShareIconBean.TYPE_SHARE_PDD_POST_UNLOCK:
                                    // Uses the PDD-specific share request with flag 2. The same
                                    // URL is stored as both the discount URL and the PDD code URL
                                    // before the poster is rendered and shared, as in the first
                                    // case.
                                    GoodsBiz.getInstance().getGoodsSharePddXch(context, goodsBean.getGoodsId(), fromType, checkType,2, new GoodsBiz.GoodsCallBack() {
                                        @Override
                                        public void onBack(Object data) {
                                            GoodsShareBean.ShareBean url = (GoodsShareBean.ShareBean) data;
                                            if (url == null) {
                                                return;
                                            }
                                            goodsBean.setDiscountUrl(url.getUrl());
                                            goodsBean.setPddCodeUrl(url.getUrl());
                                            goodsBean.setCoupon(("" + goodsBean.getCoupon()).replace("元券", ""));
                                            String content = "" + discoverItem.getArticle() ;

                                            savePostImage(new Function1<Bitmap, Unit>() {
                                                @Override
                                                public Unit invoke(Bitmap bitmap) {
                                                    ShareUtil.shareContent(context, "物色好物", content, "", "wchat", 0, bitmap, 2);
                                                    return null;
                                                }
                                            },goodsBean);
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }

                        }
                    });

                }
            }
        });
    }

    /**
     * Sets the poster's chosen QR image to the goods picture. Concatenating with an empty string
     * turns a null picture into "null". The goods go into a bundle flagged
     * goods_detail_share_poster, which is handed to H5BitmapUtil together with the callback that
     * receives the bitmap.
     */
    private void savePostImage(Function1<Bitmap, Unit> creatShareImageFinished, GoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        if (goodsBean != null) {
            goodsBean.setQrCodeChoosedImage(goodsBean.getPic() + "");
        }

        Log.e("getQrCodeChoosedImage", "" + goodsBean.getQrCodeChoosedImage());
        bundle.putString("flag", "goods_detail_share_poster");
        bundle.putSerializable("data", goodsBean);

        new H5BitmapUtil(context, bundle, creatShareImageFinished);
    }

    /**
     * 一键保存
     */
    private void oneKeySave() {
        // Storage permission is requested on every call. If it is granted, the item's current
        // media is read, a wait dialog is shown, and the video and then the images are saved on
        // the IO pool. If it is denied, a toast is shown and the app's permission settings are
        // opened.
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // These values are captured before the background task starts, so the task uses
                // the media lists as they were when permission was granted.
                final List<String> imgPaths = discoverItem.getImage();
                final List<String> videoPaths = new ArrayList<>();
                final boolean hasVideo = !TextUtils.isEmpty(discoverItem.getVideoUrl());
                final boolean hasImg = !NullUtil.isEmpty(imgPaths);
                WaitDialogV2.showSimpleWait(context, "保存中...");
                ThreadManager.getIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (hasVideo) {
                            videoPaths.clear();
                            videoPaths.add(discoverItem.getVideoUrl());
                            // Both saves are called in order on the same background thread, so the
                            // images are saved only after the video save returns.
                            VideoBiz.saveFileListSync(context, videoPaths);
                        }
                        if (hasImg) {
                            ImageUtil.saveImage(context, imgPaths);
                        }
                        ((BaseActivityImpl) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WaitDialogV2.dismiss();
                                DToast.toast("保存成功");
                            }
                        });
                    }
                });
            } else {
                DToast.toast(R.string.toast_no_sd_permission);
                AndPermission.with(context).runtime().setting().start(0);
            }
        });

    }

    /**
     * 获取分享信息
     */
    private void getShareInfo(String imgTitle, String imgUrl, String text) {

        // Requests the goods share link without a checkType. A null result is shown as a toast
        // saying the goods may be off the shelf. Otherwise the URL is stored as the discount URL,
        // and the article plus the order link is passed on with the image string.
        GoodsBean goodsBean = discoverItem.getGoodsInfo();
        GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType, "",
                goodsBean.getGoodsSign(), goodsBean.getZsId(), new GoodsBiz.GoodsCallBack() {
            @Override
            public void onBack(Object data) {
                GoodsShareBean.ShareBean url = (GoodsShareBean.ShareBean) data;
                if (url == null) {
                    DToast.toast("商品可能已下架，请刷新页面");
                    return;
                }
                goodsBean.setDiscountUrl(url.getUrl());
                String content = discoverItem.getArticle().concat("\n").concat("下单链接:".concat(url.getUrl()));
                checkRobotType(imgUrl, content);

            }
        });

    }

    /**
     * 检查是否是新机器人
     */
    private void checkRobotType(String imgUrl, String content) {
        // Asks which robot type applies. Content 0 routes to checkOnline and 1 routes to
        // checkOnlineNew, each with the image string and the text. Null data or any other value
        // does nothing.
        DiscoverBiz.getInstance().checkRobotType(context, new DiscoverBiz.DiscoverCallBack() {
            @Override
            public void onBack(Object data) {
                if (data == null) {
                    return;
                }
                RobotTypeBean typeBean = (RobotTypeBean) data;
                switch (typeBean.getContent()) {
                    case 0:
                        DiscoverBiz.getInstance().checkOnline(context, imgUrl, content);
                        break;
                    case 1:
                        DiscoverBiz.getInstance().checkOnlineNew(context, imgUrl, content);

                        break;
                    default:
                        break;
                }
            }
        });
    }



}
