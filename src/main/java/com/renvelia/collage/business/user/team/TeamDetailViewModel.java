/*
 * Fetches one page of team members over HTTP and publishes the outcome through listLiveData, which
 * the activity observes. On success the JSON is parsed into MyTeamDetailInfoBean and marked
 * successful. The error and failure callbacks post an empty bean with code -2 or -3, so the
 * observer gets a value for every request. Because postValue is used, values posted from any
 * thread are delivered on the main thread, and values posted in quick succession may be merged
 * into the latest one.
 */
package com.renvelia.collage.business.user.team;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.MyTeamDetailInfoBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 *  团队详情
 */

public class TeamDetailViewModel extends BaseViewModelImpl {

    /**
     * One LiveData serves every request and carries no request id, so the observer relies on its
     * own currentPage to place each result.
     */
    private MutableLiveData<MyTeamDetailInfoBean> listLiveData = new MutableLiveData<>();

    public TeamDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<MyTeamDetailInfoBean> getListLiveData() {
        return listLiveData;
    }

    /**
     * 获取团队列表
     *
     * @param teamType 团队类型 0:好友 1:直属会员 2:直属会员下级 3:关联
     */
    public void getTeamList(int teamType, String search, int sort, int currentPage, boolean showLoading) {
        String url = "https://api.shop.example" + "/user/team/search";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("teamType", teamType);
        request.add("search", search);
        request.add("sort", sort);
        // The page number is sent under the key "count".
        request.add("count", currentPage);
        // Cache-first request; the two flags are derived from the page, giving true and false for
        // page 1 and false and true for any later page.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/user/team/search", showLoading, currentPage == 1, currentPage > 1,
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String result) {
                        // Parsing can give null, for example for an empty body; null is still
                        // posted, and the activity treats it as no response.
                        MyTeamDetailInfoBean itemInfoBean = MyGson.getInstance().getGson().fromJson(result, MyTeamDetailInfoBean.class);
                        if (itemInfoBean != null) {
                            itemInfoBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getListLiveData().postValue(itemInfoBean);
                    }

                    @Override
                    public void onError(String tag, String code) {
                        MyTeamDetailInfoBean itemInfoBean = new MyTeamDetailInfoBean();
                        // -2 marks the onError path; the activity checks for this code when data
                        // is absent.
                        itemInfoBean.setCode(-2);
                        getListLiveData().postValue(itemInfoBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        MyTeamDetailInfoBean itemInfoBean = new MyTeamDetailInfoBean();
                        // -3 marks the onFailed path and gets the same page-1 handling in the
                        // activity as -2.
                        itemInfoBean.setCode(-3);
                        getListLiveData().postValue(itemInfoBean);
                    }
                });
    }
}
