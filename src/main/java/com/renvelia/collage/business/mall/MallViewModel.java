/*
 * Fetches one page of the mall list and publishes it through a single LiveData. getMallList sends
 * the page number as "count" through the cache-first request path. A parsed bean with non-null
 * data is posted as is. A null parse, missing data, error and failure all post null, so observers
 * get no status or message on any unsuccessful result.
 */
package com.renvelia.collage.business.mall;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class MallViewModel extends BaseViewModelImpl {
    private MutableLiveData<MallListBean> mallListBeanMutableData = new MutableLiveData<>();

    public MallViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MallListBean> getMallListBeanMutableData() {
        return mallListBeanMutableData;
    }

    public void getMallList(int count, boolean isCache) {
        Request<String> mRequest = NoHttp.createStringRequest("https://api.shop.example".concat(
                "/goods/mall/list"), RequestMethod.GET);
        mRequest.add("count", count);
        // The caller chooses the cache flag. The next two are true for page 1 and for pages after
        // 1; count 2 gives false, true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), mRequest,
                "/goods/mall/list", isCache, count == 1, count > 1,
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        MallListBean tmpBean = MyGson.getInstance().getGson().fromJson(response,
                                MallListBean.class);
                        // Both the bean and its data must be non-null to post anything other than
                        // null.
                        if (tmpBean != null && tmpBean.getData() != null) {
                            getMallListBeanMutableData().postValue(tmpBean);
                        } else {
                            getMallListBeanMutableData().postValue(null);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        getMallListBeanMutableData().postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getMallListBeanMutableData().postValue(null);
                    }
                });
    }
}
