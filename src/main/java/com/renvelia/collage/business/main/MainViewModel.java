/*
 * Fetches the main screen's remote data and hands it to observers. Most request methods build a
 * NoHttp request, pass it to AppApi with a listener, parse the reply with Gson and post the result
 * to a LiveData. Banner data also goes into the plain fields floatViewData and activeDialogData.
 * The floating-button rebuild skips anything listed in deleteFloatViewData, and
 * activeDialogStatusLiveData tells observers when activeDialogData has been filled. The favourites
 * sync keeps the remote list's file URL in preferences and rewrites the local database only when
 * that URL changes, while getUserInfo chains into UpdateH5User, which sends the profile onward and
 * posts the returned status.
 */
package com.renvelia.collage.business.main;

import android.app.Application;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.HBBean;
import com.renvelia.collage.base.bean.MinAppConfigBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.goods.GoodsCollectInfoBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.VipStatusBean;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.BannerPlace;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.util.common.DBUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class MainViewModel extends BaseViewModelImpl {

    /**
     * Filled only by getPopData's success callback; error and failure callbacks post nothing, so
     * observers see no value in those cases.
     */
    private MutableLiveData<HomePopBean> popBeanLiveData = new MutableLiveData<>();

    /**
     * Posted after floatViewData has been rebuilt, so an observer reacting to it can read the new
     * slots straight away.
     */
    private MutableLiveData<BannerBean> bannerBeanLiveData = new MutableLiveData<>();

    /**
     * True once the activity-dialog request finishes successfully and its banners are grouped;
     * false on error or failure, so observers always get an outcome.
     */
    private MutableLiveData<Boolean> activeDialogStatusLiveData = new MutableLiveData<>();

    /**
     * Holds one banner per slot, at keys 0, 1, 3 and 4 taken from the banner's sub-place id; the
     * first matching banner in response order wins a slot.
     */
    private SparseArray<BannerBean.Banner> floatViewData = new SparseArray<>();

    /**
     * Banners whose ids must not come back into floatViewData; they match by id only, and callers
     * fill the list through its getter.
     */
    private List<BannerBean.Banner> deleteFloatViewData = new ArrayList<>();

    /**
     * Uses the same slot keys as floatViewData, but each slot keeps every matching banner, in
     * response order.
     */
    private SparseArray<List<BannerBean.Banner>> activeDialogData = new SparseArray<>();


    /**
     * Posted by checkState; on error it carries a bean whose only field set is the code, copied
     * from the callback's what string.
     */
    private MutableLiveData<VipStatusBean> vipStatusBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by UpdateH5User and exposed through getMutableLiveData, despite the differing name.
     */
    private MutableLiveData<VipStatusBean> homeMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CodeUrlBean> codUrlMutableLiveData = new MutableLiveData<>();

    /**
     * Gets null whenever the request is skipped or fails, so an observer always receives a value
     * after requestHBDialogData.
     */
    private MutableLiveData<HBBean> hbBeanMutableLiveData = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<HomePopBean> getPopBeanLiveData() {
        return popBeanLiveData;
    }

    public MutableLiveData<VipStatusBean> getVipStatusBeanMutableLiveData() {
        return vipStatusBeanMutableLiveData;
    }

    /**
     * Returns homeMutableLiveData, the status posted after getUserInfo's chained verification
     * request.
     */
    public MutableLiveData<VipStatusBean> getMutableLiveData() {
        return homeMutableLiveData;
    }

    public MutableLiveData<CodeUrlBean> getCodUrlMutableLiveData() {
        return codUrlMutableLiveData;
    }

    public MutableLiveData<BannerBean> getBannerBeanLiveData() {
        return bannerBeanLiveData;
    }

    /**
     * Returns the field itself, so callers see the slots change whenever requestFloatViewData
     * succeeds.
     */
    public SparseArray<BannerBean.Banner> getFloatViewData() {
        return floatViewData;
    }

    public SparseArray<List<BannerBean.Banner>> getActiveDialogData() {
        return activeDialogData;
    }

    public MutableLiveData<Boolean> getActiveDialogStatusLiveData() {
        return activeDialogStatusLiveData;
    }

    /**
     * Callers add entries directly to this returned list; requestFloatViewData reads it on its
     * next successful response.
     */
    public List<BannerBean.Banner> getDeleteFloatViewData() {
        return deleteFloatViewData;
    }

    public MutableLiveData<HBBean> getHbBeanMutableLiveData() {
        return hbBeanMutableLiveData;
    }

    //获取首页弹窗数据
    public void getPopData() {
        // The same path is given to AppApi below as the request's identifier.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/system/official/pop", RequestMethod.GET);

        AppApi.getInstance().addRequest(getApplication(), request, "/system/official/pop", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Gson returns null for an empty body, and that null is posted as is.
                HomePopBean homePopBean = MyGson.getInstance().getGson().fromJson(response, HomePopBean.class);

                getPopBeanLiveData().postValue(homePopBean);
            }

            @Override
            public void onError(String what, String toastMsg) {
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {

            }
        }, false);
    }

    /**
     * 获取用户收藏列表（商品ID）
     */
    public void getCollectList() {
        // The reply carries the URL of a file listing favourite ids, not the ids themselves.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/goods/collect/list", RequestMethod.GET);

        AppApi.getInstance().addRequest(getApplication(), request, "/goods/collect/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Only code 0 counts as success; any other code or a null parse leaves both the
                // stored URL and the database unchanged.
                GoodsCollectInfoBean goodsCollectInfoBean = MyGson.getInstance().getGson().fromJson(response, GoodsCollectInfoBean.class);

                if (goodsCollectInfoBean != null && goodsCollectInfoBean.getCode() == 0) {
                    String url = goodsCollectInfoBean.getData().getUrl();
                    // The URL saved by the previous sync serves as a version tag: an equal URL
                    // means the list is the same and no download is needed.
                    String recordFlag = SPUtil.getString("sp_user_collect_goods_list_url");

                    //比较记录的文件地址，判断文件有无改变
                    if (!recordFlag.equals(url)) {
                        //记录文件的标识
                        SPUtil.putString("sp_user_collect_goods_list_url", url);
                        // The URL is written before the download starts.
                        DLog.d("用户收藏的商品id OSS文件发生变化，更新数据库");
                        //获取收藏列表字符串
                        AppApi.getInstance().getSimpleString(getApplication(), url, false, new HttpListener<String>() {
                            @Override
                            public void onSucceed(String what, String response) {
                                // An empty body returns here, so the database is neither cleared
                                // nor refilled.
                                if (NullUtil.isNull(response)) {
                                    return;
                                }
                                try {
                                    // Non-array text throws JSONException, which the catch below
                                    // absorbs before any database change is made.
                                    JSONArray jsonArray = new JSONArray(response);

                                    //解析后的响应字段为["1323","222","4323"......]的样式；如果数组长度不大于0，代表取消收藏，删除所有，否则保存新的列表
                                    if (jsonArray.length() > 0) {
                                        //解析后更新记录到数据库，存商品ID
                                        DBUtil.getInstance().deleteAllCollectedGoodsId();
                                        // Each element is stored as its string form, so
                                        // ["1323",222] inserts "1323" and then "222"; the table
                                        // was emptied just before, so it ends up mirroring the
                                        // file.
                                        for (int m = 0; m < jsonArray.length(); m++) {
                                            Object json = jsonArray.get(m);
                                            String goodsId = json.toString();
                                            DBUtil.getInstance().insertCollectedGoodsId(goodsId);
                                        }
                                    } else {
                                        //删除本地数据库表中的全部数据
                                        DBUtil.getInstance().deleteAllCollectedGoodsId();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String what, String toastMsg) {
                            }

                            @Override
                            public void onFailed(int responseCode, Response<String> response) {
                            }
                        });
                    } else {
                        // The stored URL matched, so the database already reflects this list.
                        DLog.d("用户收藏的商品id OSS文件未变化，不更新数据库");
                    }
                }
            }

            @Override
            public void onError(String what, String toastMsg) {
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {

            }
        }, false);
    }

    //删除分享留下的图片缓存
    public void deleteShareImageTempCache() {
        // Runs on ThreadManager's file executor with a 10-second delay, keeping the deletion away
        // from other startup work.
        ThreadManager.getFile().setDelay(10, TimeUnit.SECONDS).execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.deleteShareTempCache();
            }
        });
    }

    //删除请求缓存
    public void deleteHttpCache() {
        // Runs at once on the same executor; doSomething does not call it.
        ThreadManager.getFile().execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.deleteHttpCache();
            }
        });
    }

    /**
     * Groups startup jobs: share-image cleanup, avatar pre-caching and mini-app config loading;
     * each one hands its work off, so this returns without waiting for any of them.
     */
    public void doSomething() {
        deleteShareImageTempCache();
        preCacheAvatar();
        loadMinAppConfig();
    }

    //预缓存用户头像
    public void preCacheAvatar() {
        // Passes the avatar URL stored under the user_avatarUrl key.
        ImageUtil.preCacheUserAvatarImage(getApplication(), UserInfoUtil.getUserParam("user_avatarUrl"));
    }

    //手动上报异常
    public void reportError() {
        MobclickAgent.reportError(BaseApplication.getInstance(), "");
    }

    //查询会员校验状态
    public void checkState() {
        // Identifies the user through headers; appending "" turns the id into a string whatever
        // its type.
        Request<String> stringRequest = NoHttp.createStringRequest("https://vip.shop.example" + "/common/api/getVerification", RequestMethod.POST);
        stringRequest.addHeader("key-uid", UserInfoUtil.getUserId() + "");
        stringRequest.addHeader("token", UserInfoUtil.getUserToken());
        AppApi.getInstance().addRequest(getApplication(), stringRequest, "/common/api/getVerification", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                Log.e("data------", response + "----------message" + what);

                // Parsed with a TypeToken for VipStatusBean, which gives the same result as
                // passing the class.
                VipStatusBean vipStatusBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<VipStatusBean>() {
                }.getType());
                getVipStatusBeanMutableLiveData().postValue(vipStatusBean);
            }


            @Override
            public void onError(String what, String toastMsg) {
                Log.e("onError------", what + "----------message" + toastMsg);
                // An error is signalled to observers as a bean with only its code set to what;
                // onFailed below posts nothing.
                VipStatusBean vipStatusBean = new VipStatusBean();
                vipStatusBean.setCode(what);
                getVipStatusBeanMutableLiveData().postValue(vipStatusBean);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                Log.e("onFailed------", "----------message");
            }
        }, true);

    }


    public void getUserInfo() {
        // Without a stored token there is no request, so neither getUserInfo nor UpdateH5User
        // posts anything.
        if (!UserInfoUtil.isTokenExist()) {
            return;
        }
        //获取用户信息
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/user/login/info", RequestMethod.GET);

        AppApi.getInstance().addRequest(getApplication(), request, "/user/login/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d("服务器返回用户信息：" + response);
                // Parsed into a tree first, so the data member can be checked before mapping it to
                // UserBean.User.
                JsonObject jsonResult = new JsonParser().parse(response).getAsJsonObject();
                // A missing or JSON-null data member ends the chain here, and homeMutableLiveData
                // gets no value.
                if (!jsonResult.has("data") || jsonResult.get("data").isJsonNull()) {
                    return;
                }
                Type type = new TypeToken<UserBean.User>() {
                }.getType();
                // Maps only the data member, not the whole envelope.
                UserBean.User user = MyGson.getInstance().getGson().fromJson(jsonResult.get("data"), type);
                // The second request needs this profile, so it can run only after this one
                // succeeds.
                UpdateH5User(user);

            }

            @Override
            public void onError(String what, String toastMsg) {
            }

            @Override
            public void onFailed(int responseCode, Response response) {

            }
        }, true);
    }
    /**
     * Sends the user's id, token and profile fields as form parameters; appending "" turns any
     * null getter result into the text "null" rather than leaving the parameter out.
     */
    private void UpdateH5User(UserBean.User user) {
        Request<String> request = NoHttp.createStringRequest("https://vip.shop.example" + "/common/api/verification", RequestMethod.POST);
        request.addHeader("key-uid", UserInfoUtil.getUserId() + "");
        request.addHeader("token", UserInfoUtil.getUserToken() + "");

        request.add("id", UserInfoUtil.getUserId() + "");
        request.add("platform", "1");
        request.add("wshwToken", UserInfoUtil.getUserToken() + "");
        request.add("mobile", user.getMobile() + "");
        request.add("wximg", user.getAvatarUrl() + "");
        request.add("wxnickname", user.getNickName() + "");
        request.add("mcode", user.getMcode() + "");
        AppApi.getInstance().addRequest(getApplication(), request, "/common/api/verification", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                Type type = new TypeToken<VipStatusBean>() {
                }.getType();
                // The verification status from this request is posted to homeMutableLiveData, not
                // to vipStatusBeanMutableLiveData.
                VipStatusBean vipStatusBean = MyGson.getInstance().getGson().fromJson(response, type);
                getMutableLiveData().postValue(vipStatusBean);
            }


            @Override
            public void onError(String what, String toastMsg) {
                // Same error signalling as checkState: a bean with only the code set, posted to
                // homeMutableLiveData.
                VipStatusBean vipStatusBean = new VipStatusBean();
                vipStatusBean.setCode(what);
                getMutableLiveData().postValue(vipStatusBean);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
            }
        }, false);

    }

    //加载小程序配置
    private void loadMinAppConfig() {
        // The full URL is used both for the request and as its identifier in AppApi.
        String url = "https://oss.shop.example/set/set.json";

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);

        // Loaded through AppApi's cache-first path.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, url, false, true, false, new HttpListener<String>() {
            // Each success overwrites the static MiniAppConfig.minAppConfigBean; no LiveData is
            // posted, so code that needs the config reads that field.
            @Override
            public void onSucceed(String what, String response) {
                //保存到内存中
                MiniAppConfig.minAppConfigBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<MinAppConfigBean>() {
                }.getType());
            }

            @Override
            public void onError(String what, String toastMsg) {
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
            }
        });
    }

    /**
     * 请求首页浮动按钮数据
     */
    public void requestFloatViewData() {
        //70是首页浮动按钮的父级ID，71-74为其子级ID
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/system/banner/list", RequestMethod.GET);
        // Asks for all banners under the floating-window place; sub-place ids then split them into
        // slots.
        request.add("placeId", BannerPlace.FLOAT_WINDOW);

        // Also uses the cache-first path, with the same settings as the activity-dialog request.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/banner/list", false, true, true, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Cleared before parsing, so slots from an earlier response never survive; if the
                // reply has no banners, the map stays empty.
                floatViewData.clear();

                BannerBean bannerBean = MyGson.getInstance().getGson().fromJson(response, BannerBean.class);
                if (bannerBean != null) {
                    List<BannerBean.Banner> bannerList = bannerBean.getData();
                    if (!NullUtil.isEmpty(bannerList)) {
                        for (BannerBean.Banner banner : bannerList) {
                            //已删除的就不再放到列表中
                            boolean hasDeleted = false;

                            // Matches by id against every deleted entry; once a match is found,
                            // later ones change nothing.
                            if (!NullUtil.isEmpty(deleteFloatViewData)) {
                                for (BannerBean.Banner b : deleteFloatViewData) {
                                    if (banner.getId() == b.getId()) {
                                        hasDeleted = true;
                                    }
                                }
                            }

                            if (hasDeleted) {
                                continue;
                            }

                            // Sub-place to slot: home 0, discover 1, hot 3, mine 4; other
                            // sub-place ids are dropped. With two home banners of ids 5 and 9 in
                            // that order, slot 0 holds banner 5.
                            switch (banner.getSubPlaceId()) {
                                case BannerPlace.FLOAT_WINDOW_HOME: {
                                    if (floatViewData.get(0) == null) {
                                        floatViewData.put(0, banner);
                                    }
                                    break;
                                }
                                case BannerPlace.FLOAT_WINDOW_MINE: {
                                    if (floatViewData.get(4) == null) {
                                        floatViewData.put(4, banner);
                                    }
                                    break;
                                }
                                case BannerPlace.FLOAT_WINDOW_DISCOVER: {
                                    if (floatViewData.get(1) == null) {
                                        floatViewData.put(1, banner);
                                    }
                                    break;
                                }
                                case BannerPlace.FLOAT_WINDOW_HOT: {
                                    if (floatViewData.get(3) == null) {
                                        floatViewData.put(3, banner);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                // Posted even when the bean is null or the list is empty, so observers hear about
                // every successful reply.
                getBannerBeanLiveData().postValue(bannerBean);

            }

            @Override
            public void onError(String what, String toastMsg) {
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {

            }
        });
    }

    /**
     * 请求首页活动弹窗数据，60是父级ID，61-64为其子级ID
     */
    public void requestActiveDialogData() {
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/system/banner/list", RequestMethod.GET);
        request.add("placeId", BannerPlace.ACTIVE_DIALOG);

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/banner/list", false, true, true, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                // Parsed the same way as the floating banners, but kept as lists per slot.
                BannerBean bannerBean = MyGson.getInstance().getGson().fromJson(response, BannerBean.class);
                if (bannerBean != null) {
                    List<BannerBean.Banner> bannerList = bannerBean.getData();
                    if (!NullUtil.isEmpty(bannerList)) {
                        for (BannerBean.Banner banner : bannerList) {
                            // Same slot mapping as the floating buttons, but each banner is
                            // appended: two home banners give slot 0 a list of size 2. A slot's
                            // list is created on the first banner for it.
                            switch (banner.getSubPlaceId()) {
                                case BannerPlace.ACTIVE_DIALOG_HOME: {
                                    if (activeDialogData.get(0) == null) {
                                        activeDialogData.put(0, new ArrayList<>());
                                    }
                                    activeDialogData.get(0).add(banner);
                                    break;
                                }
                                case BannerPlace.ACTIVE_DIALOG_MINE: {
                                    if (activeDialogData.get(4) == null) {
                                        activeDialogData.put(4, new ArrayList<>());
                                    }
                                    activeDialogData.get(4).add(banner);
                                    break;
                                }
                                case BannerPlace.ACTIVE_DIALOG_DISCOVER: {
                                    if (activeDialogData.get(1) == null) {
                                        activeDialogData.put(1, new ArrayList<>());
                                    }
                                    activeDialogData.get(1).add(banner);
                                    break;
                                }
                                case BannerPlace.ACTIVE_DIALOG_HOT: {
                                    if (activeDialogData.get(3) == null) {
                                        activeDialogData.put(3, new ArrayList<>());
                                    }
                                    activeDialogData.get(3).add(banner);
                                    break;
                                }
                            }
                        }
                    }
                }

                // True means the request finished, not that any banner was found; a null bean or
                // an empty list still posts true.
                getActiveDialogStatusLiveData().postValue(true);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                // A failure leaves activeDialogData as it was and reports false.
                getActiveDialogStatusLiveData().postValue(false);
            }

            @Override
            public void onError(String what, String toastMsg) {
                getActiveDialogStatusLiveData().postValue(false);
            }
        });
    }

    //获取红包弹窗数据，只在指定日期请求
    public void requestHBDialogData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence the +1; nothing is zero-padded, so January the 5th
        // gives a string ending in -1-5, the same format as the list entries.
        String m = (calendar.get(Calendar.MONTH) + 1) + "";
        String d = calendar.get(Calendar.DAY_OF_MONTH) + "";
        String curTime = calendar.get(Calendar.YEAR) + "-" + m + "-" + d;

        // The request runs only when today's string exactly equals an entry of this fixed list.
        List<String> dateList = new ArrayList<>();
        dateList.add("2022-1-25");
        dateList.add("2022-1-26");
        dateList.add("2022-2-7");
        dateList.add("2022-2-8");

        dateList.add("2022-1-20");
        dateList.add("2022-1-21");
        dateList.add("2022-1-22");
        dateList.add("2023-1-22");
        dateList.add("2023-1-16");
        dateList.add("2023-1-17");
        dateList.add("2023-1-28");
        dateList.add("2023-1-29");

        // A plain string-equality check: a padded form such as "01" would never match.
        if (dateList.contains(curTime)) {
            Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/activity/hb/show", RequestMethod.GET);

            AppApi.getInstance().addRequest(getApplication(), request, "/activity/hb/show", new HttpListener<String>() {
                @Override
                public void onSucceed(String what, String response) {
                    // Gson may return null here, and that null is posted just like an error.
                    HBBean hbBean = MyGson.getInstance().getGson().fromJson(response, HBBean.class);
                    getHbBeanMutableLiveData().postValue(hbBean);
                }

                @Override
                public void onError(String what, String toastMsg) {
                    // Null tells observers there is nothing to show, the same signal as a skipped
                    // day.
                    getHbBeanMutableLiveData().postValue(null);
                }

                @Override
                public void onFailed(int responseCode, Response<String> response) {
                    getHbBeanMutableLiveData().postValue(null);
                }
            }, false);
        } else {
            // On any other day no request is made, but observers still receive null.
            getHbBeanMutableLiveData().postValue(null);
        }
    }
}
