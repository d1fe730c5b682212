/*
 * Builds GET requests for the order list, the order search and the buy ranking, and turns each
 * result into a value on a LiveData that the UI observes. Both order calls post to the same
 * orderBeanMutableLiveData, and its status field records the outcome: success, error or failed. On
 * error or failure a new OrderBean is posted with status set and a message filled in. On success
 * the parsed JSON is posted as it is. The ranking call posts a RankBean on success and null on
 * every other path, including when there is no network.
 */
package com.renvelia.collage.order.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.utils.TimeUtil
import com.google.gson.reflect.TypeToken
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.OrderBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.order.bean.RankBean
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.renvelia.libmvvmframe.utils.gson.StringUtils
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

class OrderPagerViewModel(application: Application) :
    BaseViewModelImpl(application) {
    val index = MutableLiveData<String>()
    /**
     * getOrderList and getSearchOrderList both post here, so an observer receives results from
     * whichever call finished last.
     */
    val orderBeanMutableLiveData = MutableLiveData<OrderBean>()
    /**
     * Holds a parsed RankBean, or null when there is no network, an error or a failure.
     */
    val rankBeanLiveData = MutableLiveData<RankBean>()
    /**
     * Loads one page through the cache-first path. The page number is sent as "count", and whether
     * it equals 1 is passed to addRequestUseCacheFirst as one of its flags.
     */
    fun getOrderList(
        belongId: String, platformId: String, statusId: String, currentPage: Int,
        loading: Boolean, isOnlyNet: Boolean, free: Boolean
    ) {
        val request = NoHttp.createStringRequest("https://api.example/order/query", RequestMethod.GET)
        request.add("belongId", belongId)
        request.add("platformId", platformId)
        request.add("statusId", statusId)
        request.add("count", currentPage)
        // The boolean is sent as 1 or 0. For example, free = true sends free=1.
        request.add("free", if (free) 1 else 0)
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(), request, "/order/query", loading,
            currentPage == 1, true, object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    var bean = MyGson.getInstance().getGson().fromJson(
                        data,
                        OrderBean::class.java
                    )
                    // If parsing yields null, the null is still posted. Otherwise every listed
                    // order is stamped with the platformId and belongId used in this request, so
                    // each item carries the filter values it was fetched with.
                    bean?.let {
                        it.status = BaseBean.STATUS_SUCCESS
                        it.data?.let {
                            it.list?.let {
                                for (order in it) {
                                    order.platformId = platformId
                                    order.belongId = belongId
                                }
                            }
                        }


                    }
                    // postValue delivers the value on the main thread, so this works on whatever
                    // thread runs the callback.
                    orderBeanMutableLiveData.postValue(bean)


                }

                // The server answered with an error. The bean gets status error and the server's
                // message.
                override fun onError(resultCode: String, resultMsg: String) {
                    val bean = OrderBean()
                    bean.status = BaseBean.STATUS_ERROR
                    bean.errorMsg = resultMsg
                    orderBeanMutableLiveData.postValue(bean)

                }

                // The request itself failed. The bean gets status failed, and setErrorMsg builds
                // the message from the raw response.
                override fun onFailed(what: Int, response: Response<String>) {
                    val bean = OrderBean()
                    bean.status = BaseBean.STATUS_FAILED
                    bean.setErrorMsg(response)

                    orderBeanMutableLiveData.postValue(bean)

                }
            }
        )
    }

    /**
     * Searches with a fixed page size of 10 and sends currentPage as pageNumber. Each time bound
     * is added only when it is non-empty.
     */
    fun getSearchOrderList(
        orderSn: String, belongId: String, platformId: String, statusId: String, currentPage: Int,
        buyStartTime: String, buyEndTime: String, verifyStartTime: String, verifyEndTime: String
    ) {
        val request = NoHttp.createStringRequest("https://api.example/order/search", RequestMethod.GET)
        request.add("orderSn", orderSn)
        request.add("belongId", belongId)
        request.add("platformId", platformId)
        request.add("statusId", statusId)
        request.add("pageSize", 10)
        request.add("pageNumber", currentPage)
        // A start day gets "-00:00:00" appended and an end day gets "-23:59:59". The result is
        // converted with TimeUtil.dateToStamp2, so a range covers whole days. For example,
        // buyStartTime X is sent as the stamp of "X-00:00:00".
        if (!StringUtils.isEmpty(buyStartTime)) {
            request.add(
                "buyStartTime",
                TimeUtil.dateToStamp2(
                    "$buyStartTime-00:00:00",
                    TimeUtil.ymd__hms
                )
            )
        }
        if (!StringUtils.isEmpty(buyEndTime)) {
            request.add(
                "buyEndTime",
                TimeUtil.dateToStamp2(
                    "$buyEndTime-23:59:59",
                    TimeUtil.ymd__hms
                )
            )
        }
        if (!StringUtils.isEmpty(verifyStartTime)) {
            request.add(
                "verifyStartTime",
                TimeUtil.dateToStamp2(
                    "$verifyStartTime-00:00:00",
                    TimeUtil.ymd__hms
                )
            )
        }
        if (!StringUtils.isEmpty(verifyEndTime)) {
            request.add(
                "verifyEndTime",
                TimeUtil.dateToStamp2(
                    "$verifyEndTime-23:59:59",
                    TimeUtil.ymd__hms
                )
            )
        }
        AppApi.getInstance().addRequest(getApplication(), request, "/order/search", object :
            HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                var bean = MyGson.getInstance().getGson().fromJson(
                    data,
                    OrderBean::class.java
                )
                // Unlike getOrderList, the items are not stamped with platformId and belongId.
                bean?.let { it.status = BaseBean.STATUS_SUCCESS }
                orderBeanMutableLiveData.postValue(bean)
            }

            override fun onError(resultCode: String, resultMsg: String) {
                val bean = OrderBean()
                bean.status = BaseBean.STATUS_ERROR
                bean.errorMsg = resultMsg
                orderBeanMutableLiveData.postValue(bean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                val bean = OrderBean()
                bean.status = BaseBean.STATUS_FAILED
                bean.setErrorMsg(response)
                orderBeanMutableLiveData.postValue(bean)
            }

        }, true)
    }

    /**
     * Fetches the ranking for a type, team and platform and posts the result to rankBeanLiveData.
     */
    fun getRank(type: String?, team: String?, platform: String?) {
        // With no network, null is posted at once and no request is made.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            rankBeanLiveData.postValue(null)
            return
        }
        val request = NoHttp.createStringRequest("https://api.example/goods/buy/rank", RequestMethod.GET)
        request.add("type", type)
        request.add("team", team)
        // Any platform other than "2" or "3" is sent as "2". Null counts here, because Kotlin's
        // equals on a null String? returns false. For example, "5" sends platform=2, while "3" is
        // sent unchanged.
        if (!platform.equals("2") && !platform.equals("3")) {
            request.add("platform", "2")
        } else {
            request.add("platform", platform)
        }
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/goods/buy/rank",
            true,
            false,
            true,
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val bean: RankBean

                    // Parses through a TypeToken rather than a class literal, and the result is
                    // posted directly.
                    bean = MyGson.getInstance().getGson()
                        .fromJson(data, object : TypeToken<RankBean>() {}.type)
                    rankBeanLiveData.postValue(bean)

                }

                // Error and failure both post null, the same value used when there is no network,
                // so observers see a single "no data" case.
                override fun onError(resultCode: String, resultMsg: String) {
                    rankBeanLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    rankBeanLiveData.postValue(null)

                }
            })
    }
}
