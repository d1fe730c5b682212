/*
 * Binds one discovery feed item onto a reused recycler row and wires up its click actions. The
 * constructor does all the binding in one pass: the author header, a view-count or time badge, the
 * text and discount link, and a video cover plus an image layout chosen by image count. It then
 * binds the goods card, up to four sharer avatars and the buy-list switcher. Save and share clicks
 * flow into oneKeySave, getShareInfo and showSharePop, which read the discoverItem, checkType and
 * fromType captured by the constructor. getShareInfo fetches a share URL asynchronously and
 * rewrites the link text only if the row's tv_link tag still points at the same item.
 */
package com.renvelia.collage.base.adapter.holder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.widget.IssueSwitcher;
import com.renvelia.collage.base.widget.ninegrid.DiscoverGridViewAdapter;
import com.renvelia.collage.base.widget.pop.SharePop;
import com.renvelia.collage.business.discovery.DiscoverBiz;
import com.renvelia.collage.business.discovery.DiscoverPhotoIntent;
import com.renvelia.collage.business.discovery.VideoBiz;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class HoderDiscover {
    /**
     * Host activity, used to build views, request permissions, show popups and dialogs, and cast
     * to BaseActivityImpl in goodsBeanNull.
     */
    Activity context;
    /**
     * Type code forwarded to statistics, the share popup and the grid adapter; oneKeySave and
     * getShareInfo branch on the values "3" and "2".
     */
    private String checkType;
    /**
     * Row holder kept as a field so the asynchronous share callback can still update tv_link after
     * the constructor has returned.
     */
    private BaseRecyclerHolder holder;
    /**
     * Source tag passed on to routing, analytics, the video page, the dialogs and the share popup.
     */
    String fromType;
    /**
     * Item bound to this row; it is also stored as the tag on tv_link, which the share callback
     * compares by identity.
     */
    private DisCoverListBean.DiscoverItem discoverItem;
    /**
     * View whose window hosts the share popup, shown at its bottom edge.
     */
    private View rootView;
    /**
     * Keeps the H5Util created during a save referenced by this object after getShareInfo's
     * callback returns.
     */
    private H5Util h5Util;

    /**
     * Binds every row view and registers the click listeners immediately. Because the holder's
     * views can carry state from an earlier item, several branches below set visibility explicitly
     * in both directions.
     */
    public HoderDiscover(final Activity context, final View rootView, String checkType, final BaseRecyclerHolder holder, String fromType, final DisCoverListBean.DiscoverItem discoverItem) {
        this.context = context;
        this.rootView = rootView;
        this.holder = holder;
        this.checkType = checkType;
        this.fromType = fromType;
        this.discoverItem = discoverItem;
        holder.setImageByUrl(R.id.iv_user, discoverItem.getPic());
        holder.setText(R.id.tv_name, discoverItem.getName());
        // The name color changes only when the item supplies one; otherwise the TextView keeps
        // whatever color it already had.
        if (!TextUtils.isEmpty(discoverItem.getColor())) {
            ((TextView) holder.getView(R.id.tv_name))
                    .setTextColor(BaseUtil.getInstance().parseColor(discoverItem.getColor()));
        }
        // A see number of -1 removes the badge background and hides the gif, leaving only the
        // time. Any other value shows the see text in white on the self_buy_bg background. The
        // time is shown in both cases.
        if(discoverItem.getSeeNumber()==-1){
            holder.getView(R.id.liner_see_num).setBackground(null);
            holder.setVisibility(R.id.iv_gif,View.GONE);
            holder.setText(R.id.tv_time,discoverItem.getTime());
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
        }else{
            holder.getView(R.id.liner_see_num).setBackgroundResource(R.drawable.self_buy_bg);
            holder.setVisibility(R.id.iv_gif,View.VISIBLE);
            holder.setText(R.id.tv_see_num, discoverItem.getSeeText());
            holder.setTvColor(R.id.tv_see_num, R.color.white);
            holder.setVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, discoverItem.getTime());
        }
        holder.setText(R.id.tv_content, discoverItem.getArticle());
        // The link row hides when the discount text is empty.
        holder.setVisibility(R.id.tv_link, TextUtils.isEmpty(discoverItem.getDiscount()) ? View.GONE : View.VISIBLE);
        holder.setTvColor(R.id.tv_link, com.renvelia.collage.base.R.color.gray_6);
        holder.setText(R.id.tv_link, discoverItem.getDiscount());
        // The item is stored as a tag under tv_link's own id, so getShareInfo can later tell
        // whether this row still shows the same item.
        holder.getView(R.id.tv_link).setTag(R.id.tv_link, discoverItem);
        final List<String> imagePaths = discoverItem.getImage();
        // With a video, the small thumb is used when images also exist and the big thumb
        // otherwise; both load the video path plus the 800 cover suffix.
        boolean hasVideo = !TextUtils.isEmpty(discoverItem.getVideoPath());
        boolean hasImg = !NullUtil.isEmpty(imagePaths);
        if (hasVideo) {
            holder.setVisibility(R.id.iv_thumb, hasImg ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.iv_big_thumb, hasImg ? View.GONE : View.VISIBLE);
            holder.setRoundImageByUrl(R.id.iv_thumb, discoverItem.getVideoPath() + ImageSuffixUtil.COVER_800);
            holder.setRoundImageByUrl(R.id.iv_big_thumb, discoverItem.getVideoPath() + ImageSuffixUtil.COVER_800);
        } else {
            holder.setVisibility(R.id.iv_thumb, View.GONE);
            holder.setVisibility(R.id.iv_big_thumb, View.GONE);

        }

        // hasGoods requires a non-null bean with a non-empty id. The goods click handlers below
        // test only for non-null, so a bean with an empty id still routes to the detail page.
        final GoodsBean goodsBean = discoverItem.getGoodsInfo();
        boolean hasGoods = goodsBean != null && !TextUtils.isEmpty(goodsBean.getGoodsId());

        // Play opens the video page through ARouter with the cover path, video URL, fromType and
        // goods bean, then records statistic code 3 for this item.
        holder.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("thumb_img", discoverItem.getVideoPath());
                bundle.putString("URL", discoverItem.getVideoUrl());
                bundle.putString("fromType", fromType);
                if (goodsBean != null) {
                    // Mutates the shared goods bean, so the video page receives the item's image
                    // list as gallery URLs.
                    goodsBean.setGalleryUrls(imagePaths);
                }
                bundle.putSerializable("goods", goodsBean);
                ARouter.getInstance().build("/app/DiscoverVideoActivity")
                        .withBundle("data", bundle)
                        .navigation();
                DiscoverBiz.getInstance().discoverStatistics(context, checkType, discoverItem.getId(), 3);
            }
        });
        // Each path becomes an ImageInfo holding a suffixed thumbnail URL, the raw path and its
        // index. A single image gets the 800 suffix, and several get the 400 suffix; for example,
        // three paths give three entries with the 400 suffix and indexes 0, 1 and 2.
        List<ImageInfo> imageInfos = new ArrayList<>();
        if (hasImg) {
            int len = imagePaths.size();
            String suffix = len == 1 ? ImageSuffixUtil.COVER_800 : ImageSuffixUtil.COVER_400;
            for (int i = 0; i < len; i++) {
                String pathCompress = imagePaths.get(i);
                imageInfos.add(new ImageInfo(pathCompress + suffix, pathCompress, i));
            }
        }
        NineGridView nineGridView = holder.getView(R.id.nineGrid);
        // With a video, 2, 3–4 or 5 images use the fixed side tiles instead of the nine-grid. Any
        // other count, or no video at all, falls through to the grid; the tiles load each entry's
        // origin URL rather than the suffixed thumbnail.
        if (imageInfos.size() == 2 && hasVideo) {
            nineGridView.setVisibility(View.GONE);
            holder.getView(R.id.img_right_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_right_two).setVisibility(View.VISIBLE);
            holder.setRoundImageByUrl(R.id.img_right_one, imageInfos.get(0).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_two, imageInfos.get(1).getOriginUrl());
            // Tile clicks set the sp_user_active_data preference flag and open goods detail, but
            // only when a goods bean exists.
            holder.setOnClickListener(R.id.img_right_one, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
            holder.setOnClickListener(R.id.img_right_two, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
        } else if ((imageInfos.size() == 3 || imageInfos.size() == 4) && hasVideo) {
            nineGridView.setVisibility(View.GONE);
            holder.getView(R.id.tv_img_num).setVisibility(View.VISIBLE);
            // The badge counts images beyond the two tiles: 3 images show "+1" and 4 show "+2".
            holder.setText(R.id.tv_img_num, "+" + (imageInfos.size() - 2));
            holder.getView(R.id.img_right_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_right_two).setVisibility(View.VISIBLE);
            holder.setRoundImageByUrl(R.id.img_right_one, imageInfos.get(0).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_two, imageInfos.get(1).getOriginUrl());
            holder.setOnClickListener(R.id.img_right_one, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
            holder.setOnClickListener(R.id.img_right_two, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
        } else if (imageInfos.size() == 5 && hasVideo) {
            // Five images fill five tiles inside img_linear, but only the first two tiles and the
            // container itself get click listeners; all of them open goods detail.
            nineGridView.setVisibility(View.GONE);
            holder.getView(R.id.img_linear).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_right_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_right_two).setVisibility(View.VISIBLE);
            holder.setRoundImageByUrl(R.id.img_right_one, imageInfos.get(0).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_two, imageInfos.get(1).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_three, imageInfos.get(2).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_four, imageInfos.get(3).getOriginUrl());
            holder.setRoundImageByUrl(R.id.img_right_five, imageInfos.get(4).getOriginUrl());
            holder.setOnClickListener(R.id.img_right_one, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
            holder.setOnClickListener(R.id.img_right_two, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });
            holder.getView(R.id.img_linear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean != null) {
                        SPUtil.putBoolean("sp_user_active_data", true);
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                    }
                }
            });


        } else {
            // Grid path: the side tiles, their container and the count badge are hidden.
            holder.setVisibility(R.id.img_right_one, View.GONE);
            holder.setVisibility(R.id.img_right_two, View.GONE);
            holder.setVisibility(R.id.img_linear, View.GONE);
            holder.setVisibility(R.id.tv_img_num, View.GONE);
            // The adapter receives the goods bean only when hasGoods holds, so a bean with an
            // empty id reaches it as null.
            DiscoverGridViewAdapter discoverGridViewAdapter = new DiscoverGridViewAdapter(context, imageInfos, hasGoods ? goodsBean : null, fromType,
                    checkType, discoverItem.getId());
            nineGridView.setAdapter(discoverGridViewAdapter);
            // The grid is hidden when there are no images.
            holder.setVisibility(R.id.nineGrid, NullUtil.isEmpty(imageInfos) ? View.GONE : View.VISIBLE);
        }
        // Goods card fields are written only when hasGoods holds; otherwise the card is hidden and
        // keeps any earlier text.
        if (hasGoods) {
            holder.setRoundImageByUrl(R.id.iv_goods, goodsBean.getPic());
            holder.setText(R.id.title_goods, goodsBean.getTitle());
            holder.setText(R.id.tv_new_price, context.getString(R.string.new_price, goodsBean.getPrice()));
            ((PriceTextView) holder.getView(R.id.tv_yonjin))
                    .setValueText(goodsBean.getMoney());
        }
        holder.setVisibility(R.id.rea_goods, hasGoods ? View.VISIBLE : View.GONE);
        holder.setOnClickListener(R.id.rea_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean != null) {
                    SPUtil.putBoolean("sp_user_active_data", true);
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                }
            }
        });
        // The container tag holds the last avatar list drawn, so an equal list skips rebuilding.
        // Each avatar is a 25dp circular image with a 5dp right margin, followed by a "..." text.
        List<String> shareUsersAvatar = discoverItem.getShareUserPic();
        boolean shareCountIsZero = NullUtil.isEmpty(shareUsersAvatar);
        holder.setVisibility(R.id.header_container, shareCountIsZero ? View.GONE : View.VISIBLE);
        LinearLayout headerGroup = holder.getView(R.id.header_container);
        if (!shareCountIsZero) {
            if (headerGroup.getTag() == null || !headerGroup.getTag().equals(shareUsersAvatar)) {
                headerGroup.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtil.dp2px(25f),
                        DeviceUtil.dp2px(25f));
                params.rightMargin = DeviceUtil.dp2px(5f);
                // Only the first four avatars are drawn; a list of six shows entries 0 to 3.
                if (shareUsersAvatar.size() > 4) {
                    shareUsersAvatar = shareUsersAvatar.subList(0, 4);
                }
                for (String path : shareUsersAvatar) {
                    ImageView img = new ImageView(context);
                    ImageUtil.loadCircleImage(path, img);
                    headerGroup.addView(img, params);
                }
                TextView tv = new TextView(context);
                tv.setTextSize(12f);
                tv.setTextColor(context.getResources()
                        .getColor(com.renvelia.collage.base.R.color.black));
                tv.setText("...");
                headerGroup.addView(tv);

                headerGroup.setTag(shareUsersAvatar);
            }
        }

        // A non-empty buy list shows the switcher and layout_bottom while hiding layout_bottom2;
        // an empty list does the reverse.
        IssueSwitcher issueSwitcher = holder.getView(R.id.regin_conatiner);
        boolean buyListIsEmpty = NullUtil.isEmpty(discoverItem.getBuyList());
        issueSwitcher.setVisibility(buyListIsEmpty ? View.GONE : View.VISIBLE);
        if (!buyListIsEmpty) {
            holder.getView(com.renvelia.collage.base.R.id.layout_bottom).setVisibility(View.VISIBLE);
            holder.getView(R.id.layout_bottom2).setVisibility(View.GONE);
            // The item layout is added only on first use, so a reused row does not stack extra
            // children; the list is then pushed along with the value 3000.
            if (issueSwitcher.getChildCount() == 0) {
                issueSwitcher.addView(R.layout.item_issue_info);
            }
            issueSwitcher.upDataListAndView(discoverItem.getBuyList(), 3000);
        } else {
            holder.getView(com.renvelia.collage.base.R.id.layout_bottom).setVisibility(View.GONE);
            holder.getView(R.id.layout_bottom2).setVisibility(View.VISIBLE);
        }
        //一键保存
        holder.setVisibility(R.id.tv_save, discoverItem.getSaveType() == 0 ? View.GONE : View.VISIBLE);
        //分享
        holder.setVisibility(R.id.tv_share, discoverItem.getShareType() == 0 ? View.GONE : View.VISIBLE);
        // Both save buttons require login. Each sends an analytics event and records statistic
        // codes 2 and 1 before calling oneKeySave. tv_save hides when saveType is 0, while
        // tv_save2 has no visibility rule here.
        holder.setOnClickListener(R.id.tv_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.discover_save_id), FromTypeV2.INSTANCE.getTypeName(fromType));
                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, discoverItem.getId(), 2);
                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, discoverItem.getId(), 1);
                    oneKeySave();
                }
            }
        });
        holder.setOnClickListener(R.id.tv_save2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.discover_save_id), FromTypeV2.INSTANCE.getTypeName(fromType));
                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, discoverItem.getId(), 2);
                    DiscoverBiz.getInstance().discoverStatistics(context, checkType, discoverItem.getId(), 1);
                    oneKeySave();
                }
            }
        });
        // Both share buttons copy the article only after the login check passes, but they open the
        // share popup whether or not it passes.
        holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    BaseUtil.getInstance().copyText(HoderDiscover.this.discoverItem.getArticle(), "", false);
                }
                showSharePop(HoderDiscover.this.discoverItem.getArticle());
            }
        });
        holder.setOnClickListener(R.id.tv_share2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    BaseUtil.getInstance().copyText(HoderDiscover.this.discoverItem.getArticle(), "", false);
                }
                showSharePop(HoderDiscover.this.discoverItem.getArticle());
            }
        });
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through RxPermissions and acts only once the request is
     * granted; a denial shows a toast instead. The video is downloaded when checkType is "3" and a
     * video path exists; otherwise the images are saved, if there are any. When goods exist,
     * getShareInfo("save") also runs after the save call is started.
     */
    private void oneKeySave() {
        RxPermissions rxPermission = new RxPermissions(context);
        rxPermission.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        List<String> picUrl = discoverItem.getImage();
                        String videoPath = discoverItem.getVideoPath();
                        boolean isExistPicture = !NullUtil.isEmpty(picUrl);
                        boolean isExisVideo = !TextUtils.isEmpty(videoPath);
                        //当前为视频状态
                        if (TextUtils.equals(checkType, "3") && isExisVideo) {
                            // When the MP4 download calls back, it shows the WxOpenDialog for
                            // "video".
                            VideoBiz.downMp4(context, discoverItem.getVideoUrl(), new CommenCallback() {
                                @Override
                                public void onCallBack() {
                                    new WxOpenDialog(context, fromType).showWxDialog("video");
                                }
                            });
                        } else if (isExistPicture) {
                            ImageUtil.saveImage(context, picUrl, false, false);
                        }
                        if (discoverItem.getGoodsInfo() != null) {
                            getShareInfo("save");
                        }
                    } else {
                        DToast.toast(com.renvelia.collage.base.R.string.toast_no_sd_permission);
                    }

                });
    }

    /**
     * Records statistic code 1 for the given type, then requests storage permission. On grant,
     * type "2" copies the article and opens the share popup, and any other type fetches the goods
     * share info.
     */
    private void share(Activity
                               context, String type, DisCoverListBean.DiscoverItem bd) {
        DiscoverBiz.getInstance().discoverStatistics(context, type, bd.getId(), 1);
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        if (TextUtils.equals(type, "2")) {
                            BaseUtil.getInstance().copyText(discoverItem.getArticle(), "", false);
                            showSharePop(discoverItem.getArticle());
                        } else {
                            getShareInfo("share");
                        }
                    } else {
                        DToast.toast(com.renvelia.collage.base.R.string.toast_no_sd_permission);
                    }
                });
    }

    /**
     * Fetches a share URL for the item's goods id; getGoodsInfo must be non-null, which oneKeySave
     * checks before calling. The callback casts the result to ShareBean, stores its URL on the
     * bean, copies the article with the order link appended, then acts according to the tag.
     */
    private void getShareInfo(final String tag) {
        final GoodsBean goodsBean = discoverItem.getGoodsInfo();
        GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType, "", new GoodsBiz.GoodsCallBack() {
            @Override
            public void onBack(Object o) {
                GoodsShareBean.ShareBean goodsShareBean = (GoodsShareBean.ShareBean) o;
                goodsBean.setDiscountUrl(goodsShareBean.getUrl());
                // This is an identity check against the tag set in the constructor: if the holder
                // has been rebound to another item in the meantime, the link row is left alone.
                if (holder.getView(R.id.tv_link).getTag(R.id.tv_link) == discoverItem) {
                    holder.setText(R.id.tv_link, "下单链接:" + goodsShareBean.getUrl());
                    holder.setVisibility(R.id.tv_link, View.VISIBLE);
                    holder.setTvColor(R.id.tv_link, R.color.red);
                }
                String article = discoverItem.getArticle() + "\n"
                        + "下单链接:" + goodsShareBean.getUrl();
                BaseUtil.getInstance().copyText(article, "", false);
                switch (tag) {
                    case "save":
                        // Because && binds tighter than ||, a save stops here when checkType is
                        // "2", or when it is "3" and a video path exists. Otherwise an H5 share
                        // image is built and scanned, and its callback shows the WxOpenDialog for
                        // "img".
                        if (checkType.equals("2") || checkType.equals("3") && !TextUtils.isEmpty(discoverItem.getVideoPath())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("flag", "goods");
                        bundle.putSerializable("data", goodsBean);
                        h5Util = new H5Util(context, bundle, new CommenCallback() {
                            @Override
                            public void onCallBack() {
                                new WxOpenDialog(context, fromType).showWxDialog("img");
                            }
                        });
                        h5Util.makeH5Image();
                        h5Util.scanImage(2);
                        break;
                    case "share":
                        // Stores the bean, which now carries the discount URL, back on the item
                        // before the popup bundle serializes it.
                        discoverItem.setGoodsInfo(goodsBean);
                        showSharePop(article);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Packs the content, fromType, checkType and the whole item into a bundle, then shows SharePop
     * at the bottom of rootView's window.
     */
    private void showSharePop(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "goods");
        bundle.putString("content", content);
        bundle.putString("fromType", fromType);
        bundle.putString("checkType", checkType);
        bundle.putSerializable("data_discover", discoverItem);
        SharePop popMenu = new SharePop(context, bundle);
        popMenu.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The context must be a BaseActivityImpl, or the cast throws. The viewer opens at the given
     * index, and the list cast succeeds because urlList is built as an ArrayList.
     */
    public void goodsBeanNull(int index, List<ImageInfo> imageInfo) {
        // Collects each entry's origin URL in order; 10 is only the initial capacity, not a limit.
        List<String> urlList = new ArrayList<>(10);
        for (ImageInfo gridBean : imageInfo) {
            urlList.add(gridBean.getOriginUrl());
        }
        // The intent carries the start index, the URLs and fromType, and the activity is launched
        // with request code 11111.
        DiscoverPhotoIntent intent = new DiscoverPhotoIntent(context);
        intent.setCurrentItem(index);
        intent.setPhotoPaths((ArrayList<String>) urlList);
        intent.setFromType(fromType);
        ((BaseActivityImpl) context).startActivityForResult(intent, 11111);
    }

}
