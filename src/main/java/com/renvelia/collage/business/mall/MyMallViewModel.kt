/*
 * Builds the fixed list of five shop entries for the my-mall screen, along with the share title
 * and text for each one. Each entry's shopUrl comes from getMallUrl, which combines a platform
 * code with the user's stored "user_mcode". getShareTitle and getShareContent map a mall_id string
 * back to wording for its platform.
 */
package com.renvelia.collage.business.mall

import android.app.Application

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.mall.MallBean
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.util.common.UserInfoUtil

class MyMallViewModel(application: Application):BaseViewModelImpl(application) {

    /**
     * Maps a GoodsPlatform value to the short code used in the URL's platform parameter, and any
     * unlisted value, PDD included, gets "pdd". For example, TAOBAO yields a URL ending in
     * "platform=tb&shareId=" followed by the user's code.
     */
    private fun getMallUrl(mallType: Int): String{

            val platform = when (mallType) {
                GoodsPlatform.TAOBAO -> "tb"
                GoodsPlatform.JD -> "jd"
                GoodsPlatform.WPH -> "wph"
                GoodsPlatform.SUNING -> "sn"
                else -> "pdd"
            }
            return "https://h5.mall.example/wsH5/#/shopHome?platform=" +platform+"&shareId="+UserInfoUtil.getUserParam("user_mcode")

    }
    /**
     * The id is converted with toInt, so null falls to the else-branch title and a non-numeric
     * string throws NumberFormatException. getShareContent below handles its input the same way.
     */
    fun getShareTitle(platform:String?):String{
        return when(platform?.toInt()){
            GoodsPlatform.TAOBAO -> "${UserInfoUtil.getUserParam("user_nickName")}的个人店铺"
            GoodsPlatform.JD -> "${UserInfoUtil.getUserParam("user_nickName")}的京东店铺"
            GoodsPlatform.WPH -> "${UserInfoUtil.getUserParam("user_nickName")}的唯品会店铺"
            GoodsPlatform.SUNING -> "${UserInfoUtil.getUserParam("user_nickName")}的苏宁易购店铺"
            else -> "${UserInfoUtil.getUserParam("user_nickName")}的拼多多店铺"
        }
    }
    fun getShareContent(platform:String?):String{
        return when(platform?.toInt()){
            GoodsPlatform.TAOBAO -> "不可错过的优质好物，领券直减"
            GoodsPlatform.JD -> "原来京东也有这么便宜的时候"
            GoodsPlatform.WPH -> "品牌折扣拿不停，天天都是3折起"
            GoodsPlatform.SUNING -> "万里挑一的好货，优惠领到手软"
            else -> "便宜也有好货，天上真的会掉馅饼"
        }
    }
    /**
     * Every array slot is filled, so filterNotNull keeps all five entries in this order, and the
     * on-screen row order follows it.
     */
    fun getShopList():List<MallBean>{
        return arrayOfNulls<MallBean>(5).apply {
            this[0] = MallBean().apply {
                mall_name = "我的拼多多店铺"
                shopUrl = getMallUrl(GoodsPlatform.PDD)
                mall_id = "2"
            }
            this[1] = MallBean().apply {
                mall_name = "我的淘宝店铺"
                shopUrl = getMallUrl(GoodsPlatform.TAOBAO)
                mall_id = "3"
            }
            this[2] = MallBean().apply {
                mall_name = "我的京东店铺"
                shopUrl = getMallUrl(GoodsPlatform.JD)
                mall_id = "5"
            }
            this[3] = MallBean().apply {
                mall_name = "我的唯品会店铺"
                shopUrl = getMallUrl(GoodsPlatform.WPH)
                mall_id = "4"
            }
            this[4] = MallBean().apply {
                mall_name = "我的苏宁易购店铺"
                shopUrl = getMallUrl(GoodsPlatform.SUNING)
                mall_id = "6"
            }
        }.filterNotNull()
    }
}
