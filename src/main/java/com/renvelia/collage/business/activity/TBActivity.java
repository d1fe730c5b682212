/*
 * Shows a coupon activity page. initParam reads the activity id, share text, title, background URL
 * and platform id from the launching Intent, and initView builds the UI, loads the background with
 * Glide and requests the page data. The parsed data is kept in mTBBean, and the copy and action
 * handlers check it for null, so they do nothing until the request succeeds. The platform id
 * decides which command views are hidden and what the main button does: check authorization and
 * open a coupon page, open a web view, or fire a VIEW intent. Each copy button puts text on the
 * clipboard and calls switchCheck to highlight itself.
 */
package com.renvelia.collage.business.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvelia.collage.R;
import com.renvelia.collage.base.app.DKApplication;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.active.TBBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.databinding.ActivityTbBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 淘宝领券页面
 *
 */
public class TBActivity extends BaseActivityImpl<ActivityTbBinding, TBViewModel> {

    String activityId;
    String shareText;
    String title;
    /**
     * One of the GoodsPlatform constants, defaulting to GoodsPlatform.TAOBAO when the extra is
     * absent. A value other than TAOBAO, JD or DOUYIN leaves the main button with no action.
     */
    int platformId;
    String bgUrl;

    /**
     * Holds the data part of the page response. It stays null until onSucceed stores a parsed
     * result, and it remains null if the response has no data.
     */
    TBBean.DataBean mTBBean;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tb;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();

