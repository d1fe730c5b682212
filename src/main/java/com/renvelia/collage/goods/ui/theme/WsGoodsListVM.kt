/*
 * Fetches one activity's details with a GET request carrying the id and passes the result to the
 * activity through goodsTypeBeanMutableLiveData. Each of the three callbacks posts a bean: the
 * parsed bean on success, or a fresh ActivityBean whose status marks failure or error. The
 * observer uses that status to tell outcomes apart. postValue is used so the value can be set from
 * whatever thread the callback runs on.
 */
package com.renvelia.collage.goods.ui.theme

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.goods.model.ActivityBean
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class WsGoodsListVM(application: Application) : BaseViewModelImpl(application) {

    val goodsTypeBeanMutableLiveData = MutableLiveData<ActivityBean>()

    /**
     * The relative path string passed to addRequest sits beside the full URL; both name the same
     * endpoint.
     */
    fun getGoodsTypeList(id: String) {
        DLog.d("debug", "===getGoodsTypeList===")
        val url = "https://shop-api.example/activity/conference/info"

        val request =
            NoHttp.createStringRequest(url, RequestMethod.GET)
        request.add("id", id)
        AppApi.getInstance().addRequest(
            getApplication<Application>(),
            request,
            "/activity/conference/info", object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    // Gson returns null for empty input, and a null bean is posted as is. The
                    // status is set to success even when the bean's data is absent, so the
                    // observer also checks data.
                    val bean = MyGson.getInstance().gson.fromJson(data, ActivityBean::class.java)
                    if (bean != null) {
                        bean.status = BaseBean.STATUS_SUCCESS
                    }
                    goodsTypeBeanMutableLiveData.postValue(bean)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    val bean = ActivityBean()
                    bean.status = BaseBean.STATUS_FAILED
                    // A transport-level failure: the error message is taken from the response.
                    bean.setErrorMsg(response)
                    goodsTypeBeanMutableLiveData.postValue(bean)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    val bean = ActivityBean()
                    bean.status = BaseBean.STATUS_ERROR
                    // A server-reported error: its message text is copied in directly.
                    bean.errorMsg = resultMsg
                    goodsTypeBeanMutableLiveData.postValue(bean)
                }

            }, true
        )
    }
}
