/*
 * Fetches one page of theme entries and publishes the parsed SuperiorGoodsBean through
 * hotActivityData. It uses the same path as SuperiorGoodsRecommendVM's getHotActivityData, but
 * sends the page number as count. ThemeListActivity calls getThemeListData for the first load,
 * refresh and load-more, and observes hotActivityData. Null is posted on both server errors and
 * transport failures.
 */
package com.renvelia.collage.goods.ui.theme

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.superiorgoods.SuperiorGoodsBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class ThemeListVM(application: Application) :
    BaseViewModelImpl(application) {

    /**
     * Hot活动数据
     */
    val hotActivityData: MutableLiveData<SuperiorGoodsBean> = MutableLiveData();

    /**
     * Hot活动数据
     */
    fun getThemeListData(isLoading: Boolean = false, index: Int) {
        var request: Request<String> =
            NoHttp.createStringRequest("https://api.shop.example/goods/theme/youpin", RequestMethod.GET)
        // The page index is sent as count, so each page request differs only in this value.
        request.add("count", index)
        // The flags follow the page: index 1 gives true, false after isLoading, and index 2 or
        // more gives false, true.
        AppApi.getInstance()
            .addRequestUseCacheFirst(
                getApplication(),
                request,
                "/goods/theme/youpin",
                isLoading,
                index == 1,
                index > 1,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        var superiorGoodsBean: SuperiorGoodsBean =
                            MyGson.getInstance()
                                .getGson()
                                .fromJson(data, SuperiorGoodsBean::class.java) as SuperiorGoodsBean
                        hotActivityData.postValue(superiorGoodsBean)
                    }

                    // Server errors show their message before null is posted, whereas onFailed
                    // posts null with no toast.
                    override fun onError(resultCode: String, resultMsg: String) {
                        DToast.toast(resultMsg)
                        hotActivityData.postValue(null)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        hotActivityData.postValue(null)
                    }
                })
    }

}
