/*
 * Sends the team search as a GET request with the search text and page, and turns every outcome
 * into a MyTeamDetailInfoBean posted to one LiveData. A parsed success is marked with a success
 * status. onError posts an empty bean coded -2 and onFailed one coded -3, which the screen reads
 * as the "no member" case on page 1.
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

public class TeamSearchViewModel extends BaseViewModelImpl {
    /**
     * One LiveData serves every request, and each result replaces the last. A slow older response
     * can therefore arrive after a newer one.
     */
    private MutableLiveData<MyTeamDetailInfoBean> listLiveData;

    public TeamSearchViewModel(Application application) {
        super(application);
        listLiveData = new MutableLiveData<>();
    }


    public MutableLiveData<MyTeamDetailInfoBean> getListLiveData() {
        return listLiveData;
    }

    public void getTeamList(String search, int currentPage, boolean isShowLoadingView) {
        String url = "https://api.example" + "/user/team/search";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod
                .GET);
        // Team type and sort order are fixed at 0 for this search.
        int teamType = 0;
        request.add("teamType", teamType);
        request.add("search", search);
        request.add("sort", 0);
        // The page number travels under the "count" parameter.
        request.add("count", currentPage);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/user/team/search",
                isShowLoadingView, currentPage == 1, currentPage > 1, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String result, String body) {
                        // Gson returns null for an empty body. That null is still posted, and
                        // setData then only resets the layout and refreshes the adapter.
                        MyTeamDetailInfoBean bean = MyGson.getInstance().getGson().fromJson(body,
                                MyTeamDetailInfoBean.class);
                        if (bean != null){
                            bean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getListLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String cache, String error) {
                        // The bean carries no data block, so setData takes its no-data branch: on
                        // page 1 it shows "no member", and on a later page it steps back a page.
                        MyTeamDetailInfoBean bean = new MyTeamDetailInfoBean();
                        bean.setCode(-2);
                        getListLiveData().postValue(bean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        MyTeamDetailInfoBean bean = new MyTeamDetailInfoBean();
                        bean.setCode(-3);
                        getListLiveData().postValue(bean);
                    }
                });
    }

}
