/*
 * Loads three sets of data for an upgrade screen and publishes each through its own LiveData.
 * getIconData and getReginInfo go through the cache-first request path of AppApi and guard the
 * body with NullUtil before parsing, while getUpLevelParam uses a plain POST whose parameter comes
 * from stored preferences. Each call posts a parsed bean on success and null on any error or
 * failure, so null is the single "no data" signal for observers. The three calls share no state
 * and can run in any order.
 */
package com.renvelia.collage.business.upgrade;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.upgrade.bean.UserRateBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class UpgradeRateViewModel extends BaseViewModelImpl {

    /**
     * Fed only by getIconData; like the other LiveData fields here it is created once and never
     * replaced.
     */
    private MutableLiveData<IconBean> icons = new MutableLiveData<>();

    /**
     * Fed only by getReginInfo.
     */
    private MutableLiveData<ReginInfoBean> reginInfoData = new MutableLiveData<>();

    public MutableLiveData<IconBean> getIcons() {
        return icons;
    }

    public MutableLiveData<ReginInfoBean> getReginInfoData() {
        return reginInfoData;
    }

    public UpgradeRateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests the icon set for placeId 2 through the cache-first path; the boolean flags and the
     * 24 are passed through to AppApi as they stand.
     */
    public void getIconData(){
        String requestDes = "https://api.shop.example".concat("/system/icon/info");
        Request request = NoHttp.createStringRequest(requestDes, RequestMethod.GET);
        request.add("placeId",2);

        AppApi.getInstance().addRequestUseCacheFirst(
                getApplication(),
                request,
                "/system/icon/info",
                false,
                true,
                false,
                24,
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String result) {
                        // A body that NullUtil reports as null is posted as null rather than
                        // parsed, matching what the failure callbacks post.
                        if (NullUtil.isNull(result)) {
                            getIcons().postValue(null);
                        } else {
                            final IconBean iconBean = MyGson.getInstance().getGson().fromJson(result, IconBean.class);
                            getIcons().postValue(iconBean);
                        }
                    }

                    @Override
                    public void onFailed(int id, Response<String> response) {
                        getIcons().postValue(null);
                    }

                    @Override
                    public void onError(String tag, String errorMessage) {
                        getIcons().postValue(null);
                    }
                });
    }

    public void getReginInfo() {
        String requestDes = "https://api.shop.example".concat("/user/info/reginfo");
        Request request = NoHttp.createStringRequest(requestDes, RequestMethod.GET);
        // Same cache-first path as getIconData, but with no numeric argument before the listener,
        // so a different overload of addRequestUseCacheFirst is called.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/user/info/reginfo", false, true,false,
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String result) {
                        if (NullUtil.isNull(result)) {
                            getReginInfoData().postValue(null);
                        } else {
                            final ReginInfoBean reginInfoBean = MyGson.getInstance().getGson().fromJson(result, ReginInfoBean.class);
                            getReginInfoData().postValue(reginInfoBean);
                        }
                    }

                    @Override
                    public void onFailed(int id, Response<String> response) {
                        // Failures post null, the same value the empty-body guard posts, so
                        // observers need only one null check.
                        getReginInfoData().postValue(null);
                    }

                    @Override
                    public void onError(String tag, String errorMessage) {
                        getReginInfoData().postValue(null);
                    }
                });

    }

    public MutableLiveData<UserRateBean> getUpLevelParamMutableLiveData() {
        return upLevelParamMutableLiveData;
    }

    /**
     * Declared after its getter, but field initializers still run during construction, so the
     * getter never returns null.
     */
    private MutableLiveData<UserRateBean> upLevelParamMutableLiveData = new MutableLiveData<>();

    public void getUpLevelParam(){
        String requestDes = "https://api.shop.example".concat("/dtask/doing");
        Request request = NoHttp.createStringRequest(requestDes, RequestMethod.POST);
        // The stored task type is read each time the method runs, so a value saved later is used
        // on the next call.
        request.add("dtaskType", SPUtil.getInt("sp_user_dtask_type"));

        AppApi.getInstance().addRequest(
                getApplication(),
                request,
                "/dtask/doing",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String jsonObject) {
                        // The TypeToken names a non-generic class, so this parses exactly as
                        // passing UserRateBean.class would.
                        UserRateBean model = MyGson.getInstance().getGson().fromJson(jsonObject, new TypeToken<UserRateBean>() {

                        }.getType());
                        // The body is parsed without the NullUtil check used in the other two
                        // methods, and whatever Gson returns is posted.
                        getUpLevelParamMutableLiveData().postValue(model);
                    }

                    @Override
                    public void onFailed(int id, Response<String> response) {
                        getUpLevelParamMutableLiveData().postValue(null);
                    }

                    @Override
                    public void onError(String tag, String errorMessage) {
                        getUpLevelParamMutableLiveData().postValue(null);
                    }
                },
                true);
    }

}
