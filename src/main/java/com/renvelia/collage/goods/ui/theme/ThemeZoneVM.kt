/*
 * Fetches one page of theme zone data with a GET request and publishes the parsed result through
 * themeDataList for the activity to observe. The page number goes out as the count parameter. A
 * successful response is parsed from JSON into ThemeListDataBean; an error or a failed request
 * posts null, which the activity treats as a failed page.
 */
package com.renvelia.collage.goods.ui.theme

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.goods.theme.ThemeListDataBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class ThemeZoneVM(application: Application) : BaseViewModelImpl(application) {

    val themeDataList = MutableLiveData<ThemeListDataBean?>()

    fun getThemeListData(
        loading: Boolean = false, count: Int,
    ) {
        val request =
            NoHttp.createStringRequest("https://shop.example/goods/theme/zhuanqu", RequestMethod.GET)
        // The caller's page number is sent under the name count.
        request.add("count", count)
        AppApi.getInstance()
            .addRequestUseCacheFirst(getApplication<Application>(), request, "/goods/theme/zhuanqu", loading, count == 1, count > 1,object: HttpListener<String>{
                override fun onSucceed(message: String?, data: String?) {
                  // postValue hands the value to the main thread for observers; a null body parses
                  // to null and is handled like a failure.
                  themeDataList.postValue(MyGson.getInstance().gson.fromJson(
                      data,
                      ThemeListDataBean::class.java
                  ))
                }

                override fun onError(resultCode: String?, resultMsg: String?) {
                    // The server's message is shown before null is posted, so the activity still
                    // ends its spinner.
                    DToast.toast(resultMsg)
                    themeDataList.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>?) {
                    themeDataList.postValue(null)
                }

            })
    }

}
