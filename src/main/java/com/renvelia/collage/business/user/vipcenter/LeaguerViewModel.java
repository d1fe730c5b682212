/*
 * Fetches the data for the membership screen and publishes each set through its own
 * MutableLiveData. Each fetch method builds a GET request, hands it to AppApi under a path key,
 * parses a success with the shared Gson and posts the resulting bean. Failures and errors post
 * null, so observers must treat null as "no data". postValue may be called from any thread;
 * observers receive the value on the main thread, and if several posts land before delivery only
 * the last is seen.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.DKTopBean;
import com.renvelia.collage.business.user.bean.UpLevelParamBean;
import com.renvelia.collage.business.user.bean.UserVideoBean;
import com.renvelia.collage.business.user.team.bean.TeamInfoBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class LeaguerViewModel extends BaseViewModelImpl {
    /**
     * One LiveData per request; the getters below return these same mutable objects, which
     * LeaguerActivity observes.
     */
    private MutableLiveData<IconBean> icons = new MutableLiveData<>();
    private MutableLiveData<ReginInfoBean> reginInfoData = new MutableLiveData<>();
    private MutableLiveData<TeamInfoBean> teamInfoBean = new MutableLiveData<>();
    private MutableLiveData<UpLevelParamBean> upLevelParamMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DKTopBean> topBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<UserVideoBean> videoBean = new MutableLiveData<>();

    public LeaguerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<IconBean> getIcons() {
        return icons;
    }

    public MutableLiveData<ReginInfoBean> getReginInfoData() {
        return reginInfoData;
    }

    public MutableLiveData<TeamInfoBean> getTeamInfoBean() {
        return teamInfoBean;
    }

    public MutableLiveData<UpLevelParamBean> getUpLevelParamMutableLiveData() {
        return upLevelParamMutableLiveData;
    }

    public MutableLiveData<DKTopBean> getTopBeanMutableLiveData() {
        return topBeanMutableLiveData;
    }

    public MutableLiveData<UserVideoBean> getVideoBean() {
        return videoBean;
    }

    public void getIconData() {
        Request request = NoHttp.createStringRequest("https://api.example".concat("/system/icon/info"), RequestMethod.GET);
        // Added as a query parameter on this GET request.
        request.add("placeId", 2);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/icon/info", false, true, false, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String api, String result) {
                // A result that NullUtil.isNull matches posts null instead of being parsed.
                if (NullUtil.isNull(result)) {
                    getIcons().postValue(null);
                    return;
                }
                // Gson maps the JSON onto IconBean; a body that does not fit the bean makes
                // fromJson throw JsonSyntaxException.
                IconBean bean = MyGson.getInstance().getGson().fromJson(result, IconBean.class);
                getIcons().postValue(bean);
            }

            @Override
            public void onFailed(int api, Response<String> response) {
                getIcons().postValue(null);
            }

            @Override
            public void onError(String api, String errorMsg) {
                getIcons().postValue(null);
            }
        });
    }

    public void getReginInfo() {
        Request request = NoHttp.createStringRequest("https://api.example".concat("/user/info/reginfo"), RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/user/info/reginfo", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String api, String result) {
                // Same pattern as getIconData: a null-like body posts null, anything else is
                // parsed and posted.
                if (NullUtil.isNull(result)) {
                    getReginInfoData().postValue(null);
                    return;
                }
                ReginInfoBean bean = MyGson.getInstance().getGson().fromJson(result, ReginInfoBean.class);
                getReginInfoData().postValue(bean);
            }

            @Override
            public void onFailed(int api, Response<String> response) {
                getReginInfoData().postValue(null);
            }

            @Override
            public void onError(String api, String errorMsg) {
                getReginInfoData().postValue(null);
            }
        });
    }

    public void getTeamInfo() {
        Request request = NoHttp.createStringRequest("https://api.example".concat("/user/team/info"), RequestMethod.GET);
        request.add("placeId", 1);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/user/team/info", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String api, String result) {
                Gson gson = MyGson.getInstance().getGson();
                // The TypeToken names a type with no generic parameters, so this behaves the same
                // as passing TeamInfoBean.class.
                TeamInfoBean bean = gson.fromJson(result, new TypeToken<TeamInfoBean>() {
                }.getType());
                getTeamInfoBean().postValue(bean);
            }

            @Override
            public void onFailed(int api, Response<String> response) {
                getTeamInfoBean().postValue(null);
            }

            @Override
            public void onError(String api, String errorMsg) {
                getTeamInfoBean().postValue(null);
            }
        });
    }

    public void getUpLevelParam() {
        Request request = NoHttp.createStringRequest("https://api.example".concat("/user/info/upinfo"), RequestMethod.GET);
        // Goes through addRequest rather than addRequestUseCacheFirst, with the listener followed
        // by a trailing true argument.
        AppApi.getInstance().addRequest(getApplication(), request, "/user/info/upinfo", new HttpListener<String>() {
            @Override
            public void onSucceed(String api, String result) {
                Gson gson = MyGson.getInstance().getGson();
                // The whole response is parsed and posted even when its data is null; the
                // activity's observer checks data and list itself.
                UpLevelParamBean paramBean = gson.fromJson(result, new TypeToken<UpLevelParamBean>() {
                }.getType());
                getUpLevelParamMutableLiveData().postValue(paramBean);
            }

            @Override
            public void onFailed(int api, Response<String> response) {
                getUpLevelParamMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String api, String errorMsg) {
                getUpLevelParamMutableLiveData().postValue(null);
            }
        }, true);
    }

    public void getDKTop() {
        Request request = NoHttp.createStringRequest("https://api.example".concat("/money/account/spread"), RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/money/account/spread", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String api, String result) {
                Gson gson = MyGson.getInstance().getGson();
                // The posted bean's data list drives the cover-flow ranking in the activity, which
                // hides that view when the list is empty.
                DKTopBean topBean = gson.fromJson(result, new TypeToken<DKTopBean>() {
                }.getType());
                getTopBeanMutableLiveData().postValue(topBean);
            }

            @Override
            public void onFailed(int api, Response<String> response) {
                getTopBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String api, String errorMsg) {
                getTopBeanMutableLiveData().postValue(null);
            }
        });
    }

    public void getVideo() {
        Request request = NoHttp.createStringRequest("https://api.example".concat("/system/video/info"), RequestMethod.GET);
        request.add("placeId", 2);
        // Unlike the other cache-first calls here, the third boolean flag is true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/system/video/info", false, true, true, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String api, String result) {
                        Gson gson = MyGson.getInstance().getGson();
                        // This local variable shadows the videoBean field, which is why the post
                        // goes through getVideoBean().
                        UserVideoBean videoBean = gson.fromJson(result, new TypeToken<UserVideoBean>() {
                        }.getType());
                        getVideoBean().postValue(videoBean);
                    }

                    @Override
                    public void onFailed(int api, Response<String> response) {
                        // Posting null makes the activity hide the video grid.
                        getVideoBean().postValue(null);
                    }

                    @Override
                    public void onError(String api, String errorMsg) {
                        getVideoBean().postValue(null);
                    }
                });
    }
}
