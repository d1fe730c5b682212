/*
 * Fetches team level-up info and sends a level-up request, exposing each result through its own
 * LiveData. getLeaveInfo fills the info LiveData from the info endpoint, and applyLeave fills the
 * check-code LiveData from the full endpoint. Both parse the body on success and post null on an
 * error or a failure, so observers must treat null as a failed call.
 */
package com.renvelia.collage.business.user.leave;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.CheckCodeBean;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class LeaveViewModel extends BaseViewModelImpl {

    /**
     * Holds the last parsed info response, or null after a failed fetch; both fields are created
     * in the constructor, so the getters never return null.
     */
    private MutableLiveData<LeaveInfoBean> leaveInfoBeanLiveData;
    private MutableLiveData<CheckCodeBean> checkCodeBeanMutableLiveData;

    public LeaveViewModel(Application application) {
        super(application);
        leaveInfoBeanLiveData = new MutableLiveData<>();
        checkCodeBeanMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LeaveInfoBean> getLeaveInfoLiveData() {

        return leaveInfoBeanLiveData;
    }

    public MutableLiveData<CheckCodeBean> getCheckCodeBeanMutableLiveData() {
        return checkCodeBeanMutableLiveData;
    }


    public void getLeaveInfo() {
        String pathUrl = "https://api.example".concat("/user/team/upLevel/info");
        Request<String> request = NoHttp.createStringRequest(pathUrl, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/team/upLevel/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String resonseResult) {
                LeaveInfoBean infoBean = MyGson.getInstance().getGson().fromJson(resonseResult, LeaveInfoBean.class);
                // postValue can be called from any thread and delivers the value on the main
                // thread.
                getLeaveInfoLiveData().postValue(infoBean);
            }

            @Override
            public void onError(String code, String message) {
                // Server errors and transport failures both post null, so observers cannot tell
                // them apart by the value alone.
                getLeaveInfoLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getLeaveInfoLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Sends a parameterless level-up request and reports through the check-code LiveData. It
     * mirrors getLeaveInfo except for the GsonUtil parser and the final true flag passed to
     * addRequest.
     */
    public void applyLeave() {
        String pathUrl = "https://api.example".concat("/user/team/upLevel/full");
        Request<String> request = NoHttp.createStringRequest(pathUrl, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/team/upLevel/full", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String resonseResult) {
                CheckCodeBean codeBean = GsonUtil.getObject(resonseResult, CheckCodeBean.class);
                getCheckCodeBeanMutableLiveData().postValue(codeBean);
            }

            @Override
            public void onError(String code, String message) {
                getCheckCodeBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getCheckCodeBeanMutableLiveData().postValue(null);
            }
        }, true);
    }


}
