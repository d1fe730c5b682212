package com.renvelia.collage.business.newhome;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.HomeYdBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.business.home.bean.HomeRollBean;
import com.renvelia.collage.business.message.MsgBiz;
import com.renvelia.collage.business.message.bean.HomeMsgCountBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.goods.util.GoodsTransform;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeFragmentViewModel extends BaseViewModelImpl {

    // API host; each request path is appended to it
    private static final String BASE_URL = "https://api.shop.example";

    private MutableLiveData<HomeRollBean> homeRollBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<IconBean> iconListLiveData = new MutableLiveData<>();
    private MutableLiveData<HeadLineBean> headLineBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<HomeYdBean> homeYdBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<GoodListEntity<GoodsBean>>> suBoomZoneGoodsListBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<GoodsTypeBean> goodsTypeBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<GoodListEntity<GoodsBean>>> tenMillionDataMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> tenMillionStateMutableLiveData = new MutableLiveData<>();

    public NewHomeFragmentViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<GoodListEntity<GoodsBean>>> getTenMillionDataMutableLiveData() {
        return tenMillionDataMutableLiveData;
    }

    public MutableLiveData<HomeRollBean> getHomeRollBeanMutableLiveData() {
        return homeRollBeanMutableLiveData;
    }

    public MutableLiveData<HeadLineBean> getHeadLineBeanLiveData() {
        return headLineBeanLiveData;
    }


    public MutableLiveData<IconBean> getIconListLiveData() {
        return iconListLiveData;
    }

    public MutableLiveData<List<GoodListEntity<GoodsBean>>> getSuBoomZoneGoodsListBeanLiveData() {
        return suBoomZoneGoodsListBeanLiveData;
    }

    public MutableLiveData<GoodsTypeBean> getGoodsTypeBeanMutableLiveData() {
        return goodsTypeBeanMutableLiveData;
    }


    public MutableLiveData<Boolean> getTenMillionStateMutableLiveData() {
        return tenMillionStateMutableLiveData;
    }

    public MutableLiveData<HomeYdBean> getHomeYdBeanMutableLiveData() {
        return homeYdBeanMutableLiveData;
    }

    public void getIconList() {
        String url = BASE_URL + "/system/icon/info";
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 3);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/icon/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                IconBean iconBean = MyGson.getInstance().getGson()
                        .fromJson(response, IconBean.class);
                if (null != iconBean) {
                    iconBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getIconListLiveData().postValue(iconBean);
            }

            @Override
            public void onError(String what, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }


    public void getGuideShow() {

        String url = BASE_URL + "/active/guide/show";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 3);

        AppApi.getInstance().addRequest(getApplication(), request, "/active/guide/show", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                HomeYdBean homeYdBean = MyGson.getInstance().getGson()
                        .fromJson(response, HomeYdBean.class);
                if (null != homeYdBean) {
                    homeYdBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getHomeYdBeanMutableLiveData().postValue(homeYdBean);

            }

            @Override
            public void onError(String what, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        }, false);
    }

    public void getTenMillionState() {
        String url = BASE_URL + "/activity/subsidy/activityInfo";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("subsidyType", 1);

        AppApi.getInstance().addRequest(getApplication(), request, "/activity/subsidy/activityInfo", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optJSONObject("data").optInt("status");
                    getTenMillionStateMutableLiveData().postValue(status == 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String what, String message) {
                getTenMillionStateMutableLiveData().postValue(false);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getTenMillionStateMutableLiveData().postValue(false);
            }
        }, false);
    }

    public void getHeadLineList(boolean isShowLoading) {
        DLog.d("debug", "===getHeadLineList===");
        final String url = BASE_URL + "/system/headline/index";
        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest, "/system/headline/index",
                false, true, isShowLoading, 24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        HeadLineBean headLineBean = MyGson.getInstance().getGson()
                                .fromJson(response, HeadLineBean.class);
                        if (null != headLineBean) {
                            headLineBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getHeadLineBeanLiveData().postValue(headLineBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getHeadLineBeanLiveData().postValue(null);
                    }

                    @Override
                    public void onError(String what, String message) {
                        getHeadLineBeanLiveData().postValue(null);
                    }
                });
    }

    public void getGoodsRolls() {
        DLog.d("debug", "===getGoodsRolls===");
        final String url = BASE_URL + "/goods/search/rolls";
        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest, "/goods/search/rolls", false,
                true, true, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        HomeRollBean homeRollBean = MyGson.getInstance().getGson()
                                .fromJson(response, new TypeToken<HomeRollBean>() {
                                }.getType());
                        getHomeRollBeanMutableLiveData().postValue(homeRollBean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        getHomeRollBeanMutableLiveData().postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getHomeRollBeanMutableLiveData().postValue(null);
                    }
                });
    }

    public void getSuBoomZoneGoodsList(boolean isShowLoading) {
        DLog.d("debug", "===getSuBoomZoneGoodsList===");
        String url = BASE_URL + "/goods/recommend/info";
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 2);
        request.add("count", 1);
        AppApi.getInstance().
                addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", false, true, isShowLoading, 24,
                        new HttpListener<String>() {
                            @Override
                            public void onSucceed(String what, String response) {
                                GoodsListBean goodsListBean = MyGson.getInstance().getGson()
                                        .fromJson(response, GoodsListBean.class);
                                if (null != goodsListBean) {
                                    goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                                }
                                List<GoodListEntity<GoodsBean>> suBoomList = null;
                                if (goodsListBean != null && goodsListBean.getData() != null && goodsListBean.getData().getList() != null) {
                                    suBoomList = GoodsTransform.INSTANCE.goodToGoodListEntity(goodsListBean.getData().getList(), GoodListEntity.TYPE_GOOD_HOME_SUPER_SALE);
                                }
                                getSuBoomZoneGoodsListBeanLiveData().postValue(suBoomList);
                            }

                            @Override
                            public void onError(String what, String message) {

                            }

                            @Override
                            public void onFailed(int what, Response<String> response) {

                            }
                        });
    }

    public void getRecommendGoodsList(final int type) {
        String url = BASE_URL + "/goods/icon/list";
        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET);
        try {
            JSONObject jsonObject = new JSONObject("{\"activity_tags\":[10851]}");
            stringRequest.add("param", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        stringRequest.add("count", type);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest, "/goods/icon/list",
                false, type == 1, type > 1, 24,
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        GoodsListBean goodsListBean = MyGson.getInstance().getGson()
                                .fromJson(response, GoodsListBean.class);
                        if (null != goodsListBean) {
                            goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        List<GoodListEntity<GoodsBean>> goodListEntities = null;
                        if (goodsListBean != null && goodsListBean.getData() != null && goodsListBean.getData().getList() != null) {
                            goodListEntities = GoodsTransform.INSTANCE.goodToGoodListEntity(goodsListBean.getData().getList(), GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION);
                            if (NullUtil.isEmpty(goodListEntities)) {
                                goodListEntities = new ArrayList<>();
                            }
                            //添加一个
                            goodListEntities.add(0, new GoodListEntity(GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION_FIRST, null));
                        }
                        getTenMillionDataMutableLiveData().postValue(goodListEntities);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        List<GoodListEntity<GoodsBean>> list = new ArrayList<>();
                        //添加一个
                        list.add(0, new GoodListEntity(GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION_FIRST, null));
                        getTenMillionDataMutableLiveData().postValue(list);
                    }

                    @Override
                    public void onError(String what, String message) {
                        List<GoodListEntity<GoodsBean>> list = new ArrayList<>();
                        //添加一个
                        list.add(0, new GoodListEntity(GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION_FIRST, null));
                        getTenMillionDataMutableLiveData().postValue(list);
                    }
                });
    }

    public void getGoodsTypeList(boolean isGetCache,boolean isForceUpdate) {
        DLog.d("debug", "===getGoodsTypeList===");
        final String url = BASE_URL + "/goods/type/list";
        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest, "/goods/type/list", isGetCache,
                true, isForceUpdate, 12, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        GoodsTypeBean goodsTypeBean = MyGson.getInstance().getGson()
                                .fromJson(response, GoodsTypeBean.class);
                        if (null != goodsTypeBean) {
                            goodsTypeBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
                        goodsTypeBean.setStatus(BaseBean.STATUS_FAILED);
                        goodsTypeBean.setErrorMsg(response);
                        getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
                        goodsTypeBean.setStatus(BaseBean.STATUS_ERROR);
                        goodsTypeBean.setErrorMsg(message);
                        getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);
                    }
                });
    }

    /**
     * 获取未读消息数
     */
    public void getMsgUnReadCount(final String tag) {
        DLog.d("debug", "===getMsgUnReadCount===");
        String url = BASE_URL + "/system/message/indexCount";
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/message/indexCount", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                HomeMsgCountBean msgCountBean = MyGson.getInstance().getGson().fromJson(response, HomeMsgCountBean.class);
                if (msgCountBean != null && msgCountBean.getData() != null) {
                    int count = StringUtils.toInt(msgCountBean.getData().getSumCount());
                    SPUtil.putLong("type_total_temp", count);
                    switch (tag) {
                        case "refresh":
                            if (count > 0) {
                                int dis = (int) (count - MsgBiz.getInstance().getMsgCount("type_total"));
                                LiveEventBus.get().with(BaseEventBus.Tag.MESSAGE_UN_READ_COUNT, Integer.class).post(dis);
                            }
                            break;
                        case "child_refresh":
                            MsgBiz.getInstance().saveMsgCount("type_total", count);
                            LiveEventBus.get().with(BaseEventBus.Tag.MESSAGE_UN_READ_COUNT, Integer.class).post(0);
                            break;
                    }
                }
            }

            @Override
            public void onError(String what, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }

    public void queryYxxShopKeeper() {
        String url = BASE_URL + "/user/yxx/check/shopkeeper";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/yxx/check/shopkeeper", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                if (NullUtil.isNull(response)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject dataBean = jsonObject.optJSONObject("data");
                    boolean isShopKeeper = dataBean.getBoolean("shopkeeper");
                    UserInfoUtil.setShopKeeper(isShopKeeper);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String what, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }

}
