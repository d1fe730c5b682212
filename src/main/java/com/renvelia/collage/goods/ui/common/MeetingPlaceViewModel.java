/*
 * Loads goods lists for the activity ids "H1" to "H8" and fetches a share code image, handing each
 * result to observers through one of two LiveData fields. A goods request maps the activity id to
 * a request type, that type to a path and a query parameter name, and the id to a parameter value,
 * then adds the page as "count". The parsed goods are converted with a view-holder type chosen
 * from the same id. Every failure path posts null, so observers must treat null as "no data". The
 * other public helpers map an activity id to a tab index, a share type code or a display name.
 */
package com.renvelia.collage.goods.ui.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.constant.HomeGoodsType;
import com.renvelia.collage.goods.util.GoodsTransform;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingPlaceViewModel extends BaseViewModelImpl {

    /**
     * Receives the converted list for each goods request; null is posted on request failure, when
     * the body parses to null, and when the body has no list.
     */
    private MutableLiveData<List<GoodListEntity<GoodsBean>>> recommendGoodsList = new MutableLiveData<>();

    public MeetingPlaceViewModel(Application application) {
        super(application);
    }

    /**
     * Tab order used by getId: an id's position here is its index, so "H1" is 0 and "H8" is 7.
     */
    private String[] ids = {"H1","H2","H3","H4","H5","H6","H7","H8"};

    public MutableLiveData<List<GoodListEntity<GoodsBean>>> getRecommendGoodsList() {
        return recommendGoodsList;
    }


    /**
     * Receives the image path from getMeetingShareXcxCodeImage; postValue is used because it may
     * be called from any thread, including network callbacks.
     */
    private MutableLiveData<String> xcxCodeImageLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getXcxCodeImageLiveData() {
        return xcxCodeImageLiveData;
    }

    /**
     * Posts the returned imgPath on success, or null on error, failure or unparseable JSON. An
     * empty response posts nothing, so an observer waiting for a value gets no update. A missing
     * imgPath key posts "".
     */
    public void getMeetingShareXcxCodeImage(String isLock, String type){
        Request<String> stringRequest = NoHttp.createStringRequest("https://shop.example"+"/pdd/usercenter/generateMeetListImg", RequestMethod.GET);
        // The share id is the stored user parameter "user_mcode", read each time a request is
        // built.
        stringRequest.add("shareId", UserInfoUtil.getUserParam("user_mcode"));
        stringRequest.add("isLock",isLock);
        stringRequest.add("type",type);

        // The endpoint path is passed to AppApi a second time as its own argument, alongside the
        // request that already carries the full URL.
        AppApi.getInstance().addRequest(getApplication(), stringRequest, "/pdd/usercenter/generateMeetListImg", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                if(!NullUtil.isNull(result)){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String imgPath = jsonObject.optString("imgPath");
                        xcxCodeImageLiveData.postValue(imgPath);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        xcxCodeImageLiveData.postValue(null);
                    }
                }
            }

            @Override
            public void onError(String what, String message) {
                // The server message is shown as a toast before null is posted; onFailed below
                // shows a generic data-error toast instead.
                DToast.toast(message);
                xcxCodeImageLiveData.postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.dataError();
                xcxCodeImageLiveData.postValue(null);
            }
        }, true);
    }

    /**
     * Overloads the getter of the same name: this one sends the request, and the result appears in
     * the LiveData that getter returns. For example "H2" gives the recommend type, path
     * "/goods/recommend/info", placeId=4 and TYPE_GOOD_2 items.
     */
    public void getRecommendGoodsList(final int page, final String activityId, boolean isHandleErrorData, final boolean isFirstRequest) {
        int requestType = getHomeGoodsType(activityId);
        String requestPath = getRequestPath(requestType);
        Request<String> stringRequest = NoHttp.createStringRequest("https://shop.example"+requestPath, RequestMethod.GET);
        addRequestParam(requestType, activityId, stringRequest);
        stringRequest.add("count", page);
        // The two booleans after isHandleErrorData are derived from page, so page 1 passes true,
        // false and any later page passes false, true; 24 is passed to AppApi as is.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest, requestPath,
                isHandleErrorData, page == 1, page > 1, 24, new HttpListener<String>() {

            @Override
            public void onSucceed(String what, String result) {
                // Gson returns null for an empty body, which is why every later step checks
                // goodsListBean for null.
                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(result, GoodsListBean.class);

                if(goodsListBean != null){
                    goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                List<GoodListEntity<GoodsBean>> data = null;
                if(goodsListBean != null && goodsListBean.getData() != null && goodsListBean.getData().getList()!=null){
                    // The view-holder type is looked up again from activityId, so one id picks
                    // both the endpoint and the item layout type.
                    data =  GoodsTransform.INSTANCE.goodToGoodListEntity(goodsListBean.getData().getList(), getViewHolderType(activityId));
                }

                getRecommendGoodsList().postValue(data);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Both failure callbacks post null, the same value as a response without a list.
                getRecommendGoodsList().postValue(null);

            }

            @Override
            public void onError(String what, String message) {
                getRecommendGoodsList().postValue(null);
            }
        });

    }

    /**
     * Adds placeId, param or themeId for the first type that matches; the value is always
     * getParam(activityId).
     */
    private void addRequestParam(int requestType, String activityId, Request<String> stringRequest) {

        if(requestType == HomeGoodsType.INSTANCE.getRecommendType()){
            stringRequest.add("placeId", getParam(activityId));
        }else if(requestType == HomeGoodsType.INSTANCE.getIconType()){
            stringRequest.add("param", getParam(activityId));
        }else if(requestType == HomeGoodsType.INSTANCE.getThemeType()){
            stringRequest.add("themeId", getParam(activityId));
        }
    }

    /**
     * Maps an activity id to its parameter value: plain numbers for H2, H3 and H5, a compact JSON
     * object string for H1, H4, H6 and H8, and a fixed id for H7. Any other id yields "". Each
     * JSON literal is parsed and then written back with toString. If parsing threw, the exception
     * would be printed and "" returned.
     */
    private String getParam(String activityId) {
        JSONObject jsonObject;
        String param = "";
        if("H2".equals(activityId)){
            param = "4";
        }else if("H3".equals(activityId)){
            param = "8";
        }else if("H5".equals(activityId)){
            param = "2";
        }else if("H1".equals(activityId)){
            try {
                jsonObject = new JSONObject("{\"activity_tags\":[7]}");
                param = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if("H6".equals(activityId)){
            try {
                jsonObject = new JSONObject("{\"activity_tags\":[10143]}");
                param = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if("H4".equals(activityId)){
            try {
                jsonObject = new JSONObject("{\"opt_id\":-12}");
                param = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if("H8".equals(activityId)){
            try {
                jsonObject = new JSONObject("{\"activity_tags\":[10851]}");
                param = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if("H7".equals(activityId)){
            param = "PDD_7602";
        }
        return param;
    }

    /**
     * Any type other than icon and recommend, the theme type included, falls through to the theme
     * path.
     */
    private String getRequestPath(int requestType) {

        if(requestType == HomeGoodsType.INSTANCE.getIconType()){
            return "/goods/icon/list";
        }else if(requestType == HomeGoodsType.INSTANCE.getRecommendType()){
            return "/goods/recommend/info";
        }else{
            return "/goods/theme/goods/list";
        }
    }

    /**
     * activityId must be non-null, since a switch on a null String throws NullPointerException. H7
     * and unknown ids land in default, so H7 is sent to the theme path with themeId set to its
     * fixed value.
     */
    private int getHomeGoodsType(String activityId) {

        switch (activityId){
            case "H1":
            case "H6":
            case "H4":
            case "H8":
                return HomeGoodsType.INSTANCE.getIconType();
            case "H2":
            case "H3":
            case "H5":
                return HomeGoodsType.INSTANCE.getRecommendType();
            default:
                return HomeGoodsType.INSTANCE.getThemeType();
        }
    }

    /**
     * H1 and unknown ids both get TYPE_GOOD_3.
     */
    private int getViewHolderType(String activityId) {
        switch (activityId){
            case "H1":
                return GoodListEntity.TYPE_GOOD_3;
            case "H3":
            case "H2":
            case "H4":
            case "H6":
            case "H7":
                return GoodListEntity.TYPE_GOOD_2;
            case "H5":
                return GoodListEntity.TYPE_GOOD_4;
            case "H8":
                return GoodListEntity.TYPE_GOOD_5;
            default:
                return GoodListEntity.TYPE_GOOD_3;
        }
    }

    /**
     * Linear search over ids. An unknown or null typeId returns 0, the same index as "H1", so
     * callers cannot tell the two apart.
     */
    public int getId(String typeId) {
        for (int i = 0; i < ids.length; i++){
            if(ids[i].equals(typeId)){
                return i;
            }
        }

        return 0;
    }

    /**
     * H8 has no case here, so it and any unknown id return "0".
     */
    public String getXcxActivityType(String activityId) {
        switch (activityId){
            case "H1":
                return "11";
            case "H2":
                return "1";
            case "H3":
                return "2";
            case "H4":
                return "13";
            case "H5":
                return "4";
            case "H6":
                return "12";
            case "H7":
                return "3";
            default:
                return "0";
        }
    }

    /**
     * Unknown ids give an empty name; activityId must be non-null for the switch.
     */
    public String getXcxActivityName(String activityId){
        switch (activityId){
            case "H1":
                return "百亿补贴";
            case "H2":
                return "高佣商品";
            case "H3":
                return "品牌清仓";
            case "H4":
                return "漏洞福利社";
            case "H5":
                return "超级爆款";
            case "H6":
                return "今日必推";
            case "H7":
                return "1.9包邮";
            case "H8":
                return "千万补贴";
            default:
                return "";
        }
    }
}
