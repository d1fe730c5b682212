/*
 * Fetches one page of an activity's goods with a NoHttp GET request and publishes the parsed
 * GoodsList through LiveData, which WshPager observes. Only the success callback posts a value;
 * the failure and error callbacks post nothing.
 */
package com.renvelia.collage.business.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.GoodsList;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class WshPagerViewModel extends BaseViewModelImpl {

    /**
     * postValue may be called from any thread and delivers the value to observers on the main
     * thread.
     */
    private MutableLiveData<GoodsList> goodsList = new MutableLiveData<>();

    public MutableLiveData<GoodsList> getGoodsList() {
        return goodsList;
    }

    public WshPagerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The page size is fixed at 10, so page 3 asks for items 21 to 30; an empty cid is still sent
     * as a parameter.
     */
    public void getDatList(int page, String mId, String mCid) {
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/activity/conference/goods/list", RequestMethod.GET);
        request.add("id", mId);
        request.add("cid", mCid);
        request.add("pageNum", page);
        request.add("pageSize", 10);
        AppApi.getInstance().addRequest(getApplication(), request, "/activity/conference/goods/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String whatCode, String response) {
                // Gson's fromJson returns null for an empty body. The status is set only on a
                // parsed object, and the result is posted either way.
                GoodsList goodsPage= MyGson.getInstance().getGson().fromJson(response, GoodsList.class);
                if(goodsPage!=null){
                    goodsPage.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getGoodsList().postValue(goodsPage);
            }

            // Neither callback posts anything, so the observer gets no new value from a failed
            // request.
            @Override
            public void onFailed(int whatCode, Response<String> response) {
            }

            @Override
            public void onError(String whatCode, String message) {

            }
        }, true);
    }


}
