/*
 * Plays one discovery video full screen beside a goods card, reading the goods item, video URL and
 * source type from the intent's "data" bundle. initView fills the header and the card and wires a
 * drag gesture that fades the black background and shrinks the video. It then checks the network
 * before the mobile-data dialog, which either starts the video at once or waits for the user's
 * choice. Taps on the rea_video overlay and on the video switch between resume and pause. onPause
 * pauses playback and onResume resumes it, and taps that leave the screen post true on the pause
 * event while onResume posts false.
 */
package com.renvelia.collage.business.discovery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.shinichi.library.tool.ui.PhoneUtil;
import cc.shinichi.library.view.helper.CustomFingerDragHelper;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityDiscoverVideoBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

public class DiscoverVideoActivity extends BaseActivityImpl<ActivityDiscoverVideoBinding, DiscoverVideoViewModel> {

    /**
     * Source type from the bundle's "fromType" key, passed unchanged to the detail, purchase and
     * share calls.
     */
    private String fromType;
    /**
     * Starts true and is replaced by checkNetType; createNetDialog reads it, so the check has to
     * run first.
     */
    private boolean isWifi = true;
    /**
     * Item from the bundle's "goods" key; when it is null the header title and the card fields
     * stay unfilled.
     */
    private GoodsBean goodsBean;
    private CustomDialog mobileNetDialog;


    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("", R.mipmap.arrow_back, "", 0, "", this);

        getBinding().goods.conBottomContainer.setOnClickListener(this);
        getBinding().goods.tvBottomShare.setOnClickListener(this);
        getBinding().goods.tvBottomBuy.setOnClickListener(this);
        getBinding().reaVideo.setOnClickListener(this);
        needAnim=false;
        getBinding().video.setOnClickListener(this);

        Bundle bundle = getIntent().getBundleExtra("data");
        goodsBean = (GoodsBean) bundle.getSerializable("goods");

        ConstraintLayout constraintLayout = getBinding().goods.conBottomContainer;

        // The goods card starts hidden even though its fields are filled just below.
        constraintLayout.setVisibility(View.GONE);



            if (goodsBean != null) {
                //设置标题
                getBinding().header.changeTitle(goodsBean.getTitle());
                ImageUtil.loadRoundImage(getActivity(), goodsBean.getPic(), getBinding().goods.imageBottomCover);
                (getBinding().goods.tvBottomTitle).setText(goodsBean.getTitle());
                (getBinding().goods.tvGoodsPrice).setValueText(goodsBean.getPrice());
                (getBinding().goods.tvQuanNumber).setText(getString(R.string.money_sign, goodsBean.getCouponPrice()));
                (getBinding().goods.tvShareMoney).setText(getString(R.string.share_yongjin_title, goodsBean.getMoney()));
            }

        // Starts fully opaque; with alpha 1 this also resumes the video if the pause overlay is
        // gone.
        setAlpha(1.0f);
        getBinding().customFingerDrag.setOnAlphaChangeListener(new CustomFingerDragHelper.onAlphaChangedListener() {
            @Override
            public void onTranslationYChanged(MotionEvent event, float translationY) {

                // One minus the share of the screen height dragged: dragging 400 px on a 2000 px
                // tall screen gives 1 - 0.2 = 0.8, which becomes both the background alpha and the
                // video scale.
                float alpha = 1 - Math.abs(translationY) / PhoneUtil.getPhoneHei(activity.getApplicationContext());

                // Any value below 1 pauses the video, so playback stops once the drag begins and
                // resumes only when the view settles back at 1.
                setAlpha(alpha);
                // The scale follows the drag only while the video view is visible.
                if(getBinding().video.getVisibility()==View.VISIBLE){
                    getBinding().video.setScaleY(alpha);
                    getBinding().video.setScaleX(alpha);
                }

            }
        });


        this.fromType= bundle.getString("fromType");

        // Must come before createNetDialog, which chooses between playing and prompting from
        // isWifi.
        checkNetType();

