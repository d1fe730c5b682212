/*
 * Fetches a goods-type detail and paged goods lists over HTTP and publishes each outcome to one of
 * two LiveData streams. Each method builds a GET request with NoHttp, adds query parameters and
 * hands it to AppApi's cache-first path with a 24-hour expiry. The anonymous HttpListener turns a
 * success, failure or error into a bean whose status is STATUS_SUCCESS, STATUS_FAILED or
 * STATUS_ERROR. The two streams are independent, so a detail request never touches the goods-list
 * stream.
 */
package com.renvelia.collage.business.home;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.HomeTypeDetailBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HomePagerViewModel extends BaseViewModelImpl {
    /**
     * Receives every result of getTypeAndSecondDetail; observers must check the bean's status
     * before using its data.
     */
    private MutableLiveData<HomeTypeDetailBean> typeDetailBeanLiveData = new MutableLiveData<>();
    /**
     * Gets one bean per getGoodsList call; because values arrive through postValue, two pages
     * finishing before the main thread runs deliver only the later one.
     */
    private MutableLiveData<GoodsListBean> goodsListBeanLiveData = new MutableLiveData<>();

    public HomePagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<HomeTypeDetailBean> getTypeDetailBeanLiveData() {
        return typeDetailBeanLiveData;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanLiveData() {
        return goodsListBeanLiveData;
    }

    /**
     * tid is sent as the typeId query parameter. refreshCache is forwarded unchanged as the
     * isCacheDataTypeJson argument, while isFirstCache is always false and useCacheFirst always
     * true here.
     */
    public void getTypeAndSecondDetail(int tid,boolean refreshCache){
        String url="https://shop.example"+"/goods/type/detail";
        Request request= NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("typeId",tid);
        boolean isFirstCache=false;
        boolean useCacheFirst=true;
        boolean isCacheDataTypeJson=refreshCache;
        int expireHour=1*24;
        AppApi.getInstance().addRequestUseCacheFirst(
                getApplication()
                , request, "/goods/type/detail"
                ,isFirstCache
                ,useCacheFirst
                ,isCacheDataTypeJson
                ,expireHour
                ,new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String result) {
                        // A body that parses to null is posted as null with no status set, so
                        // observers must null-check first.
                        HomeTypeDetailBean detailBety= MyGson.getInstance().getGson().fromJson(result,HomeTypeDetailBean.class);
                        if(detailBety!=null){
                            detailBety.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        // postValue lets this callback run on any thread; observers are notified
                        // on the main thread.
                        typeDetailBeanLiveData.postValue(detailBety);
                    }
                    @Override
                    public void onFailed(int what, Response<String> response) {
                        HomeTypeDetailBean tempBean=new HomeTypeDetailBean();
                        tempBean.setStatus(BaseBean.STATUS_FAILED);
                        // The whole Response is handed to setErrorMsg, unlike onError below, which
                        // only has a message string.
                        tempBean.setErrorMsg(response);
                        typeDetailBeanLiveData.postValue(tempBean);
                    }
                    @Override
                    public void onError(String tag, String message) {
                        HomeTypeDetailBean tempBean=new HomeTypeDetailBean();
                        tempBean.setStatus(BaseBean.STATUS_ERROR);
                        tempBean.setErrorMsg(message);
                        typeDetailBeanLiveData.postValue(tempBean);
                    }
                }
        );
    }

    /**
     * count is sent as the page parameter and also picks the cache flags: count 1 gives
     * useCacheFirst true and isCacheDataTypeJson false, count 3 gives false and true, and count 0
     * or below gives false for both. orderType travels under the shortType key, and fromType is
     * always "0".
     */
    public void getGoodsList(int id,int shortName,int orderType,int count, boolean isFirstCache, boolean isRefresh) {
        String url="https://shop.example"+"/goods/type/goods";
        Request request= NoHttp.createStringRequest(url, RequestMethod.GET);
        // the first page may be served from cache, later pages are cached as json
        boolean useCacheFirst=count==1;
        boolean isCacheDataTypeJson=count>1;
        // 24, passed to AppApi as the expiry argument.
        int expireHour=1*24;
        request.add("id",id);
        request.add("fromType","0");
        request.add("shortName",shortName);
        request.add("shortType",orderType);
        request.add("count",count);
        AppApi.getInstance().addRequestUseCacheFirst(
                getApplication()
                ,request
                , "/goods/type/goods"
                ,isFirstCache
                ,useCacheFirst
                ,isCacheDataTypeJson
                ,expireHour
                ,new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String result) {
                        GoodsListBean goodsListBean= MyGson.getInstance().getGson().fromJson(result,GoodsListBean.class);
                        if(goodsListBean!=null){
                            goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        // A null parse result is posted as-is, just as in the detail request.
                        goodsListBeanLiveData.postValue(goodsListBean);
                    }
                    @Override
                    public void onFailed(int what, Response<String> response) {
                        GoodsListBean tempBean=new GoodsListBean();
                        tempBean.setStatus(BaseBean.STATUS_FAILED);
                        tempBean.setErrorMsg(response);
                        goodsListBeanLiveData.postValue(tempBean);
                    }

                    @Override
                    public void onError(String tag, String message) {
                        GoodsListBean tempBean=new GoodsListBean();
                        tempBean.setStatus(BaseBean.STATUS_ERROR);
                        tempBean.setErrorMsg(message);
                        goodsListBeanLiveData.postValue(tempBean);
                    }
                }
        );
    }


}
