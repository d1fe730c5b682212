/*
 * Fetches the data behind the member centre screen over HTTP and publishes each result through
 * LiveData for a view to observe. Every fetch builds a NoHttp GET request, hands it to AppApi with
 * an HttpListener, and in onSucceed parses the JSON body with the shared Gson into a bean that it
 * posts. An empty body, onFailed and onError all post null instead, so observers read null as
 * nothing to show. Registration info, icons and the income trend each have their own LiveData, and
 * three team ranking requests share one. getReginInfo, getIconData, getMonthData and getTeamOrder
 * go through the cache-first entry point, while getTeamContribution and getTeamUser use
 * addRequest.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.money.bean.MonthTrendBean;
import com.renvelia.collage.business.user.team.bean.TeamRankBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class VipCenterViewModel extends BaseViewModelImpl {

    /**
     * Holds the parsed registration info, or null after an empty body or a failed request; the
     * getter hands out this same mutable instance rather than a read-only view.
     */
    private MutableLiveData<ReginInfoBean> reginInfoData = new MutableLiveData<ReginInfoBean>();

    private MutableLiveData<IconBean> icons = new MutableLiveData<IconBean>();

    private MutableLiveData<MonthTrendBean> trendBeanMutableLiveData = new MutableLiveData<MonthTrendBean>();

    /**
     * Written by getTeamOrder, getTeamContribution and getTeamUser alike, so an observer cannot
     * tell from the value alone which of the three requests produced it; it holds whichever
     * response was posted last.
     */
    private MutableLiveData<TeamRankBean> rankBeanMutableLiveData = new MutableLiveData<TeamRankBean>();

    public VipCenterViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ReginInfoBean> getReginInfoData() {
        return reginInfoData;
    }

    public MutableLiveData<IconBean> getIcons() {
        return icons;
    }

    public MutableLiveData<MonthTrendBean> getTrendBeanMutableLiveData() {
        return trendBeanMutableLiveData;
    }

    public MutableLiveData<TeamRankBean> getRankBeanMutableLiveData() {
        return rankBeanMutableLiveData;
    }

    /**
     * Returns before the response arrives; callers observe getReginInfoData() for the outcome,
     * which is either the parsed bean or null.
     */
    public void getReginInfo() {
        Request<String> request = NoHttp.createStringRequest("https://api.collage.example".concat("/user/info/reginfo"), RequestMethod.GET);

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/user/info/reginfo", false, true, false,  new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                if (NullUtil.isNull(result)){
                    // postValue rather than setValue lets the listener publish from any thread;
                    // LiveData delivers on the main thread, and if several values are posted
                    // before that runs only the last one reaches observers.
                    getReginInfoData().postValue(null);
                    return;
                }

                // A non-empty body is parsed straight into the bean with no further checks before
                // it is posted.
                ReginInfoBean regin = MyGson.getInstance().getGson().fromJson(result, ReginInfoBean.class);
                getReginInfoData().postValue(regin);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getReginInfoData().postValue(null);
            }

            @Override
            public void onError(String what, String result) {
                getReginInfoData().postValue(null);
            }

        });
    }

    /**
     * 获取icon成员数据
     */
    public void getIconData() {
        // Same pattern as getReginInfo, publishing into icons instead.
        Request<String> request = NoHttp.createStringRequest("https://api.collage.example".concat("/system/icon/info"), RequestMethod.GET);
        // Sends placeId 2 as a query parameter of the GET request.
        request.add("placeId", 2);

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/icon/info", false, true, false, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                if (NullUtil.isNull(result)){
                    getIcons().postValue(null);
                    return;
                }

                IconBean iconBean = MyGson.getInstance().getGson().fromJson(result, IconBean.class);
                getIcons().postValue(iconBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getIcons().postValue(null);
            }

            @Override
            public void onError(String what, String result) {
                getIcons().postValue(null);
            }
        });
    }

    public void getMonthData(){
        // Requests the income trend and posts it to trendBeanMutableLiveData with the same
        // null-on-any-problem rule as the calls above.
        Request<String> request = NoHttp.createStringRequest("https://api.collage.example".concat("/money/income/trend"), RequestMethod.GET);

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/money/income/trend", false, true, false, new HttpListener<String>() {

            @Override
            public void onSucceed(String what, String result) {
                if (NullUtil.isNull(result)) {
                    getTrendBeanMutableLiveData().postValue(null);
                    return;
                }

                MonthTrendBean trendBean = MyGson.getInstance().getGson().fromJson(result, MonthTrendBean.class);
                getTrendBeanMutableLiveData().postValue(trendBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getTrendBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String result) {
                getTrendBeanMutableLiveData().postValue(null);
            }

        });
    }

    /**
     * 团队订单排行榜
     * @param context
     */
    public void getTeamOrder(Context context) {
        // The context argument is used only to toast the error text in onError; the request itself
        // is tied to the application.
        Request<String> request = NoHttp.createStringRequest("https://api.collage.example".concat("/money/order/rank"), RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/money/order/rank", false,  true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                if (NullUtil.isNull(result)) {
                    getRankBeanMutableLiveData().postValue(null);
                    return;
                }

                TeamRankBean teamRankBean = MyGson.getInstance().getGson().fromJson(result, TeamRankBean.class);
                getRankBeanMutableLiveData().postValue(teamRankBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getRankBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String result) {
                // Only onError shows a message to the user; onFailed just posts null without any
                // toast.
                DToast.toastCenter(context, result);
                getRankBeanMutableLiveData().postValue(null);
            }

        });
    }

    public void getTeamContribution(Context context){
        Request<String> request = NoHttp.createStringRequest("https://api.collage.example".concat("/money/account/rank"), RequestMethod.GET);
        // Unlike getTeamOrder this goes through addRequest, with a trailing false, instead of the
        // cache-first call, but posts into the same rank LiveData.
        AppApi.getInstance().addRequest(getApplication(), request, "/money/account/rank", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                if (NullUtil.isNull(result)) {
                    getRankBeanMutableLiveData().postValue(null);
                    return;
                }

                TeamRankBean teamRankBean = MyGson.getInstance().getGson().fromJson(result, TeamRankBean.class);
                getRankBeanMutableLiveData().postValue(teamRankBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getRankBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String result) {
                DToast.toastCenter(context, result);
                getRankBeanMutableLiveData().postValue(null);
            }

        }, false);
    }

    /**
     * 获取用户排名
     */
    public void getTeamUser(Context context){
        Request<String> request = NoHttp.createStringRequest("https://api.collage.example".concat("/user/team/rank"), RequestMethod.GET);
        // Third writer of the shared rank LiveData; its result replaces whatever the other two
        // ranking calls posted before it.
        AppApi.getInstance().addRequest(getApplication(), request, "/user/team/rank", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                if (NullUtil.isNull(result)) {
                    getRankBeanMutableLiveData().postValue(null);
                    return;
                }

                TeamRankBean teamRankBean = MyGson.getInstance().getGson().fromJson(result, TeamRankBean.class);
                getRankBeanMutableLiveData().postValue(teamRankBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getRankBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String result) {
                // The toast is shown before null is posted, so the message appears even while the
                // observer clears the ranking.
                DToast.toastCenter(context, result);
                getRankBeanMutableLiveData().postValue(null);
            }

        }, false);
    }
}