        createNetDialog();



    }
    /**
     * Clamps factor to 0..1 and builds an #AARRGGBB black whose alpha byte is factor times 255:
     * 0.5 gives 127, hex "7f", so "#7f000000".
     */
    public int convertPercentToBlackAlphaColor(float factor) {
        factor = Math.min(1, Math.max(0, factor));
        int c = (int) (factor * 255);
        String string = Integer.toHexString(c).toLowerCase();
        // A one-digit hex value such as 5 (from 0.02) gets a leading zero, "05", so the string
        // keeps the eight digits parseColor expects.
        return Color.parseColor("#" + ((string.length() < 2 ? "0" : "")) + string + "000000");
    }

    public void setAlpha(float alpha){
        int color=convertPercentToBlackAlphaColor(alpha);
        getBinding().rlRoot.setBackgroundColor(color);
        // Resumes only while the pause overlay is hidden, so a video paused by a tap stays paused
        // after a drag returns to full opacity.
        if(alpha>=1){
            if(getBinding().reaVideo.getVisibility()==View.GONE)
                getBinding().video.goOnPlay();
        }else {
            getBinding().video.pausePlay(true);
        }
    }



    /**
     * 创建移动网络播放的dialog
     */
    private void createNetDialog() {
        Bundle bundle = getIntent().getBundleExtra("data");
        // The video URL comes from the same bundle under "URL" and is loaded now or after the user
        // accepts mobile playback.
        String videoUrl = bundle.getString("URL");
        mobileNetDialog = new CustomDialog.Builder(context)
                .setTitle(context.getString(R.string.alert_title))
                .setMainContent("当前处于移动网络下，是否继续播放？")
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(context.getString(R.string.sure))
                .setNegativeBtnText(context.getString(R.string.cancel))
                .setOnNegativeClick(new CustomDialog.OnNegativeClick() {
                    @Override
                    public void onNegative() {
                        // Declining stores false, so later opens on mobile data ask again; the
                        // video is then paused and the screen closed.
                        SPUtil.putBoolean("sp_can_use_mobile_play", false);
                        getBinding().video.pausePlay(false);
                        finish();
                    }
                })
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        getBinding().reaVideo.setVisibility(View.GONE);
                        // Accepting stores true, so canUseMobilePlay lets later opens on mobile
                        // data play without this dialog.
                        SPUtil.putBoolean("sp_can_use_mobile_play", true);
                        getBinding().video.loadMultipleVideo(videoUrl);
                    }
                })
                .create();

        // Plays at once on Wi-Fi or when mobile playback was accepted before; otherwise the video
        // stays paused until the dialog is answered.
        if (canUseMobilePlay() || isWifi) {
            getBinding().video.loadMultipleVideo(videoUrl);
        } else {
            getBinding().video.pausePlay(true);
            mobileNetDialog.show();
        }
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .titleBar(getBinding().header)    //设置标题栏view
                .init();
    }



    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_discover_video;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the front hides the overlay and resumes, whatever the pause state was
        // before leaving.
        getBinding().reaVideo.setVisibility(View.GONE);
        getBinding().video.goOnPlay();

        // Posts false on the pause event; the taps that open other screens post true before
        // leaving.
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(false);

    }

    /**
     * 判断网络连接类型
     */
    private void checkNetType() {
        isWifi = NetUtil.isWiFi(context);
    }

    /**
     * 是否开启移动网络播放
     *
     * @return
     */
    private boolean canUseMobilePlay() {
        // Defaults to false when the choice was never stored, so the first open on mobile data
        // shows the dialog.
        return SPUtil.getBoolean("sp_can_use_mobile_play", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().video.pausePlay(true);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;


            // Tapping the pause overlay resumes playback and hides it.
            case R.id.rea_video:
                getBinding().video.goOnPlay();
                getBinding().reaVideo.setVisibility(View.GONE);
                break;

            // Tapping the playing video shows the overlay and pauses, which setAlpha and onResume
            // check through the overlay's visibility.
            case R.id.video:
                getBinding().reaVideo.setVisibility(View.VISIBLE);
                getBinding().video.pausePlay(true);
                break;

            //跳转详情界面
            case R.id.conBottomContainer:
                // Before opening the detail page, true is posted on the pause event and the
                // "sp_user_active_data" flag is stored as false.
                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                SPUtil.putBoolean("sp_user_active_data", false);
                RouterUtil.getInstance().toGoodsDetail(goodsBean,fromType, "");
                break;
            case R.id.tvBottomBuy:
                // 检查登录
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    // When the login check fails, the click ends here and no share request is
                    // made.
                    return;
                }
                // 购买
                GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType,
                        "", 0, goodsBean.getGoodsSign(), goodsBean.getZsId(),new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object sharebean) {

                                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                                // The callback hands back an Object, cast here to the share bean
                                // that the coupon page call takes.
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) sharebean;
                                GoodsBiz.getInstance().goPDDCouponPage(context, shareBean);
                            }
                        });
                break;
            case R.id.tvBottomShare:
                // 检查登录
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                GoodsBiz.getInstance().getShareInfoAll(context, goodsBean.getPlatformId(),
                        goodsBean.getMaterialUrl(),
                        goodsBean.getCouponLink(),
                        goodsBean.getGoodsId(),
                        goodsBean.getGoodsSign(),
                        fromType,
                        "",
                        0L,
                        goodsBean.getZsId(),new GoodsBiz.GoodsShareCallBack() {
                            @Override
                            public void onBack(NewGoodsShareBean.DetailBean bean) {
                                // A null result ends here without posting the pause event or
                                // opening the share screen.
                                if (bean == null) {
                                    return;
                                }
                                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                                RouterUtil.getInstance().toGoodsShare(bean,goodsBean,fromType,"");
                            }
                        });
                break;


        }
    }
}
