/*
 * Builds the order filter options (order statuses, ownership types and platforms) by parsing a
 * fixed JSON string into an OrderTypeBean. It drops the customer ownership entry for users who are
 * not shop keepers, then posts the result to a LiveData for observers. Until getOrderType runs,
 * the LiveData holds no value.
 */
package com.renvelia.collage.order.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.order.bean.OrderTypeBean
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson

class OrderViewModel(application: Application) : BaseViewModelImpl(application) {

    val orderTypeMutableLiveData: MutableLiveData<OrderTypeBean> = MutableLiveData()

    /**
     * Returns the same instance as the public field, so observing either one gives the same
     * updates.
     */
    fun getOrderTypeData(): MutableLiveData<OrderTypeBean> {
        return orderTypeMutableLiveData
    }

    fun getOrderType() {

        // If Gson returns null, the safe calls below skip the filtering and null is posted.
        val orderTypeBean = MyGson.getInstance().gson.fromJson(
            "{\"msg\":\"操作成功\",\"code\":0,\"data\":{\"orderStatus\":[{\"statusId\":0,\"name\":\"全部订单\",\"pddOrderStatus\":\"all\",\"tbOrderStatus\":0,\"color\":\"#878bd6\"},{\"statusId\":1,\"name\":\"有效\",\"pddOrderStatus\":\"group,sureTake\",\"tbOrderStatus\":1,\"color\":\"#878bd6\"},{\"statusId\":2,\"name\":\"失效\",\"pddOrderStatus\":\"fail\",\"tbOrderStatus\":2,\"color\":\"#878bd6\"},{\"statusId\":3,\"name\":\"已审核\",\"pddOrderStatus\":\"success\",\"tbOrderStatus\":3,\"color\":\"#878bd6\"}],\"belongTypes\":[{\"belongId\":-1,\"name\":\"全部\"},{\"belongId\":0,\"name\":\"自购\"},{\"belongId\":4,\"name\":\"顾客\"},{\"belongId\":1,\"name\":\"其他\"}],\"platformTypes\":[{\"platformId\":2,\"name\":\"拼多多\",\"showIconUrl\":\"https://oss.example/wechatapp/app4/public/pddLogo.png\"},{\"platformId\":3,\"name\":\"淘宝\",\"showIconUrl\":\"https://oss.example/wechatapp/app4/public/tbLogo.png\"},{\"platformId\":5,\"name\":\"京东\",\"showIconUrl\":\"https://oss.example/wechatapp/app4/public/jdLogo.png\"},{\"platformId\":7,\"name\":\"抖音\",\"showIconUrl\":\"https://oss.example/wechatapp/app4/public/jdLogo.png\"},{\"platformId\":8,\"name\":\"美团外卖\",\"showIconUrl\":\"https://oss.example/wechatapp/app4/public/mtLogo.png\"},{\"platformId\":6,\"name\":\"苏宁易购\",\"showIconUrl\":\"https://oss.example/wechatapp/app4/public/snLogo.png\"},{\"platformId\":4,\"name\":\"唯品会\",\"showIconUrl\":\"https://oss.example/wechatapp/app4/public/wphLogo.png\"}]}}"
            , OrderTypeBean::class.java
        )
        // Customer orders are only listed for shop keepers
        orderTypeBean?.data?.belongTypes = orderTypeBean?.data?.belongTypes?.filter {
            // belongId is compared as text, so Gson's string form of the numeric id must equal
            // "4". For a non-keeper, the ids -1, 0, 4 and 1 become -1, 0 and 1.
            UserInfoUtil.isShopKeeper() || it.belongId != "4"
        }?.toMutableList()
        // postValue hands the value to the main thread later, so this can run on any thread. If it
        // is called twice before delivery, only the last value reaches observers.
        getOrderTypeData().postValue(orderTypeBean)

    }
}
