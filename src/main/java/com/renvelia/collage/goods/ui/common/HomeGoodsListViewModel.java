/*
 * Loads one page of a home goods list and publishes the parsed result to a single LiveData. The
 * list type picks both the endpoint path and the query parameter name. The caller's id is mapped
 * to the value of that parameter, and the page number is sent as "count". Every outcome posts a
 * GoodsListBean: the parsed reply marked as success, or a new bean marked as failed or error, so
 * the observer gets a value after each request completes.
 */
package com.renvelia.collage.goods.ui.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.HomeGoodsType;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeGoodsListViewModel extends BaseViewModelImpl {
    public HomeGoodsListViewModel(Application application) {
        super(application);
    }
    /**
     * One LiveData serves first loads, refreshes and load-mores alike; the page number is not in
     * the bean, so the observer relies on its own currentPage.
     */
    private MutableLiveData<GoodsListBean> recommendGoodsList = new MutableLiveData<>();

    public MutableLiveData<GoodsListBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void getRecommendGoodsList(int homeGoodsType, int curPage, String id, boolean useCache, boolean isLoadMore) {
        String url = getRequestPath(homeGoodsType);
        Request<String> request = NoHttp.createStringRequest("https://shop-api.example" + url, RequestMethod.GET);
        addRequestParam(homeGoodsType, id, request);
        request.add("count", curPage);
        // The two flags come from the page, e.g. page 1 gives true, false and page 3 gives false,
        // true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, url,
                useCache, curPage == 1, curPage > 1, 24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String jsonResult) {
                        GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(jsonResult, GoodsListBean.class);
                        if (goodsListBean != null) {
                            goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        // postValue hands the value to the main thread; if several are posted
                        // before it runs, the observer sees only the last.
                        getRecommendGoodsList().postValue(goodsListBean);
                    }

                    @Override
                    public void onFailed(int status, Response<String> response) {
                        // On failure a fresh bean is posted, so the observer still gets a value
                        // and can stop its indicators.
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setStatus(BaseBean.STATUS_FAILED);
                        goodsListBean.setErrorMsg(response);
                        getRecommendGoodsList().postValue(goodsListBean);
                    }

                    @Override
                    public void onError(String url, String errorMsg) {
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setStatus(BaseBean.STATUS_ERROR);
                        goodsListBean.setErrorMsg(errorMsg);
                        getRecommendGoodsList().postValue(goodsListBean);
                    }
                });
    }

    private void addRequestParam(int homeGoodsType, String id, Request<String> request) {
        // The list type picks the query parameter name; a type matching none of the three branches
        // sends no id parameter.
        if (homeGoodsType == HomeGoodsType.INSTANCE.getRecommendType()) {
            request.add("placeId", getParam(id));
        } else if (homeGoodsType == HomeGoodsType.INSTANCE.getIconType()) {
            request.add("param", getParam(id));
        } else if (homeGoodsType  == HomeGoodsType.INSTANCE.getThemeType()) {
            request.add("themeId", getParam(id));
        }
    }

    /**
     * Maps the caller's place id to a request value by comparing it with FromTypeV2 constants; an
     * id that matches none gives "". Some branches return a plain string, and others return a
     * compact JSON object built from a fixed literal.
     */
    private String getParam(String placeId) {
        String param = "";
        if (FromTypeV2.INSTANCE.get高佣商品().equals(placeId)) { //高佣商品
            param = "4";
        } else if (FromTypeV2.INSTANCE.get品牌好货().equals(placeId)) {// 品牌好货
            param = "8";
        } else if (FromTypeV2.INSTANCE.get爆款专区().equals(placeId)) {//爆款专区
            param = "5";
        } else if (FromTypeV2.INSTANCE.get速爆专区().equals(placeId)) {// 速爆专区
            param = "2";
        } else if (FromTypeV2.INSTANCE.get百亿补贴().equals(placeId)) { // 百亿补贴
            try {
                param = new JSONObject("{\"activity_tags\":[7]}").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (FromTypeV2.INSTANCE.get今日必推().equals(placeId)) { // 今日必推
            try {
                param = new JSONObject("{\"activity_tags\":[10143]}").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (FromTypeV2.INSTANCE.get漏洞福利社().equals(placeId)) { //漏洞福利社
            try {
                param = new JSONObject("{\"opt_id\":-12}").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (FromTypeV2.INSTANCE.get包邮1_9().equals(placeId)) { // 包邮1-9
            param = "PDD_7602";
        }
        return param;
    }

    private String getRequestPath(int homeGoodsType) {
        // The icon and recommend types have their own paths; every other type, the theme type
        // included, uses the theme goods path.
        if (homeGoodsType == HomeGoodsType.INSTANCE.getIconType()) {
            return "/goods/icon/list";
        } else if (homeGoodsType == HomeGoodsType.INSTANCE.getRecommendType()) {
            return "/goods/recommend/info";
        }
        return "/goods/theme/goods/list";
    }
}
