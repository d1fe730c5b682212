/*
 * Holds four LiveData outputs for a goods share screen and fills them from GET requests sent
 * through AppApi. Each callback parses the reply with JSONObject or Gson and uses postValue, so
 * observers receive results on the main thread whatever thread the callback runs on. Most empty
 * replies, errors and failures post a fallback, which is true for the lock flag and null
 * elsewhere, so an observer can stop waiting. The yxx code is a two-step chain:
 * convGoodsSignToGoodsId resolves a goods id and then calls requestGoodsYxxXcxCode, which posts to
 * yxxCodeUrlLiveData.
 */
package com.renvelia.collage.goods.ui.share;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.PddLink;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsShareViewModel extends BaseViewModelImpl {
    /**
     * Image path from requestGoodsXcxCode; null when that request errors, fails or returns an
     * empty body.
     */
    private MutableLiveData<String> codeUrlLiveData = new MutableLiveData<>();

    /**
     * Parsed link from pddLinkNk, or null on an empty reply, error or failure.
     */
    private MutableLiveData<PddLink> pddLink = new MutableLiveData<>();

    /**
     * Image path from requestGoodsYxxXcxCode; convGoodsSignToGoodsId also sets it to null when its
     * first step fails.
     */
    private MutableLiveData<String> yxxCodeUrlLiveData = new MutableLiveData<>();
    /**
     * Posted by requestGoodsShareNeedLock, which falls back to true on an empty reply, error or
     * failure.
     */
    private MutableLiveData<Boolean> needShareLockLiveData = new MutableLiveData<>();

    public GoodsShareViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getCodeUrlLiveData() {
        return codeUrlLiveData;
    }

    public MutableLiveData<PddLink> getPddLink() {
        return pddLink;
    }

    public MutableLiveData<String> getYxxCodeUrlLiveData() {
        return yxxCodeUrlLiveData;
    }

    public MutableLiveData<Boolean> getNeedShareLockLiveData() {
        return needShareLockLiveData;
    }

    /**
     * Asks whether sharing the goods identified by goodsSign needs a lock, and posts the answer to
     * needShareLockLiveData.
     */
    public void requestGoodsShareNeedLock(Context mContext, String goodsSign) {
        Request<String> request = NoHttp.createStringRequest(
                "https://api.shop-service.example".concat("/goods/share/bd/actid"),
                RequestMethod.GET);
        request.add("goodsSign", goodsSign);
        AppApi.getInstance().addRequest(mContext, request, "/goods/share/bd/actid",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String response) {
                        if (!NullUtil.isNull(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject data = jsonObject.optJSONObject("data");
                                int isBD = data.optInt("isBD");

                                // An isBD of 0 maps to true and any other value to false. optInt
                                // also yields 0 when isBD is absent, so a reply without the field
                                // reads as locked. For example, data {"isBD":1} posts false.
                                getNeedShareLockLiveData().postValue(isBD == 0 ? true : false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With no reply body the lock is assumed, just as on error and failure
                            // below.
                            getNeedShareLockLiveData().postValue(true);
                        }
                    }

                    @Override
                    public void onError(String url, String error) {
                        getNeedShareLockLiveData().postValue(true);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getNeedShareLockLiveData().postValue(true);
                    }
                }, true);
    }

    /**
     * Requests a link for goodsSign with fixed type and app parameters, and posts the Gson-parsed
     * PddLink. It posts null when the reply is empty or the call errors or fails.
     */
    public void pddLinkNk(Context mContext, String goodsSign) {
        Request<String> request = NoHttp.createStringRequest(
                "https://api.shop-service.example".concat("/activity/pdd/link/app"),
                RequestMethod.GET);
        request.add("type", "204");
        request.add("app", "1");
        request.add("goodsSign", goodsSign);
        AppApi.getInstance().addRequest(mContext, request, "/activity/pdd/link/app",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String response) {
                        if (!NullUtil.isNull(response)) {
                            try {
                                PddLink pddLinkBean =
                                        MyGson.getInstance().getGson().fromJson(response, PddLink.class);
                                getPddLink().postValue(pddLinkBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            getPddLink().postValue(null);
                        }
                    }

                    @Override
                    public void onError(String url, String error) {
                        getPddLink().postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getPddLink().postValue(null);
                    }
                }, true);
    }


    /**
     * This is step one of two: it turns goodsSign into a goods id and then calls
     * requestGoodsYxxXcxCode with it. On onFailed, or when data is missing, null is posted.
     */
    public void convGoodsSignToGoodsId(Context mContext, String goodsSign) {
        Request<String> request = NoHttp.createStringRequest(
                "https://mini.goods-service.example".concat("/yxx-goods/app/sign/public/mid"),
                RequestMethod.GET);
        request.add("goodsSign", goodsSign);
        // Only this request carries the extra v header; the other requests here add none.
        request.addHeader("v", "1");
        AppApi.getInstance().addRequest(mContext, request, "/yxx-goods/app/sign/public/mid",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when data is absent, and the catch
                            // turns that into a null post. When data is present, its string value
                            // becomes the goods id for the second request.
                            String data = jsonObject.getString("data");
                            // The second step is started from inside this callback, so the two
                            // requests always run one after the other.
                            requestGoodsYxxXcxCode(mContext, data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getYxxCodeUrlLiveData().postValue(null);
                        }
                    }

                    @Override
                    public void onError(String url, String error) {
                        DToast.toast(error);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getYxxCodeUrlLiveData().postValue(null);
                    }
                }, true);

    }

    /**
     * Requests an image for goodsId, with the current user id as mcode and a fixed appid and share
     * page, then posts the reply's imgPath to yxxCodeUrlLiveData.
     */
    public void requestGoodsYxxXcxCode(Context mContext, String goodsId) {
        Request<String> request = NoHttp.createStringRequest(
                "https://api.shop-service.example".concat("/pdd/usercenter/generateGoodsImg"), RequestMethod.GET);
        request.add("mcode", UserInfoUtil.getUserId());
        request.add("appid", "WX_MINI_PROGRAM_APP_ID");
        request.add("goodsId", goodsId);
        request.add("sharePage", "pages/subpacks/system/goodsDetail/goodsDetail");
        AppApi.getInstance().addRequest(mContext, request, "/pdd/usercenter/generateGoodsImg",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String response) {
                        if (!NullUtil.isNull(response)) {
                            try {
                                JSONObject json = new JSONObject(response);
                                // optString returns an empty string instead of null when imgPath
                                // is missing, so such a reply posts an empty path.
                                String imgPath = json.optString("imgPath");
                                getYxxCodeUrlLiveData().postValue(imgPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            getYxxCodeUrlLiveData().postValue(null);
                        }
                    }

                    @Override
                    public void onError(String url, String error) {
                        getYxxCodeUrlLiveData().postValue(null);
                        // Posts null first so observers stop waiting, then shows the error text.
                        DToast.toast(error);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getYxxCodeUrlLiveData().postValue(null);
                    }
                }, true);
    }

    /**
     * Requests a QR code image for goodsBean and posts its imgPath to codeUrlLiveData. model is
     * sent as isLock and type as type. Only the PDD platform type adds goodsSign, zsId and
     * promotionRate.
     */
    public void requestGoodsXcxCode(Context mContext, String userCode, int model, int type, GoodsBean
            goodsBean) {
        Request<String> request = NoHttp.createStringRequest(
                "https://api.shop-service.example".concat("/pdd/usercenter/goods/qrcode"), RequestMethod.GET);
        request.add("mcode", userCode);
        request.add("goodsId", goodsBean.getGoodsId());
        request.add("isLock", model);
        request.add("mallId", goodsBean.getMallId());
        request.add("type", type);
        if (type == GoodsPlatform.PDD) {
            request.add("goodsSign", goodsBean.getGoodsSign());
            request.add("zsId", goodsBean.getZsId());
            request.add("promotionRate", goodsBean.getPromotionRate());
        }
        if (goodsBean.getActivityTags() != null) {
            // The first tag wins: when both tags are present only activityType 25 is sent. With
            // neither tag, or with null tags, no activityType is sent.
            if (goodsBean.getActivityTags().contains(11462)) {
                //砍价免费拿
                request.add("activityType", 25);
            } else if (goodsBean.getActivityTags().contains(10851)) {//百亿补贴
                request.add("activityType", 1);
            }
        }


        AppApi.getInstance().addRequest(mContext, request, "/pdd/usercenter/goods/qrcode",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String response) {
                        if (!NullUtil.isNull(response)) {
                            try {
                                JSONObject json = new JSONObject(response);
                                String imgPath = json.optString("imgPath");
                                getCodeUrlLiveData().postValue(imgPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            getCodeUrlLiveData().postValue(null);
                        }
                    }

                    @Override
                    public void onError(String url, String error) {
                        getCodeUrlLiveData().postValue(null);
                        DToast.toast(error);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getCodeUrlLiveData().postValue(null);
                    }
                }, true);
    }

}
