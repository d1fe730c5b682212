/*
 * Loads the banners for placeId BannerPlace.MORE_MALL and publishes them through
 * bannerMutableLiveData, which MoreMallActivity observes. getBannerList sends a GET request
 * through AppApi's cache-first path, forwarding isOnlyNet. On success the JSON is parsed with
 * MyGson into a BannerBean and posted. Error results only show a toast, and failed requests are
 * ignored, so the LiveData keeps its last value in both cases.
 */
package com.renvelia.collage.business.mall

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.banner.BannerBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.constant.BannerPlace
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class MoreMallViewModel(application: Application) : BaseViewModelImpl(application) {
    var bannerMutableLiveData = MutableLiveData<BannerBean?>()

    fun getBannerList(isOnlyNet: Boolean) {
        // Debug log written on each call.
        DLog.d("debug", "===getBannerList===")
        val request: Request<String> =
            NoHttp.createStringRequest("https://api.mall.example/system/banner/list", RequestMethod.GET)
        request.add("placeId", BannerPlace.MORE_MALL)
        AppApi.getInstance()
            .addRequestUseCacheFirst(getApplication<Application>(), request, "/system/banner/list", true, true, isOnlyNet,
                24, object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        // A parsed bean is marked as successful before it is posted.
                        val tmp: BannerBean? = MyGson.getInstance().getGson().fromJson<BannerBean?>(data, BannerBean::class.java)
                        if (tmp != null) {
                            tmp.status = BaseBean.STATUS_SUCCESS
                        }
                        // postValue can be called from any thread, and a null result is still
                        // posted, which the observer treats as empty.
                        bannerMutableLiveData.postValue(tmp)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        // Shows the server message without changing bannerMutableLiveData.
                        DToast.toast(resultMsg)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                    }
                })

    }
}
