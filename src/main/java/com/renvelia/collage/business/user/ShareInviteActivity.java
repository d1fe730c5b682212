/*
 * Shows the user's invite posters as a two-level category picker above a paged, swipeable poster
 * carousel, with a row of six share actions underneath. Startup asks the ViewModel for the poster
 * tree. The LiveData observer stores the first-level list and builds the tabs. A tab pick fills
 * the second-level row, and a second-level pick replaces posterListBeans and pushes it into the
 * carousel. The carousel's scroll listener keeps currentItemPosition, which every share action
 * reads to choose the poster image. Saving a poster always follows the same order: fill a hidden
 * layout, render it to a bitmap, write it to the media store, then hand its Uri to the system
 * share sheet.
 */
package com.renvelia.collage.business.user;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.skateboard.zxinglib.BitmapUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.share.bean.NewPosterListBean;
import com.renvelia.collage.business.share.bean.QrCodeBean;
import com.renvelia.collage.business.share.bean.ShareShortUrlBean;
import com.renvelia.collage.business.share.bean.UserProfitBean;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.databinding.ActivityShareBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.ActiveBiz;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.collage.util.view.TextHelper;
import com.renvelia.collage.widget.MyHScrollView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ZXingUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bound to ActivityShareBinding for its views and to ShareViewModel for the network calls whose
 * results arrive through the LiveData observers.
 */
public class ShareInviteActivity extends BaseActivityImpl<ActivityShareBinding, ShareViewModel> {

    //一级分类
    private List<NewPosterListBean.PosterClassification> firstClassList = new ArrayList<>();
    //二级分类
    private List<NewPosterListBean.PosterClassification> secondsClassList = new ArrayList<>();
    //海报列表
    private List<NewPosterListBean.PosterClassification> posterListBeans = new ArrayList<>();
    /**
     * QR-code bitmap for the user's share link, rebuilt at 200 px before each exclusive poster is
     * generated. It is drawn as a background into the hidden poster layout and recycled in
     * onDestroy.
     */
    private Bitmap bitmapExclusive = null;
    private CommonAdapter<NewPosterListBean.PosterClassification> postAdapter;
    private CommonAdapter<NewPosterListBean.PosterClassification> twoClassAdapter;
    /**
     * Index into posterListBeans of the poster the carousel has settled on. The scroll listener
     * updates it and setTempList resets it to 0. Share actions read it inside try blocks, so an
     * index outside the list leaves the image URL null.
     */
    private int currentItemPosition = 0;
    /**
     * Row of the highlighted second-level category. The click handler sets it, and initSecondClass
     * resets it to 0 whenever a new first-level tab fills the row.
     */
    private int selectTwoClassPosition = 0;

