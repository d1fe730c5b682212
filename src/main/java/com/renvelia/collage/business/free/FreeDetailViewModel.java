/*
 * Fetches sharing material for a detail screen over the network: a mini-program code image, a
 * goods QR code image and the share text configuration. Results reach callers in two ways. The
 * public fields xcxQrcode and shareConfigBean are set directly, and LiveData values are posted as
 * signals or image paths. getXcxShareImage stores the code URL first and then posts the
 * save-poster or share signal, so observers can read the field as soon as the signal arrives.
 * getFreeShareConfig posts nothing and only fills its field.
 */
package com.renvelia.collage.business.free;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.free.FreeShareConfigBean;
import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.goods.ShareBiz;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 关于生成分享二维码，小程序商品详情页等功能
 */
public class FreeDetailViewModel extends BaseViewModelImpl {

    /**
     * Written only inside getXcxShareImage, just before one of the two signals is posted.
     */
    public String xcxQrcode; // 小程序二维码
    /**
     * Null until the config request succeeds; failed requests leave the previous value in place.
     */
    public FreeShareConfigBean shareConfigBean; // 分享文案配置
    // 保存海报
    private MutableLiveData<Boolean> savePostLiveData = new MutableLiveData<>();
    // 分享小程序
    private MutableLiveData<Boolean> shareXccLiveData = new MutableLiveData<>();
    private MutableLiveData<String> codeUrlLiveData = new MutableLiveData<>(); // 商品二维码图片地址

    public FreeDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getSavePostLiveData() {
        return savePostLiveData;
    }

    public MutableLiveData<Boolean> getShareXccLiveData() {
        return shareXccLiveData;
    }

    public MutableLiveData<String> getCodeUrlLiveData() {
        return codeUrlLiveData;
    }

    /**
     * 获取小程序码图片
     */
    public void getXcxShareImage(String path, boolean authRedirect, int type, final int clickID) {
        ShareBiz.getCodeUrl(path, new ShareBiz.CallBack() {
            @Override
            public void call(CodeUrlBean data) {
                if (data != null) {
                    xcxQrcode = data.getImgPath(); // 小程序二维码地址
                    if (clickID == 1) {
                        getSavePostLiveData().postValue(true);
                    } else {
                        getShareXccLiveData().postValue(true);
                    }
                } else {
                    DToast.toast("获取小程序码错误");
                }
            }
        }, type);
    }

    /**
     * 获取权益商品详情页二维码
     */
    public void requestGoodsXcxCode(Context context, String mcode, int follow,
                                    final int from, GoodsBean bean) {
        String url = "https://api.shop.example".concat("/pdd/usercenter/goods/qrcode");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("mcode", mcode);
        request.add("goodsId", bean.getGoodsId());
        request.add("isLock", follow);
        request.add("mallId", bean.getMallId());
        request.add("type", from);
        // Only from == 2 sends goodsSign, zsId and promotionRate.
        if (from == 2) {
            request.add("goodsSign", bean.getGoodsSign());
            request.add("zsId", bean.getZsId());
            request.add("promotionRate", bean.getPromotionRate());
        }

        // 按活动标签设置活动类型
        if (bean.getActivityTags() != null) {
            // 11462 is checked before 10851, so tags that contain both send activityType 25. Tags
            // that contain neither send no activityType at all.
            if (bean.getActivityTags().contains(11462)) {
                request.add("activityType", 25);
            } else
                if (bean.getActivityTags().contains(10851)) {
                request.add("activityType", 1);
            }
        }
        AppApi.getInstance().addRequest(context, request, "/pdd/usercenter/goods/qrcode", new HttpListener<String>() {
            @Override
            public void onSucceed(String route, String msg) {
                String imgPath = "";
                // optString yields "" when imgPath is missing, so observers can receive an empty
                // string. A parse exception posts nothing, while a null body posts null.
                if (!NullUtil.isNull(msg)) {
                    try {
                        JSONObject object = new JSONObject(msg);
                        imgPath = object.optString("imgPath");
                        codeUrlLiveData.postValue(imgPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    codeUrlLiveData.postValue(null);
                }
            }

            @Override
            public void onError(String what, String msg) {
                // Both error paths post null so that observers see one failure value; only onError
                // also shows the message.
                codeUrlLiveData.postValue(null);
                DToast.toast(msg);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                codeUrlLiveData.postValue(null);
            }
        }, true);
    }

    /**
     * 免单分享文案配置
     */
    public void getFreeShareConfig() {
        String url = "https://api.shop.example".concat("/goods/activity/v1/share/config");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/activity/v1/share/config", new HttpListener<String>() {
            @Override
            public void onSucceed(String route, String msg) {
                // Parsed straight into the public field; no LiveData is posted, so readers must
                // check it for null.
                shareConfigBean = MyGson.getInstance().getGson().fromJson(msg, FreeShareConfigBean.class);
            }

            @Override
            public void onError(String what, String msg) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }

}