        activityId = getIntent().getStringExtra("activityId");
        shareText = getIntent().getStringExtra("shareText");
        title = getIntent().getStringExtra("title");
        bgUrl = getIntent().getStringExtra("bgUrl");
        platformId = getIntent().getIntExtra("platformId", GoodsPlatform.TAOBAO);
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.goods_my_collect));
        getBinding().header.setData(
                title,
                R.mipmap.arrow_back,
                "",
                0, "",
                this);
        getBinding().shareText.setText(shareText);
        // For the JD platform the command button and the command text are both hidden, and the
        // share button also leaves the command out of its text.
        if (platformId == GoodsPlatform.JD) {
            getBinding().tbCommand.setVisibility(View.GONE);
            getBinding().tbCommandText.setVisibility(View.GONE);
        }

        // The background is applied only in onResourceReady, so a failed load leaves the view's
        // background unchanged.
        Glide.with(context)
                .load(bgUrl)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        getBinding().bgUrl.setBackground(resource);
                    }
                });

        Request<String> mRequest = NoHttp.createStringRequest("https://api.server.example" + "/activity/tb9/page", RequestMethod.GET);
        mRequest.add("activityId", activityId); //活动ID
        mRequest.add("platform", platformId); //渠道ID
        // On success the listener fills the command text and the share URL views. The failure and
        // error callbacks leave those views and mTBBean as they were.
        AppApi.getInstance().addRequest(getApplication(), mRequest, "/activity/tb9/page", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String result) {
                // This local TBBean is the whole response. Only its data part is stored in the
                // field, so a response without data leaves the field null.
                TBBean mTBBean = MyGson.getInstance().getGson().fromJson(result, TBBean.class);

                if (mTBBean == null) return;

                TBActivity.this.mTBBean = mTBBean.getData();
                if (TBActivity.this.mTBBean == null) return;

                TBActivity.this.getBinding().tbCommandText.setText(TBActivity.this.mTBBean.getTbCommand());
                TBActivity.this.getBinding().shareProtocolUrl.setText(TBActivity.this.mTBBean.getUrl());


            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {

            }

            @Override
            public void onError(String tag, String message) {

            }
        }, true);


        getBinding().goAct.setOnClickListener(v -> {

            if (platformId == GoodsPlatform.TAOBAO) {//淘宝

                // The Boolean in the callback carries the authorization result. False shows the
                // authorization dialog. True opens the coupon page with the data URL, but only if
                // the data has loaded.
                AuthorizeBiz.INSTANCE.checkTBAuthState(DKApplication.getInstance(), "", GoodsPlatform.TAOBAO, new Function3<String, Integer, Boolean, Unit>() {
                    @Override
                    public Unit invoke(String s, Integer integer, Boolean aBoolean) {
                        if(!aBoolean){
                            AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(context);
                        }else {
                            if (mTBBean != null) {
                                GoodsBiz.getInstance().goTBCouponPage(TBActivity.this, mTBBean.getUrl());
                            }
                        }

                        return null;
                    }
                });
            } else if (platformId == GoodsPlatform.JD) {
                if (mTBBean == null) return;

                // The web view is given the protocol field as its address, not the url field used
                // by the other buttons.
                WebViewParamBean webViewParamBean = new WebViewParamBean("",mTBBean.getProtocol(),false,2,false,false,false);
                RouterUtil.getInstance().toWebView(webViewParamBean);
            } else if (platformId == GoodsPlatform.DOUYIN) {
                if (mTBBean == null) return;
                // 使用protocol打开三方应用
                Intent activeIntent = new Intent();
                // The protocol string is parsed as a URI for a VIEW intent. If no installed app
                // can handle it, startActivity throws, and the exception is only logged.
                activeIntent.setAction("android.intent.action.VIEW");
                Uri call = Uri.parse(mTBBean.getProtocol());
                activeIntent.setData(call);

                try {
                    startActivity(activeIntent);
                } catch (Exception e) {
                    DLog.d("打开三方应用失败"+e.getMessage());
                    e.printStackTrace();
                }
            }
        });

        // Copies the data URL and highlights this button through switchCheck(2).
        getBinding().protocol.setOnClickListener(v -> {
            if(mTBBean==null)return;
            switchCheck(2);
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("dk_app_copy", mTBBean.getUrl());
            cm.setPrimaryClip(mClipData);
            DToast.toast("复制成功");
        });

        // Copies the command and highlights this button through switchCheck(1).
        getBinding().tbCommand.setOnClickListener(v -> {
            if(mTBBean==null)return;
            switchCheck(1);
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("dk_app_copy", mTBBean.getTbCommand());
            cm.setPrimaryClip(mClipData);
            DToast.toast("复制成功");
        });

        // Builds the text from the views' current contents instead of mTBBean, so no null check is
        // needed. For JD it joins the share text and the URL on separate lines; for other
        // platforms it joins the share text, the command and the URL.
        getBinding().shareButton.setOnClickListener(v -> {
            String shareTextCoy = "";
            if (platformId == GoodsPlatform.JD) {
                shareTextCoy = getBinding().shareText.getText().toString() + "\n" + getBinding().shareProtocolUrl.getText().toString();
            }else{
                shareTextCoy = getBinding().shareText.getText().toString() + "\n" + getBinding().tbCommandText.getText().toString() + "\n" + getBinding().shareProtocolUrl.getText().toString();
            }
            switchCheck(0);
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("dk_app_copy", shareTextCoy);
            cm.setPrimaryClip(mClipData);
            DToast.toast("复制成功");

        });

    }

    /**
     * Resets all three buttons to the grey style, then highlights one: 0 picks the share button, 1
     * the command button, and any other value the protocol button. For example, switchCheck(2)
     * leaves share and command grey and colours protocol.
     */
    public void switchCheck(int type){
        getBinding().shareButton.setBackgroundResource(R.drawable.bg_my_home_ccc);
        getBinding().shareButton.setTextColor(Color.parseColor("#333333"));

        getBinding().tbCommand.setBackgroundResource(R.drawable.bg_my_home_ccc);
        getBinding().tbCommand.setTextColor(Color.parseColor("#333333"));

        getBinding().protocol.setBackgroundResource(R.drawable.bg_my_home_ccc);
        getBinding().protocol.setTextColor(Color.parseColor("#333333"));
        if(type == 0){
            getBinding().shareButton.setBackgroundResource(R.drawable.bg_ff2c55_18);
            getBinding().shareButton.setTextColor(Color.parseColor("#ffffff"));
        }else if(type ==1){
            getBinding().tbCommand.setBackgroundResource(R.drawable.bg_ff2c55_18);
            getBinding().tbCommand.setTextColor(Color.parseColor("#ffffff"));
        }else{
            getBinding().protocol.setBackgroundResource(R.drawable.bg_ff2c55_18);
            getBinding().protocol.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        /**返回上个页面**/
        if (v.getId() == R.id.left_layout) {
            // The header was given this activity as its click listener in initView, so clicks on
            // its back arrow arrive here.
            onBackPressed();
        }

    }


    @Override
    public void processData(String what, String result) {
        super.processData(what, result);


    }
}