    @Override
    public void initView() {
        super.initView();
        //调用行为：【邀请】
        AnalysisUtil.getInstance().send(getString(R.string.app_invite));
        getBinding().imageBack.setOnClickListener(this);
        getBinding().tvLookShareWay.setOnClickListener(this);
        getBinding().rvTwoClass.setLayoutManager(new LinearLayoutManager(ShareInviteActivity.this, LinearLayoutManager.HORIZONTAL, false));
        int tabNormalColor = ContextCompat.getColor(context, R.color.color_black_2);
        int tabCheckColor = ContextCompat.getColor(context, R.color.white);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_free_checked);
        // A second-level item is a third of the screen wide. Subtracting 30dp leaves room for the
        // 15dp left and right margins set in convert. Example: a 1080 px screen at density 3 gives
        // listWid 360 and itemWid 270; plus 45 + 45 margin, each item spans 360 px, so three fit
        // per screen.
        int listWid = DeviceUtil.getPhoneWid(context) / 3;
        int itemWid = listWid - DeviceUtil.dp2px(30);
        twoClassAdapter = new CommonAdapter<NewPosterListBean.PosterClassification>(ShareInviteActivity.this, secondsClassList, R.layout.item_share_friend_class) {
            @Override
            protected void convert(BaseRecyclerHolder holderH, NewPosterListBean.PosterClassification bean, int posH, boolean isSelectedH) {
                TextView tvTitle = holderH.getView(R.id.title);
                LinearLayout liner = holderH.getView(R.id.liner);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) liner.getLayoutParams();
                params.width = itemWid;
                params.leftMargin = DeviceUtil.dp2px(15);
                params.rightMargin = DeviceUtil.dp2px(15);
                // The selected row gets white text and the checked background. The other rows get
                // the normal color, and their background is cleared only when the drawable
                // resolved.
                tvTitle.setTextColor(posH == selectTwoClassPosition ? tabCheckColor : tabNormalColor);
                if (drawable != null) {
                    liner.setBackground(posH == selectTwoClassPosition ? drawable : null);
                }
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvTitle.setText(bean.getCateName());
                tvTitle.setPadding(DeviceUtil.dp2px(10), DeviceUtil.dp2px(4), DeviceUtil.dp2px(10), DeviceUtil.dp2px(4));
                liner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Record the new selection, then rebind every row so the old highlight is
                        // cleared. The clicked category's children become the poster list, and
                        // setTempList sends them to the carousel with the position reset to 0.
                        selectTwoClassPosition = posH;
                        notifyDataSetChanged();
                        posterListBeans = bean.getSubs();
                        setTempList();
                    }
                });
            }
        };
        getBinding().rvTwoClass.setAdapter(twoClassAdapter);
        // 0.562 is roughly a 9:16 width-to-height ratio. Each poster card is the screen width
        // minus 59dp on both sides, and its height follows from the ratio. Example: 1080 px at
        // density 3 gives ivW = 1080 - 354 = 726 and ivH = (int)(726 / 0.562) = 1291.
        double coeff = 0.562;
        int ivW = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(59) * 2;
        int ivH = (int) (ivW / coeff);
        // The adapter starts on the still-empty posterListBeans. Later lists are handed in through
        // setData in setTempList, because the field itself is reassigned rather than filled.
        postAdapter = new CommonAdapter<NewPosterListBean.PosterClassification>(getActivity(), posterListBeans, R.layout.item_share) {
            @Override
            protected void convert(BaseRecyclerHolder holderH, NewPosterListBean.PosterClassification bean, int posH, boolean isSelectedH) {
                ViewGroup.LayoutParams paramsH = holderH.itemView.getLayoutParams();
                paramsH.width = ivW;
                paramsH.height = ivH;
                ImageUtil.loadImage(getActivity(),
                        bean.getImgUrl(), holderH.getView(R.id.img), R.color.translate);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        getBinding().posterCover.setLayoutManager(layoutManager);
        getBinding().posterCover.setAdapter(postAdapter);
        // Snaps the horizontal carousel so one poster settles in place after each fling, which
        // makes the first visible position a usable current index.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(getBinding().posterCover);
        getBinding().posterCover.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 拿到当前显示的item数量
                if (recyclerView.getChildCount() > 0) {
                    try {
                        // 获取第一个可见item的位置
                        currentItemPosition = layoutManager.findFirstVisibleItemPosition();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    // Each child is scaled vertically by how far its left edge sits from the
                    // list's start padding, measured in child widths and capped at 1. Example:
                    // offset 0 gives scale 1.0, half a width gives 1.0 - 0.5 × 0.1 = 0.95, and a
                    // full width or more gives 0.9.
                    float leftRatio = Math.abs(((float) view.getLeft() - recyclerView.getPaddingStart()));
                    float v = leftRatio / view.getWidth();
                    float scale = MAX_SCALE - (Math.min(MAX_SCALE, v) * (MAX_SCALE - MIN_SCALE));
                    view.setScaleY(scale);
                }
            }
        });
        getBinding().rlPreview.setOnClickListener(this);
        // The hidden poster layout is sized to the full screen width at a 16:9 height, so the
        // rendered poster matches the screen. Example: 1080 px wide gives (int)(1080 / 0.5625) =
        // 1920 px tall.
        double coeff2 = 0.5625;
        int ivW2 = DeviceUtil.getPhoneWid(context);
        int ivH2 = (int) (ivW2 / coeff2);
        ViewGroup.LayoutParams layoutParams = getBinding().rlPosterBgInvisible.getLayoutParams();
        layoutParams.height = ivH2;
        getBinding().rlPosterBgInvisible.setLayoutParams(layoutParams);
        // The poster list is requested only after both adapters exist, because the observer chain
        // pushes its data straight into them.
        getTempList();
        initShareBottom();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(getBinding().vStatus).init();
    }

    /**
     * Builds the six-item share row. Each item is a fifth of the screen wide, and the click switch
     * dispatches on adapter position. The order of ShareIconBean.getShareInviteIcons must
     * therefore match cases 0 to 5.
     */
    public void initShareBottom() {
        getBinding().crvMenu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        CommonAdapter<ShareIconBean> adapter = new CommonAdapter<ShareIconBean>(context, ShareIconBean.getShareInviteIcons(), R.layout.item_dialog_bottom_menu) {
            @Override
            public void convert(BaseRecyclerHolder holder, ShareIconBean bean, int position, boolean isScrolling) {
                int width = DeviceUtil.getPhoneWid(context) / 5;
                holder.itemView.getLayoutParams().width = width;
                ImageView ivIcon = holder.getView(R.id.iv_icon);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvSubTitle = holder.getView(R.id.tv_sub_title);
                ivIcon.setImageResource(bean.getIconRes());
                tvTitle.setText(bean.getTitle());
                tvSubTitle.setText(bean.getSubTitle());
            }
        };
        int width = DeviceUtil.getPhoneWid(context) / 5;
        // The list is fixed at five item widths, so the sixth item sits past the screen edge and
        // is reached by scrolling the enclosing horizontal scroll view. Example: 1080 px gives 216
        // px items and a 1080 px wide list.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        getBinding().crvMenu.setLayoutParams(layoutParams);
        getBinding().crvMenu.setAdapter(adapter);

        getBinding().hsMenu.setScrollViewListener(new MyHScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyHScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Scroll progress is sent to the indicator as a 0–1 fraction of the scroll range.
                // Example: x = 108 with range 216 gives 0.5. The indicator itself is hidden on the
                // next statement.
                float scrollW = (float) x / (float) scrollView.getScrollRange();
                getBinding().menuIndicator.menuScroll(scrollW);
            }
        });
        getBinding().menuIndicator.setVisibility(View.GONE);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The user's mcode is read once per click and used by case 0 to build the register
                // path of the shared card.
                String mcode = UserInfoUtil.getUserParam("user_mcode");
                switch (position) {
                    // The wait dialog is dismissed from the share callbacks after the poster image
                    // has loaded, or when the image fails to load.
                    case 0: {
                        WaitDialogV2.showSimpleWait(context, context.getString(R.string.open_wx_load_tip));
                        String picUrl = null;
                        try {
                            // Case 0 downloads the current poster as a bitmap through Glide, crops
                            // it with BitmapUtil.cutoutBitmap and shares it as a mini-app card.
                            // The card's path comes from MiniAppConfig and carries the user's
                            // mcode.
                            picUrl = posterListBeans.get(currentItemPosition).getImgUrl();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Glide.with(ShareInviteActivity.this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                WaitDialogV2.dismiss();
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), MiniAppConfig.getMiniAppRegister(mcode, 1), context.getString(R.string.share_xcx_title_content), BitmapUtil.cutoutBitmap(resource), new ResultListener() {
                                    @Override
                                    public void onSuccess(String s) {
                                        WaitDialogV2.dismiss();
                                    }

                                    @Override
                                    public void onFailed(String s, String msg) {
                                        WaitDialogV2.dismiss();
                                        DToast.toast(msg);
                                    }
                                });
                            }
                        });
                    }
                    break;
                    case 1:
                        //海报
                        if (NullUtil.isEmpty(posterListBeans)) {
                            return;
                        }
                        String picUrl = null;
                        try {
                            picUrl = posterListBeans.get(currentItemPosition).getImgUrl();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (NullUtil.isNull(picUrl)) {
                            DToast.toast("获取模板图片失败，请返回重试");
                            return;
                        }
                        // requestEach emits one result per requested permission, here just one.
                        // Granted continues, denied-with-rationale only shows a toast, and a
                        // permanent denial opens the permission guide.
                        new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        String content = "https://share.example/wsH5/#/?shareId=" + UserInfoUtil.getUserParam("user_mcode");
                                        // The QR code encodes the share link with the user's
                                        // mcode. The poster URL is read again here because the
                                        // user may have swiped while the permission dialog was
                                        // open.
                                        bitmapExclusive = ZXingUtils.createQRImage(content, 200);
                                        String url = posterListBeans.get(currentItemPosition).getImgUrl();
                                        if (bitmapExclusive != null) {
                                            getPosterBitmap(url);
                                        } else {
                                            DToast.toast(R.string.toast_get_qr_code_failed);
                                        }
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        DToast.toast(R.string.toast_no_sd_permission);
                                    } else {
                                        PermissionGuideUtil.goPermissionGuide(context, "保存图片需要存储权限，点击\"去开启\"开启权限");
                                    }
                                });
                        break;
                    case 2:
                        //分享
                        ShareUtil.shareContent(context, getString(R.string.app_name),
                                getString(R.string.share_invite_friend, UserInfoUtil.getUserParam("user_nickName")), "https://share.example/wsH5/#/?shareId=" + UserInfoUtil.getUserParam("user_mcode"), "wchat", 0, null);
                        break;
                    case 3:
                        //赚钱海报
                        new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        getMyEarning();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        DToast.toast(R.string.toast_no_sd_permission);
                                    } else {
                                        PermissionGuideUtil.goPermissionGuide(context, "保存图片需要存储权限，点击\"去开启\"开启权限");
                                    }
                                });
                        break;
                    case 4: {
                        WaitDialogV2.showSimpleWait(context, context.getString(R.string.open_wx_load_tip));
                        String picUrl2 = null;
                        try {
                            // Case 4 follows case 0 but shares a fixed page path that carries no
                            // user code.
                            picUrl2 = posterListBeans.get(currentItemPosition).getImgUrl();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Glide.with(ShareInviteActivity.this).asBitmap().load(picUrl2).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                WaitDialogV2.dismiss();
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), "pages/main/home4/home4", context.getString(R.string.share_xcx_title_content), BitmapUtil.cutoutBitmap(resource), new ResultListener() {
                                    @Override
                                    public void onSuccess(String s) {
                                        WaitDialogV2.dismiss();
                                    }

                                    @Override
                                    public void onFailed(String s, String msg) {
                                        WaitDialogV2.dismiss();
                                        DToast.toast(msg);
                                    }
                                });
                            }
                        });
                    }
                    break;
                    case 5: {
                        WaitDialogV2.showSimpleWait(context, context.getString(R.string.open_wx_load_tip));
                        String picUrl3 = null;
                        try {
                            // Case 5 follows case 0, but the card's path carries the user id
                            // rather than the mcode, and the app id and title are passed directly
                            // instead of coming from MiniAppConfig.
                            picUrl3 = posterListBeans.get(currentItemPosition).getImgUrl();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Glide.with(ShareInviteActivity.this).asBitmap().load(picUrl3).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                WaitDialogV2.dismiss();
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ShareUtil.shareXcxBase(context, "YOUR_MINI_PROGRAM_ID", "/pages/main/home/home?shareId=" + UserInfoUtil.getUserId(), "快来严选星，领商品优惠券，省更多的钱", BitmapUtil.cutoutBitmap(resource), new ResultListener() {
                                    @Override
                                    public void onSuccess(String s) {
                                        WaitDialogV2.dismiss();
                                    }

                                    @Override
                                    public void onFailed(String s, String msg) {
                                        WaitDialogV2.dismiss();
                                        DToast.toast(msg);
                                    }
                                });
                            }
                        });
                    }
                    break;
                }
            }
        });
    }

    private void initFirstClass() {
        // Titles are collected in firstClassList order, so a tab index maps straight to a list
        // index in the selection callback.
        List<String> mTitleList = new ArrayList<>();
        for (NewPosterListBean.PosterClassification posterClassification : firstClassList) {
            mTitleList.add(posterClassification.getCateName());
        }
        getBinding().myTab.setTabSelected(new TabSelected() {
            @Override
            public void onTabSelected(int position) {
                // Guards the lookup, because the observer can replace firstClassList with a list
                // of a different size.
                if (firstClassList.size() > position) {
                    initSecondClass(firstClassList.get(position).getSubs());
                }
            }
        });
        getBinding().myTab.setNormalTabs(mTitleList);
    }

    /**
     * data must not be null, because addAll runs before the empty check. An empty list clears the
     * second-level row but leaves posterListBeans as it was, and setTempList then shows that old
     * list again.
     */
    private void initSecondClass(List<NewPosterListBean.PosterClassification> data) {
        if (secondsClassList == null) {
            secondsClassList = new ArrayList<>();
        }
        secondsClassList.clear();
        secondsClassList.addAll(data);
        // The adapter receives the same list instance that the click handler reads through its
        // bound bean.
        twoClassAdapter.setData(secondsClassList);
        selectTwoClassPosition = 0;
        if (!NullUtil.isEmpty(data)) {
            posterListBeans = data.get(0).getSubs();
        }
        setTempList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getPosterListBeanMutableLiveData().observe(this, new Observer<NewPosterListBean>() {
            @Override
            public void onChanged(NewPosterListBean newPosterListBean) {
                // A null response keeps the previous list. An empty list still replaces the field,
                // but only a non-empty one rebuilds the tabs.
                firstClassList = newPosterListBean != null ? newPosterListBean.getData() : firstClassList;
                if (newPosterListBean != null && !NullUtil.isEmpty(newPosterListBean.getData())) {
                    initFirstClass();
                }
            }
        });
        getViewModel().getShortUrlBeanLiveData().observe(this, new Observer<ShareShortUrlBean>() {
            @Override
            public void onChanged(ShareShortUrlBean bean) {
                // Joins the returned lines with newlines and no trailing separator. Example: ["a",
                // "b", "c"] becomes "a\nb\nc". An empty result shows the failure toast; otherwise
                // the activity is reported and the text is copied with a success toast.
                StringBuilder stringBuilder = new StringBuilder();
                if (bean != null && bean.getData() != null) {
                    List<String> content = bean.getData().getContent();
                    if (!NullUtil.isEmpty(content)) {
                        for (int i = 0; i < content.size(); i++) {
                            stringBuilder.append(content.get(i));
                            if (i != content.size() - 1) {
                                stringBuilder.append("\n");
                            }
                        }
                    }
                }
                String copyText = stringBuilder.toString();
                if (NullUtil.isNull(copyText)) {
                    DToast.toast(R.string.toast_copy_short_url_failed);
                } else {
                    ActiveBiz.INSTANCE.activeReport(getActivity(), 1, "");
                    BaseUtil.getInstance().copyText(copyText, getString(R.string.toast_copy_short_url_success), true);
                }
            }
        });
        getViewModel().getShareUserQrBeanLiveData().observe(this, new Observer<QrCodeBean>() {
            @Override
            public void onChanged(QrCodeBean bean) {
                // content stays empty unless the response carries a URL. A non-empty URL is turned
                // into a 200 px QR code, which feeds the same exclusive-poster path used by share
                // case 1.
                String content = "";
                if (bean != null && bean.getData() != null) {
                    QrCodeBean.DataBean data = bean.getData();
                    if (data != null) {
                        content = data.getUrl();
                    }
                }
                if (NullUtil.isNull(content)) {
                    DToast.toast(R.string.toast_get_qr_code_failed);
                } else {
                    bitmapExclusive = ZXingUtils.createQRImage(content, 200);
                    // Reads the poster at currentItemPosition with no range check, so
                    // posterListBeans must hold that index when this observer fires.
                    String url = posterListBeans.get(currentItemPosition).getImgUrl();
                    if (bitmapExclusive != null) {
                        getPosterBitmap(url);
                    } else {
                        DToast.toast(R.string.toast_get_qr_code_failed);
                    }
                }
            }
        });
        getViewModel().getUserProfitBeanLiveData().observe(this, new Observer<UserProfitBean>() {
            @Override
            public void onChanged(UserProfitBean userProfitBean) {
                // A null bean or a bean without data is handled inside generateProfitImage, which
                // then returns without showing anything.
                generateProfitImage(userProfitBean);
            }
        });
    }

    /**
     * Triggers the poster-tree request. Its result arrives in the poster list observer set up in
     * initViewObservable.
     */
    private void getTempList() {
        getViewModel().getPosterList();
    }

    /**
     * Requests the share text for the user's mcode. The result is copied to the clipboard by the
     * short-URL observer.
     */
    private void getShareContent() {
        getViewModel().getShortUrl(UserInfoUtil.getUserParam("user_mcode"));
    }

    private void getMyEarning() {
        getViewModel().getMyEarning(UserInfoUtil.getUserParam("user_mcode"));
    }

    /**
     * Both helpers go through WaitDialogV2's static show and dismiss. A dismiss therefore closes
     * whichever wait dialog is currently open, including those opened by the share cases.
     */
    private void showLoading() {
        WaitDialogV2.showSimpleWait(context, "请稍后...");
    }

    private void dismissLoading() {
        WaitDialogV2.dismiss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        UserInfoUtil.getUserParam("user_mcode");
        int viewId = v.getId();
        if (viewId == R.id.image_back) {
            finish();
        } else if (viewId == R.id.tv_look_share_way) {
            // Builds the help dialog. The listed headings are made bold within the tip string,
            // with the same gray passed for both colors. Any failure while styling is printed and
            // leaves the text view unset, but the close button is still wired.
            CustomDialog.build(context, R.layout.dialog_share_invite_tip, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    try {
                        String strContent = getString(R.string.share_invite_way_tip);
                        ArrayList<String> boldItemStr = new ArrayList<>();
                        boldItemStr.add("邀请须知");
                        boldItemStr.add("1. 分享小程序(锁粉)：");
                        boldItemStr.add("2. 分享专属海报(锁粉)：");
                        boldItemStr.add("3. app注册邀请(锁粉)：");
                        boldItemStr.add("4. 生成收益海报(锁粉)：");
                        boldItemStr.add("4. 生成收益海报(锁粉)：");
                        boldItemStr.add("5. 获取用户版小程序码（不锁粉）：");
                        SpannableStringBuilder spannableStringBuilder = TextHelper.INSTANCE.getSubBoldString(strContent, boldItemStr, Color.parseColor("#606060"), Color.parseColor("#606060"));
                        TextView tvContent = v.findViewById(com.renvelia.collage.live.R.id.tv_content);
                        tvContent.setText(spannableStringBuilder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    v.findViewById(R.id.tv_i_know).setBackground(GradientDrawableUtil.createDrawableRed1(20));
                    v.findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                        }
                    });
                }
            }).show();
        } else if (viewId == R.id.rl_preview) {
            // Tapping the preview overlay just hides it; nothing else is reset.
            getBinding().rlPreview.setVisibility(View.GONE);
        }
    }

    /**
     * Requires bitmapExclusive to already hold the QR code. The poster image is downloaded; on
     * success the QR and account line go into the hidden layout, the poster becomes its
     * background, and saveUserPosterView renders and saves it. A failed download only closes the
     * wait dialog.
     */
    private void getPosterBitmap(String url) {
        showLoading();
        Request<Bitmap> request = NoHttp.createImageRequest(url);
        // A fresh NoHttp queue is created per call and stopped when the request finishes; 4 is the
        // request's "what" tag passed back to the listener.
        RequestQueue queue = NoHttp.newRequestQueue();
        queue.add(4, request, new SimpleResponseListener<Bitmap>() {
            @Override
            public void onSucceed(int what, Response<Bitmap> response) {
                super.onSucceed(what, response);
                // The activity is reported once the poster download succeeds, before the dialog is
                // closed and the layout is filled.
                ActiveBiz.INSTANCE.activeReport(getActivity(), 1, "");
                dismissLoading();
                BitmapDrawable bgWate = new BitmapDrawable(getResources(), bitmapExclusive);
                getBinding().imagePosterCodeInvisible.setBackground(bgWate);
                getBinding().tvUserMcodeInvisible.setText(getString(R.string.friends_account_title, UserInfoUtil.getUserParam("user_mcode")));
                BitmapDrawable bg = new BitmapDrawable(getResources(), response.get());
                getBinding().rlPosterBgInvisible.setBackground(bg);
                saveUserPosterView();
            }

            @Override
            public void onFailed(int what, Response<Bitmap> response) {
                super.onFailed(what, response);
                dismissLoading();
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                queue.stop();
            }
        });
    }

    private void setTempList() {
        // A null or empty list shows the data-error toast and leaves the carousel as it was.
        // Otherwise the current position goes back to 0 before the new list is shown.
        if (posterListBeans == null) {
            DToast.dataError();
            return;
        }
        if (NullUtil.isEmpty(posterListBeans)) {
            DToast.dataError();
            return;
        }
        currentItemPosition = 0;
        postAdapter.setData(posterListBeans);
    }


    private Bitmap bitmapDiTui = null;
    /**
     * Bounds for the carousel's vertical scale: 1.0 for a poster aligned at the start padding,
     * falling to 0.9 for one a full width or more away.
     */
    private final float MAX_SCALE = 1.0f;
    private final float MIN_SCALE = 0.9f;

    /**
     * The hidden layout is captured into a bitmap synchronously, so its backgrounds can be cleared
     * straight after the save is started. The millisecond timestamp keeps file names distinct. On
     * success the callback shows a toast, may open a preview, and then opens the system share
     * sheet for the saved Uri.
     */
    private void saveUserPosterView() {
        showLoading();
        Bitmap destBitmap = ImageUtil.viewToBitmap(getBinding().rlPosterBgInvisible);
        // If rendering the view yields no bitmap, the dialog opened above is closed and nothing is
        // saved.
        if (destBitmap == null) {
            dismissLoading();
            return;
        }
        MediaStorageUtil.INSTANCE.insertImageByMedia(System.currentTimeMillis() + "_user_share_poster.jpeg", destBitmap, new Function2<Boolean, Uri, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean, Uri uri) {
                dismissLoading();
                if (aBoolean) {
                    DToast.toast(R.string.toast_save_to_camera_success);
                    if (CommonUtil.getInstance().isEnablePreview()) {
                        RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                    }
                    ShareUtil.shareImageUriWithSystem(context, uri);
                } else {
                    DToast.toast(R.string.toast_save_to_camera_failed);
                }
                return null;
            }
        });
        //清除控件背景
        getBinding().rlPosterBgInvisible.setBackground(null);
        getBinding().imagePosterCodeInvisible.setBackground(null);
    }

    /**
     * Returns silently on missing data. Otherwise it fills the profit layout's text fields, then
     * chains three Glide downloads: the theme image, the avatar, and a circle-cropped copy of that
     * avatar. Only after the last one finishes is rlSelect rendered and saved. A failure at any
     * step closes the dialog and shows the save-failed toast.
     */
    private void generateProfitImage(UserProfitBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        showLoading();
        UserProfitBean.DataBean data = bean.getData();
        String content = "https://share.example/wsH5/#/?shareId=" + UserInfoUtil.getUserParam("user_mcode");
        if (NullUtil.isNull(data.getThemeUrl()) || NullUtil.isNull(content)) {
            dismissLoading();
            DToast.toast(R.string.toast_get_profit_poster_failed);
            return;
        }
        ActiveBiz.INSTANCE.activeReport(getActivity(), 1, "");
        Bitmap bitmap = ZXingUtils.createQRImage(content, 200);
        String name = UserInfoUtil.getUserParam("user_nickName");
        getBinding().tvName.setText(name);
        getBinding().tvDkId.setText(context.getString(R.string.invite_code_title, UserInfoUtil.getUserParam("user_mcode")));
        // Order counts are numbers, so they are joined to "" to become strings. The income fields
        // are passed through as they are.
        getBinding().tvProfit.setText("¥" + data.getPtGains());
        getBinding().tvTime.setText(context.getString(R.string.profit_poster_time_title, DateUtils.formatPosterTime()));
        getBinding().tvTodayProfit.setTitleText(data.getDIncome());
        getBinding().tvTodayOrder.setTitleText("" + data.getDOrder());

        getBinding().tvYesProfit.setTitleText(data.getYdIncome());
        getBinding().tvYesOrder.setTitleText("" + data.getYdOrder());

        getBinding().tvTWeekProfit.setTitleText(data.getMIncome());
        getBinding().tvTWeekOrder.setTitleText("" + data.getMOrder());

        getBinding().tvLWeekProfit.setTitleText(data.getLmIncome());
        getBinding().tvLWeekOrder.setTitleText("" + data.getLmOrder());

        Glide.with(context).downloadOnly().load(data.getThemeUrl()).into(new FileTarget() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                dismissLoading();
                DToast.toast(R.string.toast_save_to_camera_failed);
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                Bitmap decodeFile = BitmapFactory.decodeFile(resource.getAbsolutePath());
                int phoneWid = DeviceUtil.getPhoneWid(context);
                // Width-to-height ratio of the theme image, with 0.5625 used when the width is 0.
                // The layout height is the screen width divided by it. Example: a 750×1334 theme
                // on a 720 px screen gives about 0.5622 and (int)(720 / 0.5622) = 1280.
                double fgRate = decodeFile.getWidth() / (decodeFile.getHeight() * 1.0);
                fgRate = fgRate == 0 ? 0.5625 : fgRate;
                int bgPosterHeight = (int) (phoneWid / fgRate);
                ViewGroup.LayoutParams layoutParams = getBinding().rlSelect.getLayoutParams();
                layoutParams.height = bgPosterHeight;
                getBinding().rlSelect.setLayoutParams(layoutParams);

                Glide.with(context).downloadOnly().load(UserInfoUtil.getUserParam("user_avatarUrl")).into(new FileTarget() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dismissLoading();
                        DToast.toast(R.string.toast_save_to_camera_failed);
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        // The downloaded avatar file is loaded again with circleCrop, and its
                        // decoded result is also passed through ImageUtil.circleBitmap before
                        // being shown.
                        Glide.with(context).downloadOnly().load(resource).apply(new RequestOptions().circleCrop()).into(new FileTarget() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                dismissLoading();
                                DToast.toast(R.string.toast_save_to_camera_failed);
                            }

                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                super.onResourceReady(resource, transition);
                                Bitmap resBitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                Bitmap circleBitmap = ImageUtil.circleBitmap(resBitmap);
                                getBinding().ivUser.setImageBitmap(circleBitmap);
                                // The QR bitmap made at the top of the method is placed here, just
                                // before rlSelect is captured, so both images appear in the saved
                                // poster.
                                getBinding().ivCode.setImageBitmap(bitmap);

                                Bitmap destBitmap = ImageUtil.viewToBitmap(getBinding().rlSelect);
                                // Saved and shared the same way as the exclusive poster, under a
                                // different file-name suffix.
                                MediaStorageUtil.INSTANCE.insertImageByMedia(System.currentTimeMillis() + "_user_share_money_poster.jpeg", destBitmap, new Function2<Boolean, Uri, Unit>() {
                                    @Override
                                    public Unit invoke(Boolean aBoolean, Uri uri) {
                                        dismissLoading();
                                        if (aBoolean) {
                                            DToast.toast(R.string.toast_save_to_camera_success);
                                            if (CommonUtil.getInstance().isEnablePreview()) {
                                                RouterUtil.getInstance().toImagePreview(context, Collections.singletonList(uri.toString()), 0);
                                            }
                                            ShareUtil.shareImageUriWithSystem(context, uri);
                                        } else {
                                            DToast.toast(R.string.toast_save_to_camera_failed);
                                        }
                                        return null;
                                    }
                                });
                                getBinding().ivCode.setBackground(null);
                                getBinding().ivUser.setBackground(null);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes any wait dialog still showing and recycles the QR bitmap when one was made.
        // Exceptions are printed rather than thrown, so teardown always finishes.
        super.onDestroy();
        try {
            dismissLoading();
            if (bitmapDiTui != null) {
                bitmapDiTui.recycle();
            }
            if (bitmapExclusive != null) {
                bitmapExclusive.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by the base activity for ActivityShareBinding.
        return R.layout.activity_share;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
