/*
 * Fetches data for the subsidy activity screens and publishes each result to its own LiveData,
 * which a view observes through the matching getter. Each of the three request methods builds a
 * NoHttp string request, hands it to AppApi together with an HttpListener, and posts the outcome
 * with postValue. The methods share no state beyond their own LiveData and need no call order. On
 * failure or error, the goods list and code URL receive null, while the start time receives a
 * fixed fallback timestamp, so observers must handle both.
 */
package com.renvelia.collage.goods.ui.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.goods.util.GoodsTransform;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MillionSubsidiesViewModel extends BaseViewModelImpl {

    /**
     * Receives the converted goods list, or null when the request fails or the response lacks data
     * at any level.
     */
    private MutableLiveData<List<GoodListEntity<GoodsBean>>> recommendGoodsList = new MutableLiveData<>();

    /**
     * Holds an epoch time in milliseconds, either parsed from the remote JSON or the fixed
     * fallback.
     */
    private MutableLiveData<Long> qwbtStartTimeLiveData = new MutableLiveData<>();

    /**
     * Receives the parsed response of the share-image request, or null on failure or error.
     */
    private MutableLiveData<CodeUrlBean> codUrlMutableLiveData = new MutableLiveData<>();


    public MillionSubsidiesViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<GoodListEntity<GoodsBean>>> getRecommendGoodsList() {
        return recommendGoodsList;
    }


    public MutableLiveData<Long> getQwbtStartTimeLiveData() {
        return qwbtStartTimeLiveData;
    }


    public MutableLiveData<CodeUrlBean> getCodUrlMutableLiveData() {
        return codUrlMutableLiveData;
    }


    public void getRecommendGoodsList(int pageNum, boolean useCache, String activityName, boolean withCoupon) {
        String path;
        // Only "ppyx" and "qwbt" map to endpoints; any other name leaves the path empty, so the
        // URL is the bare host.
        switch (activityName) {
            case "ppyx":
                path = "/activity/subsidy/brandGoodsList";
                break;
            case "qwbt":
                path = "/goods/icon/list";
                break;
            default:
                path = "";
        }
        // The same path is also passed to AppApi below as the request's tag.
        String url = "https://api.shop.example" + path;

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Paging differs per activity: "ppyx" sends a fixed page size of 20 plus pageNum, while
        // "qwbt" sends pageNum under the name "count". Other names add no parameters.
        switch (activityName) {
            case "ppyx":
                request.add("pageSize", 20);
                request.add("pageNum", pageNum);
                break;
            case "qwbt":
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The tags are put as String values, so they serialize as quoted strings
                    // rather than JSON arrays; with_coupon is only sent in the coupon case.
                    if(withCoupon){
                        jsonObject.put("activity_tags","[10937]");
                        jsonObject.put("with_coupon",false);
                    }else{
                        jsonObject.put("activity_tags","[10851]");
                    }
                    request.add("param",jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                request.add("count",pageNum);
                break;
        }

        // The two page flags are always derived from pageNum: 1 gives (true, false), 3 gives
        // (false, true), and 0 or less gives (false, false).
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, path, useCache, pageNum == 1, pageNum > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                // Gson returns null for an empty body, so the success status is only set on a
                // parsed bean.
                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(result, GoodsListBean.class);
                if(goodsListBean != null){
                    goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                List<GoodListEntity<GoodsBean>> goodListEntities = null;
                // "ppyx" items get view type TYPE_GOOD_6 and every other activity gets
                // TYPE_GOOD_5. A missing level leaves the list null, which observers cannot tell
                // apart from a failed request.
                if(goodsListBean != null && goodsListBean.getData() != null && goodsListBean.getData().getList() != null){
                    if("ppyx".equals(activityName)){
                        goodListEntities = GoodsTransform.INSTANCE.goodToGoodListEntity(goodsListBean.getData().getList(),
                                GoodListEntity.TYPE_GOOD_6);
                    }else{
                        goodListEntities = GoodsTransform.INSTANCE.goodToGoodListEntity(goodsListBean.getData().getList(),
                                GoodListEntity.TYPE_GOOD_5);
                    }
                }
                recommendGoodsList.postValue(goodListEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                recommendGoodsList.postValue(null);
            }

            @Override
            public void onError(String e, String msg) {
                recommendGoodsList.postValue(null);
            }
        });
    }

    /**
     * Reads the "endTime_preheat" string from a static JSON file and posts it as milliseconds, so
     * the observer always receives a non-null value.
     */
    public void getQWBTStartTime(){
        String url = "https://static.shop.example/wechatapp/app/childPage/themeZone/ppyx/ppyx.json";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "themeZone/ppyx/ppyx", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String startTime = jsonObject.getString("endTime_preheat");
                    // The pattern needs zero-padded fields in the form yyyy/MM/dd HH:mm:ss and is
                    // parsed in the device's default time zone, so the same string yields
                    // different millis across zones.
                    Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(startTime);
                    qwbtStartTimeLiveData.postValue(date.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                    qwbtStartTimeLiveData.postValue(1623254400000L);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                qwbtStartTimeLiveData.postValue(1623254400000L);
            }

            @Override
            public void onError(String e, String msg) {
                qwbtStartTimeLiveData.postValue(1623254400000L);
            }
        }, false);
    }



    public void getCodeUrl(String sharePage){
        // The user's stored mcode is sent both as "mcode" and as "pid", alongside a fixed isLock
        // of 2, the mini app id and the caller's sharePage.
        String mcode = UserInfoUtil.getUserParam("user_mcode");
        String url = "https://api.shop.example" + "/pdd/usercenter/generateGoodsImg";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.add("mcode", mcode);
        request.add("pid",mcode);
        request.add("isLock", 2);
        request.add("appid", MiniAppConfig.getMiniAppId());
        request.add("sharePage",sharePage);
        AppApi.getInstance().addRequest(getApplication(), request, "/pdd/usercenter/generateGoodsImg", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                // The parsed bean is posted as-is, without any status or null check.
                CodeUrlBean codeUrlBean = MyGson.getInstance().getGson().fromJson(result, CodeUrlBean.class);
                codUrlMutableLiveData.postValue(codeUrlBean);
            }

            @Override
            public void onError(String e, String msg) {
                codUrlMutableLiveData.postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                codUrlMutableLiveData.postValue(null);
            }
        }, true);
    }
}
