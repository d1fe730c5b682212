/*
 * Fetches one page of live goods and publishes the outcome on a single LiveData that the list
 * screen observes. getDkLiveList builds a GET request carrying the page number and passes it to
 * AppApi along with cache and paging flags. Each of the three callbacks posts a DkLiveListBean
 * whose status records which path ran, so the observer can tell a parsed answer from a failure or
 * an error.
 */
package com.renvelia.collage.live.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.live.DkLiveListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DkLiveListViewModel extends BaseViewModelImpl {
    /**
     * The callbacks use postValue, so observers receive results on the main thread. If several
     * results are posted before that runs, only the latest is delivered.
     */
    private MutableLiveData<DkLiveListBean> dkLiveListBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<DkLiveListBean> getDkLiveListBeanLiveData() {
        return dkLiveListBeanLiveData;
    }

    public DkLiveListViewModel(Application application) {
        super(application);
    }


    public void getDkLiveList(int currentPage, boolean isLoadMore, boolean useCache) {
        String url = "/goods/live/goods";
        Request<String> request = NoHttp.createStringRequest("https://api.example".concat(url), RequestMethod.GET);
        request.add("count", currentPage);
        // The page number sets the two boolean flags: page 1 passes true then false, and page 3
        // passes false then true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(),
                request,
                url,
                useCache,
                currentPage == 1,
                currentPage > 1, 24, new HttpListener<String>() {

                    @Override
                    public void onSucceed(String what, String response) {
                        // A body that parses to null is still posted, with no status set, and the
                        // screen treats a null bean as an empty page.
                        DkLiveListBean bean = MyGson.getInstance().getGson().fromJson(response, DkLiveListBean.class);
                        if (bean != null) {
                            bean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getDkLiveListBeanLiveData().postValue(bean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // Failure and error both post a bean with a non-success status. On pages
                        // after the first, this sends the screen to its failed-page branch, which
                        // steps the page back.
                        DkLiveListBean bean = new DkLiveListBean();
                        bean.setStatus(BaseBean.STATUS_FAILED);
                        bean.setErrorMsg(response);
                        getDkLiveListBeanLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String what, String error) {
                        DkLiveListBean bean = new DkLiveListBean();
                        bean.setStatus(BaseBean.STATUS_ERROR);
                        bean.setErrorMsg(error);
                        getDkLiveListBeanLiveData().postValue(bean);
                    }
                });

    }
}
