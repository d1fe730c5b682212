/*
 * Builds a full-screen share popup for a discover item passed in a Bundle. The menu entries depend
 * on checkType and on whether the item carries a goods id. Tapping an entry dismisses the popup,
 * sends an analytics event and dispatches on the entry's visible title: save images, share to
 * WeChat or QQ, share a mini program, or download the video. For save and share entries, toShare
 * first fetches a goods share URL when a goods id is present and checkType is not "2". share2Third
 * then renders an H5 poster through H5Util and either shares it ahead of the item's images or
 * opens a WeChat dialog. Without that fetch, the images are shared directly.
 */
package com.renvelia.collage.base.widget.pop;

import android.app.Activity;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.icon.HomeMenu;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.business.discovery.VideoBiz;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PopShareBinding;
import com.renvelia.collage.goods.adapter.ShareButtonAdapter;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.ImageUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharePop extends PopupWindow {
    private final PopShareBinding binding;

    private GoodsBean goodsBean;//商品详情

    private H5Util h5Util;

    private final Activity context;

    /**
     * These four values are read from the Bundle; fromType and businessType go to analytics and to
     * every share call.
     */
    private String fromType;
    private String businessType;
    private String checkType;
    private String content;

    private DisCoverListBean.DiscoverItem discoverItem;

    public SharePop(Activity context, Bundle data) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_share, null, false);

        //跳转过来
        fromType = data.getString("fromType");
        businessType = data.getString("businessType");
        checkType = data.getString("checkType");
        content = data.getString("content");
        // The Bundle must hold a discover item under "data_discover"; if it is missing, the next
        // line throws.
        discoverItem = (DisCoverListBean.DiscoverItem) data.getSerializable("data_discover");
        goodsBean = discoverItem.getGoodsInfo();

        List<String> img = discoverItem.getImage();
        //定义菜单
        List<String> menuName;
        TypedArray menuIcon;
        // checkType "4" selects the first title and icon arrays, and any other value selects the
        // second; a null checkType would throw in the switch.
        switch (checkType) {
            case "4":
                menuName = Arrays.asList(context.getResources().getStringArray(com.renvelia.collage.base.R.array.share_pop_title1));
                menuIcon = context.getResources().obtainTypedArray(R.array.share_pop_icon1);
                break;
            default:
                menuName = Arrays.asList(context.getResources().getStringArray(com.renvelia.collage.base.R.array.share_pop_title2));
                menuIcon = context.getResources().obtainTypedArray(R.array.share_pop_icon2);
                break;
        }
        List<HomeMenu> shareTypes = new ArrayList<>();
        // Titles and icons are paired by index; getResourceId returns -1 when the icon array has
        // no resource at that index.
        for (int i = 0; i < menuName.size(); i++) {
            shareTypes.add(new HomeMenu(menuName.get(i), menuIcon.getResourceId(i, -1)));
        }
        // The TypedArray is recycled only after every id has been copied into a HomeMenu.
        menuIcon.recycle();
        // Without a goods id the last entry is removed, so the arrays must put the goods-dependent
        // entry last; with five titles, only the first four are shown.
        if (goodsBean == null || TextUtils.isEmpty(goodsBean.getGoodsId())) {
            shareTypes = shareTypes.subList(0, shareTypes.size() - 1);
        }
        binding.gvMenu.setAdapter(new ShareButtonAdapter(context, shareTypes));
        binding.gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dispatch uses the displayed title text, so the case labels below must match the
                // strings in the title arrays exactly.
                String title = ((TextView) view.findViewById(R.id.tv_menu)).getText().toString();
                dismiss();
                // The event label joins the fromType display name and the title with a colon.
                AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.discover_share_id),
                        FromTypeV2.INSTANCE.getTypeName(fromType).concat(":").concat(title));
                switch (title) {
                    case "保存图片":
                        // Arguments: flag, platform, 0 or 1 to choose between the chat and the
                        // moments or zone target, a share type code from 2 to 6 for the goods
                        // share request, then the images and text.
                        toShare("save", "", 3, 2, img, content);
                        break;
                    case "微信":
                        toShare("share", "wchat", 0, 3, img, content);
                        break;
                    case "朋友圈":
                        toShare("share", "wchat", 1, 4, img, content);
                        break;
                    case "QQ":
                        toShare("share", "qq", 0, 5, img, content);
                        break;
                    case "QQ空间":
                        toShare("share", "qq", 1, 6, img, content);
                        break;
                    // This entry reads goodsBean without a null check and relies on the menu
                    // trimming above having hidden it when there is no goods id.
                    case "小程序":
                        String contentH5 = context.getString(R.string.share_duoduo_wx,
                                goodsBean.getCouponPrice(), goodsBean.getOldPrice(), goodsBean.getPrice());
                        String picUrl = goodsBean.getPic();
                        // Both result callbacks are empty, so success and failure change nothing
                        // in this popup.
                        ShareUtil.shareWxApplet(context, goodsBean.getGoodsId(), fromType, businessType, contentH5, picUrl, new ResultListener() {
                            @Override
                            public void onSuccess(String data) {

                            }

                            @Override
                            public void onFailed(String code, String message) {

                            }
                        });
                        break;
                    case "下载视频":
                        // When the download finishes, a dialog opens that offers to switch to
                        // WeChat for the video.
                        VideoBiz.downMp4(context, discoverItem.getVideoUrl(), new CommenCallback() {
                            @Override
                            public void onCallBack() {
                                new WxOpenDialog(context, fromType).showWxDialog("video");
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // A touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        /**
         * 设置全屏Pop
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Sets the private mLayoutInScreen flag of PopupWindow by reflection so the popup
                // can be laid out over the whole screen; if the field is absent or inaccessible,
                // the error is only logged and normal layout applies.
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.setClippingEnabled(true);
        this.setContentView(binding.getRoot());
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.popstyle);
        this.setFocusable(true);
        // 0xb0000000 is black at alpha 0xb0 (176 of 255, about 69%), dimming whatever lies behind
        // the popup.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setOutsideTouchable(true);
    }

    /**
     * For "save", the item's images are saved immediately, before any goods handling, and then the
     * goods branch may still build a poster.
     */
    private void toShare(String flag, String sharePlat, int shareFlag, int shareType, List<String> img, String content) {
        if ("save".equals(flag)) {
            ImageUtil.saveImage(context, img, false, false);
        }
        boolean hasGoods = goodsBean != null && !TextUtils.isEmpty(goodsBean.getGoodsId());
        // The goods share URL is fetched only when a goods id exists and checkType is not "2";
        // otherwise the images are shared with an empty goods id.
        if (hasGoods && !checkType.equals("2")) {
            GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType, businessType, shareType, new GoodsBiz.GoodsCallBack() {
                @Override
                public void onBack(Object data) {
                    GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) data;
                    // The fetched URL is stored on goodsBean before share2Third, so the bean
                    // handed to H5Util carries it.
                    goodsBean.setDiscountUrl(shareBean.getUrl());
                    share2Third(flag, sharePlat, shareFlag, img, content);
                }
            });
        } else {
            ShareUtil.shareImage(context, "", fromType, businessType, sharePlat, shareFlag, img, content);
        }
    }

    /**
     * Builds the goods poster through H5Util; its callback dismisses the popup and then shares or
     * offers WeChat, depending on the flag.
     */
    private void share2Third(String flag, String sharePlat, int shareFlag, List<String> imgPath, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "goods");
        bundle.putSerializable("data", goodsBean);
        // h5Util is kept in a field because the callback reads the generated file path from it.
        h5Util = new H5Util(context, bundle, new CommenCallback() {
            @Override
            public void onCallBack() {
                dismiss();
                switch (flag) {
                    case "share":
                        List<String> tem = new ArrayList<>();
                        // The generated poster goes first in the share list, followed by the
                        // item's own images.
                        tem.add(h5Util.getFilePath());
                        tem.addAll(imgPath);
                        ShareUtil.shareImage(context, goodsBean.getGoodsId(), fromType, businessType, sharePlat, shareFlag, tem, content);
                        break;
                    case "save":
                        new WxOpenDialog(context, fromType).showWxDialog("img");
                        break;
                    default:
                        break;
                }
            }
        });
        // The order matters: the image is made first, setViewFilePath runs only for "share", which
        // is the one callback branch that reads getFilePath, and then scanImage is called.
        h5Util.makeH5Image();
        if ("share".equals(flag)) {
            h5Util.setViewFilePath();
        }
        h5Util.scanImage(2);
    }
}
