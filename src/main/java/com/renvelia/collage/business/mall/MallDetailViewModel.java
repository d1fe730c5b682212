/*
 * Sends the detail screen's three requests and posts each result to its own LiveData for the
 * activity to observe. getMallInfo and getMalLGoods go through the cache-first request path, and
 * getMallUrl goes through the plain one. The info and goods callbacks turn every outcome into a
 * bean with a status the observers branch on. The URL callbacks post either the parsed bean or
 * null. All results are posted with postValue, so the callbacks may run on any thread.
 */
package com.renvelia.collage.business.mall;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.base.bean.mall.MallUrlBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class MallDetailViewModel extends BaseViewModelImpl {
    /**
     * Its status is always set by a callback below before posting, overwriting any status parsed
     * from the body.
     */
    private MutableLiveData<MallListBean> mallDetailBeanMutaData = new MutableLiveData<>();
    private MutableLiveData<GoodsListBean> goodsListBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<MallUrlBean> mallUrlBeanMutableLiveData = new MutableLiveData<>();

    public MallDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MallListBean> getMallDetailBeanMutaData() {
        return mallDetailBeanMutaData;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanMutableLiveData() {
        return goodsListBeanMutableLiveData;
    }

    public MutableLiveData<MallUrlBean> getMallUrlBeanMutableLiveData() {
        return mallUrlBeanMutableLiveData;
    }

    /**
     * 获取店铺信息
     *
     * @param mall_id
     */
    public void getMallInfo(String mall_id) {
        Request<String> mRequest = NoHttp.createStringRequest("https://api.shop.example".concat(
                "/goods/mall/info"), RequestMethod.GET);
        mRequest.add("mallId", mall_id);
        // These three flags are fixed for mall info, while getMalLGoods derives the last two from
        // the page number.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), mRequest, "/goods/mall/info",
                true, true, false, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        MallListBean mallBean = MyGson.getInstance().getGson().fromJson(response,
                                new TypeToken<MallListBean>() {
                                }.getType());
                        // A null parse becomes STATUS_ERROR, which the activity's observer
                        // ignores; any parsed bean is marked successful.
                        if (mallBean == null) {
                            mallBean = new MallListBean();
                            mallBean.setStatus(BaseBean.STATUS_ERROR);
                        } else {
                            mallBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getMallDetailBeanMutaData().postValue(mallBean);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        MallListBean mallBean = new MallListBean();
                        // The server's error code becomes the status, which is how the activity's
                        // 8904 dialog case is reached; parseInt requires a numeric code.
                        mallBean.setStatus(Integer.parseInt(errorCode));
                        mallBean.setErrorMsg(msg);
                        getMallDetailBeanMutaData().postValue(mallBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        MallListBean mallBean = new MallListBean();
                        mallBean.setStatus(BaseBean.STATUS_FAILED);
                        getMallDetailBeanMutaData().postValue(mallBean);
                    }
                });
    }

    public void getMalLGoods(String mall_id, int currentPage, boolean isCache, boolean isDiaLog) {
        Request<String> mRequest = NoHttp.createStringRequest("https://api.shop.example".concat(
                "/goods/mall/goods"), RequestMethod.GET);
        mRequest.add("mallId", mall_id);
        // "count" carries the page number.
        mRequest.add("count", currentPage);
        // The caller chooses the cache flag. The next two are true for page 1 and for later pages:
        // page 1 gives true, false and page 3 gives false, true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), mRequest,
                "/goods/mall/goods", isCache, currentPage == 1, currentPage > 1,
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        GoodsListBean result = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                        // A null parse is posted as an empty success, so the activity still resets
                        // the layout and, on page 1, clears the list.
                        if (result == null) {
                            result = new GoodsListBean();
                            result.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getGoodsListBeanMutableLiveData().postValue(result);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        GoodsListBean result = new GoodsListBean();
                        result.setStatus(BaseBean.STATUS_FAILED);
                        result.setErrorMsg(response);
                        getGoodsListBeanMutableLiveData().postValue(result);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        GoodsListBean result = new GoodsListBean();
                        result.setStatus(BaseBean.STATUS_ERROR);
                        result.setErrorMsg(msg);
                        getGoodsListBeanMutableLiveData().postValue(result);
                        // The message is toasted here as well as posted with STATUS_ERROR.
                        DToast.toast(msg);
                    }
                });
    }

    public void getMallUrl(String mall_id, int couponType) {
        Request<String> mRequest = NoHttp.createStringRequest("https://api.shop.example".concat(
                "/goods/mall/urlGen"), RequestMethod.GET);
        mRequest.add("mallId", mall_id);
        mRequest.add("couponType", couponType);
        // Uses the non-cache request path with a trailing true flag.
        AppApi.getInstance().addRequest(getApplication(), mRequest, "/goods/mall/urlGen",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        MallUrlBean result = MyGson.getInstance().getGson().fromJson(response,
                                new TypeToken<MallUrlBean>() {
                                }.getType());
                        // The parsed bean is posted as is; if it is null, the observer shows a
                        // data-error toast.
                        getMallUrlBeanMutableLiveData().postValue(result);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        DToast.toastCenter(getApplication(), msg);
                        // Error and failure both post null, so the observer shows its data-error
                        // toast.
                        getMallUrlBeanMutableLiveData().postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getMallUrlBeanMutableLiveData().postValue(null);
                    }
                }, true);
    }
}
