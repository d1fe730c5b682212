/*
 * Loads the data for a goods detail screen and publishes each result through its own
 * MutableLiveData, so the screen observes fields instead of receiving return values. Most methods
 * build a NoHttp string request and hand it to AppApi with an anonymous HttpListener. In the
 * callback they parse the body with the shared Gson. Many of them post null when the request
 * fails, the server reports an error or the reply holds nothing usable. Results go out through
 * postValue, which can be called from any thread and delivers to observers on the main thread. Two
 * calls chain: the Taobao shop lookup falls back to getDkTaobaoMallInfo, and addGoodInShop always
 * follows up with queryAddGoodInShop.
 */
package com.renvelia.collage.goods.ui.detail

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.CouponListBean
import com.renvelia.collage.base.bean.CouponStatusBean
import com.renvelia.collage.base.bean.goods.CommentBean
import com.renvelia.collage.base.bean.goods.GoodMaterialBean
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.goods.GoodsDetailBean
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.bean.goods.GoodsRankBean
import com.renvelia.collage.base.bean.goods.NewGoodListBean
import com.renvelia.collage.base.bean.goods.NewGoodsDetailBean
import com.renvelia.collage.base.bean.goods.taobao.Evaluate
import com.renvelia.collage.base.bean.goods.taobao.RateX
import com.renvelia.collage.base.bean.goods.taobao.TaobaoGoodsBean
import com.renvelia.collage.base.bean.mall.MallBean
import com.renvelia.collage.base.bean.user.ReginInfoBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.goods.model.mall.TaobaoMallBean
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.renvelia.libmvvmframe.utils.gson.StringUtils
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

import org.json.JSONObject

/**
 * Passes the Application to BaseViewModelImpl, and getApplication() then supplies it to every
 * request and network check below. The only state is the LiveData fields. If calls overlap, each
 * reply overwrites the last posted value, so observers keep the value from whichever reply arrives
 * last.
 */
class GoodsDetailViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Receives the parsed income and share info, or null when the body is empty, the request fails
     * or the server reports an error.
     */
    val inComeShareData = MutableLiveData<ReginInfoBean>()
    val goodsDetailBeanMutableLiveData = MutableLiveData<GoodsDetailBean>()
    /**
     * Carries only the server message for result code 8205 from getNewGoodsDetail. That case posts
     * nothing to goodsDetailBeanMutableLiveData, so observers must watch both fields.
     */
    val goodsSoldOutMsg = MutableLiveData<String>()
    val mallBeanMutableLiveData = MutableLiveData<MallBean>()
    val commentBeanMutableLiveData = MutableLiveData<CommentBean>()
    /**
     * Null here means no related goods: errors, failures and an empty result list all post null.
     */
    val relateGoodsListLiveData = MutableLiveData<GoodsListBean>()
    val wsRecommendListBeanLiveData = MutableLiveData<GoodsRankBean>()
    val couponListLiveData = MutableLiveData<CouponListBean>()
    val couponStatusLiveData = MutableLiveData<CouponStatusBean>()
    val goodMaterialBeanLiveData = MutableLiveData<GoodMaterialBean>()
    /**
     * True only when the compare reply reports a zero predicted promotion rate. False covers a
     * nonzero rate and every failure, so false alone does not tell an error apart.
     */
    val priceCompareLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the server's additive flag as read by queryAddGoodInShop. False is also posted on an
     * empty body, an error or a failure.
     */
    val goodInShopStateLiveData = MutableLiveData<Boolean>()

    /**
     * 获取商品的收益和分享信息
     */
    fun getIncomeShare(goodsId: String) {
        val request =
            NoHttp.createStringRequest(
                "https://api.shop.example/money/income/goods/share",
                RequestMethod.GET
            )
        // The goods id is the only query parameter of this request.
        request.add("id", goodsId)
        AppApi.getInstance().addRequest(
            getApplication(),
            request,
            "/money/income/goods/share",
            object : HttpListener<String> {
                override fun onSucceed(messge: String, data: String) {
                    // An empty body posts null before Gson is reached, so observers see the same
                    // null as for a failed request.
                    if (NullUtil.isNull(data)) {
                        inComeShareData.postValue(null)
                        return
                    }
                    val bean: ReginInfoBean? =
                        MyGson.getInstance().getGson().fromJson(
                            data,
                            ReginInfoBean::class.java
                        )
                    inComeShareData.postValue(bean)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    inComeShareData.postValue(null)
                }

                override fun onError(resultCode: String, messge: String) {
                    inComeShareData.postValue(null)
                }
            }, false
        )
    }

    /**
     * 新的适配商品详情接口
     *
     * @param goodsBean
     * @param goodsId
     */
    fun getNewGoodsDetail(goodsBean: GoodsBean?, goodsId: String, activityParam: HashMap<String, String>?) {
        // With no connection the method toasts and posts null at once, so observers get the
        // failure signal and no request is queued.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            DToast.noNet()
            goodsDetailBeanMutableLiveData.postValue(null)
            return
        }
        val request = NoHttp.createStringRequest("https://api.shop.example/goods/detail", RequestMethod.GET)
        // The platform type falls back to GoodsPlatform.PDD when goodsBean or its platformId is
        // null, so a bare goods id is looked up as that platform.
        request.add("type", if (goodsBean?.platformId == null) GoodsPlatform.PDD else goodsBean.platformId)
        request.add("goodsId", goodsId)
        // Each of these three ids is sent only when it is present. The let call skips the add for
        // null, so no null parameter is sent.
        goodsBean?.mallId?.let { request.add("mallId", it) }
        goodsBean?.buyinId?.let { request.add("buyinId", it) }
        goodsBean?.goodsSign?.let { request.add("goodsSign", it) }
        // Comparing goodsBean?.platformId with a constant can only be true when goodsBean is
        // non-null, which lets Kotlin smart-cast goodsBean inside the block. PDD and DOUYIN goods
        // send zsId, with an empty string for null, plus promotionRate.
        if ((goodsBean?.platformId == GoodsPlatform.PDD || goodsBean?.platformId == GoodsPlatform.DOUYIN)) {
            request.add("zsId", goodsBean.zsId ?: "")
            request.add("promotionRate", goodsBean.promotionRate)
        }
        // Taobao goods send commission and couponId instead, under the same smart cast.
        if (goodsBean?.platformId == GoodsPlatform.TAOBAO) {
            request.add("commission", goodsBean.commission)
            request.add("couponId", goodsBean.couponId)
        }
        // Extra activity parameters are added after all the fixed ones, as plain key and value
        // pairs.
        activityParam?.forEach {
            request.add(it.key, it.value)
        }
        AppApi.getInstance().addRequest(
            getApplication(),
            request, "/goods/detail",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    // The reply nests the detail under data.detail. Only that part is kept,
                    // wrapped in a new GoodsDetailBean, which is the type observers receive.
                    val bean: NewGoodsDetailBean =
                        MyGson.getInstance().getGson().fromJson(
                            data,
                            NewGoodsDetailBean::class.java
                        )
                    val goodsDetail: GoodsDetailBean = GoodsDetailBean()
                    goodsDetail.data = bean.data.detail
                    // searchId does not come from the server. It is copied from the goodsBean
                    // passed in, and it stays null when goodsBean or its searchId is null, or when
                    // the detail itself is null.
                    goodsDetail.data?.searchId = goodsBean?.searchId
                    goodsDetailBeanMutableLiveData.postValue(goodsDetail)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    // Result code 8205 is compared as a string and goes only to goodsSoldOutMsg,
                    // with no toast and no null detail. Every other code toasts the server message
                    // and posts null.
                    if (resultCode == 8205.toString()) {
                        goodsSoldOutMsg.postValue(resultMsg)
                    } else {
                        DToast.toast(resultMsg)
                        goodsDetailBeanMutableLiveData.postValue(null)
                    }
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    goodsDetailBeanMutableLiveData.postValue(null)
                }
            }, true
        )
    }

    /**
     * 获取商品的店铺信息
     */
    @Deprecated("该方法已经过时，店铺信息已经放到商品详情里面")
    fun getGoodsMallInfo(platformId: Int, mallName: String, mallId: String, goodsId: String) {
        // On this branch the shop is read from the Taobao comment endpoint, keyed by goods id.
        // Every error path here falls back to getDkTaobaoMallInfo, which looks the shop up by
        // name.
        if (platformId == GoodsPlatform.TAOBAO) {//淘宝店铺要另外一个接口
            val request = NoHttp.createStringRequest(
                RequestPath.getTaobaoMallCommentUrl(goodsId),
                RequestMethod.GET
            )
            AppApi.getInstance().addRequestUseCacheFirst(
                getApplication(),
                request,
                "",
                false,
                true,
                false,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        val taobaoGoodsBean: TaobaoGoodsBean? =
                            MyGson.getInstance().getGson()
                                .fromJson(
                                    data,
                                    TaobaoGoodsBean::class.java
                                )
                        // A reply without data or seller is handled like a failure and falls back
                        // to the name lookup, so that call posts mallBeanMutableLiveData instead.
                        if (taobaoGoodsBean?.data != null && taobaoGoodsBean.data?.seller != null) {
                            val mallBean: MallBean =
                                MallBean()
                            mallBean.logo =
                                taobaoGoodsBean.data?.seller?.shopIcon
                            mallBean.mall_name =
                                taobaoGoodsBean.data?.seller?.shopName
                            // allItemCount comes as a string and is converted with
                            // StringUtils.toInt before it is stored as goods_num.
                            mallBean.goods_num =
                                StringUtils.toInt(taobaoGoodsBean.data?.seller?.allItemCount)
                            mallBean.sales_tip =
                                taobaoGoodsBean.data?.seller?.shopCard
                            mallBean.shopUrl =
                                taobaoGoodsBean.data?.seller?.taoShopUrl
                            // Each evaluate entry is sorted into one of three ratings by a keyword
                            // in its title. A title that matches no keyword is ignored, and a
                            // later entry for the same keyword overwrites an earlier one.
                            for (item: Evaluate? in taobaoGoodsBean.data?.seller?.evaluates ?: emptyList()) {
                                val level: Int =
                                    StringUtils.toInt(item!!.level)
                                // The level becomes a three-step label: below zero is 低, above
                                // zero is 高, and exactly zero stays 中. For example, level "-1"
                                // becomes 低 and "2" becomes 高.
                                var levelText: String = "中"
                                if (level < 0) {
                                    levelText = "低"
                                } else if (level > 0) {
                                    levelText = "高"
                                }
                                // Keywords are checked in this order, so a title containing both
                                // 宝贝 and 卖家 sets only avgDesc.
                                if (item.title.contains("宝贝")) {
                                    mallBean.avgDesc = levelText
                                } else if (item.title.contains("卖家")) {
                                    mallBean.avgServ = levelText
                                } else if (item.title.contains("物流")) {
                                    mallBean.avgLgst = levelText
                                }
                            }
                            mallBeanMutableLiveData.postValue(mallBean)
                        } else {
                            getDkTaobaoMallInfo(mallName)
                        }
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        getDkTaobaoMallInfo(mallName)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        getDkTaobaoMallInfo(mallName)
                    }
                })
        } else {
            // Other platforms query the mall by mallId and ask for merchant scores with
            // check_merchant_score=yes. On this branch errors and failures post null and do not
            // fall back.
            val request =
                NoHttp.createStringRequest(RequestPath.getMallUrl(mallId), RequestMethod.GET)
            request.add("check_merchant_score", "yes")
            AppApi.getInstance().addRequestUseCacheFirst(
                getApplication(),
                request,
                "https://api.pinduoduo.com/mall/",
                false,
                false,
                false,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        // The mall reply is parsed straight into MallBean with no field mapping.
                        val bean: MallBean? =
                            MyGson.getInstance().getGson().fromJson(
                                data,
                                MallBean::class.java
                            )
                        mallBeanMutableLiveData.postValue(bean)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        mallBeanMutableLiveData.postValue(null)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        mallBeanMutableLiveData.postValue(null)
                    }
                })
        }
    }

    /**
     * 不再使用
     *
     * @param mallName
     */
    @Deprecated("该方法不再使用，店铺信息已经放到商品详情里面")
    fun getDkTaobaoMallInfo(mallName: String) {
        // Looks the shop up by its name only. This is where every Taobao error path of
        // getGoodsMallInfo ends up.
        val request =
            NoHttp.createStringRequest("https://api.shop.example/goods/mall/info/base", RequestMethod.GET)
        request.add("name", mallName)
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/goods/mall/info/base",
            false,
            false,
            false,
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val taobaoMallBean: TaobaoMallBean? =
                        MyGson.getInstance().getGson().fromJson(
                            data,
                            TaobaoMallBean::class.java
                        )
                    // A MallBean is posted on every successful reply, even when data is missing.
                    // In that case logo, name, URL and mall_id all stay null.
                    val mallBean: MallBean =
                        MallBean()
                    mallBean.logo = taobaoMallBean?.data?.pic
                    mallBean.mall_name = taobaoMallBean?.data?.name
                    mallBean.shopUrl = taobaoMallBean?.data?.url
                    mallBean.mall_id =
                        if (taobaoMallBean?.data != null) taobaoMallBean.data?.mallId else null
                    mallBeanMutableLiveData.postValue(mallBean)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    mallBeanMutableLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    mallBeanMutableLiveData.postValue(null)
                }
            })
    }

    /**
     * 获取商品的精彩评论
     *
     * @param platformId 平台id
     */
    fun getGoodsComment(platformId: Int, goodsId: String) {
        // Taobao comments come from the same endpoint used for Taobao shop info and are converted
        // field by field into CommentBean. Other platforms parse the review reply directly as
        // CommentBean.
        if (platformId == GoodsPlatform.TAOBAO) {
            val request = NoHttp.createStringRequest(
                RequestPath.getTaobaoMallCommentUrl(goodsId),
                RequestMethod.GET
            )
            AppApi.getInstance().addRequestUseCacheFirst(
                getApplication(),
                request,
                "",
                false,
                false,
                false,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        val taobaoGoodsBean: TaobaoGoodsBean? =
                            MyGson.getInstance().getGson()
                                .fromJson(
                                    data,
                                    TaobaoGoodsBean::class.java
                                )
                        // A parsed reply with no rate list still posts a CommentBean, with an
                        // empty list and a null count. Only a null parse result posts null.
                        if (taobaoGoodsBean != null) {
                            val commentInfoList: ArrayList<CommentBean.CommentInfo> =
                                ArrayList<CommentBean.CommentInfo>()
                            val commentBean: CommentBean =
                                CommentBean()
                            // Each rate item becomes one CommentInfo holding the content, head
                            // picture, user name, and one Pictures entry per image URL.
                            for (rateItem: RateX? in taobaoGoodsBean.data?.rate?.rateList ?: emptyList()) {
                                val commentInfo: CommentBean.CommentInfo =
                                    CommentBean.CommentInfo()
                                commentInfo.setComment(rateItem!!.content)
                                commentInfo.setAvatar(rateItem.headPic)
                                commentInfo.setComment(rateItem.content)
                                commentInfo.setName(rateItem.userName)
                                val picList: ArrayList<CommentBean.Pictures> = ArrayList()
                                // Items without images get an empty picture list, not null.
                                if (rateItem.images != null) {
                                    for (s: String in rateItem.images!!) {
                                        val pictures: CommentBean.Pictures =
                                            CommentBean.Pictures()
                                        pictures.setUrl(s)
                                        picList.add(pictures)
                                    }
                                }
                                commentInfo.setPictures(picList)
                                commentInfoList.add(commentInfo)
                            }
                            // The total count is copied from rate.totalCount when rate exists, and
                            // is null otherwise.
                            commentBean.setCommentCount(if (taobaoGoodsBean.data?.rate != null) taobaoGoodsBean.data?.rate?.totalCount else null)
                            commentBean.setData(commentInfoList)
                            commentBeanMutableLiveData.postValue(commentBean)
                        } else {
                            commentBeanMutableLiveData.postValue(null)
                        }
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        commentBeanMutableLiveData.postValue(null)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        commentBeanMutableLiveData.postValue(null)
                    }
                })
        } else {
            val request = NoHttp.createStringRequest(
                "http://apiv4.yangkeduo.com/reviews/" + goodsId,
                RequestMethod.GET
            )
            AppApi.getInstance().addRequestUseCacheFirst(
                getApplication(),
                request,
                "http://apiv4.yangkeduo.com/reviews/",
                false,
                false,
                false,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        // The review body embeds specs as a string that holds an array, which Gson
                        // cannot map onto a list. These replacements unescape quotes and remove
                        // the quotes around that array.
                        var json: String = data
                        try {
                            json =
                                json.replace("\\\"", "\"")
                            // For example, after unescaping, "specs":"[{...}]","time" becomes
                            // "specs":[{...}],"time", which is a real JSON array.
                            json = json.replace(
                                "\"specs\":\"[",
                                "\"specs\":["
                            )
                            json = json.replace(
                                "]\",\"time\"",
                                "],\"time\""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The parse is wrapped so that malformed JSON posts null instead of
                        // throwing out of the callback.
                        val commentBean: CommentBean? = try {
                            MyGson.getInstance().getGson().fromJson(
                                json,
                                CommentBean::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        commentBeanMutableLiveData.postValue(commentBean)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        commentBeanMutableLiveData.postValue(null)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        commentBeanMutableLiveData.postValue(null)
                    }
                })
        }
    }

    /**
     * 获取关联商品列表
     *
     * @param goodsId:当前商品id
     * @param pageNum：请求第几页
     * @param type:平台类型，2是拼多多，3是淘宝
     * @param catId：分类id
     * @param goodsTitle：商品名字
     */
    fun getGoodsRelateList(
        goodsId: String,
        pageNum: Int,
        type: Int,
        catId: String,
        goodsTitle: String
    ) {
        val request =
            NoHttp.createStringRequest("https://api.shop.example/goods/like/page", RequestMethod.GET)
        // Requests one page of similar goods, always 40 per page, sending the category id and
        // title along with the goods id.
        request.add("goodsId", goodsId)
        request.add("pageNum", pageNum)
        request.add("pageSize", 40)
        request.add("type", type)
        request.add("catId", catId)
        request.add("goodsTitle", goodsTitle)
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/goods/like/page",
            false,
            false,
            false,
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val bean: NewGoodListBean? =
                        MyGson.getInstance().getGson().fromJson(
                            data,
                            NewGoodListBean::class.java
                        )
                    // Only a non-empty results list is repackaged. An absent or empty list posts
                    // null, the same as an error.
                    if (!NullUtil.isEmpty(bean?.data?.page?.results)) {
                        val relateBean: GoodsListBean =
                            GoodsListBean()
                        // Code is set to 0 explicitly because this GoodsListBean is built locally
                        // rather than parsed from the reply.
                        relateBean.code = 0
                        val dataBean: GoodsListBean.GoodsDataBean =
                            GoodsListBean.GoodsDataBean()
                        if (bean?.data != null)
                            dataBean.list = bean?.data?.page?.results
                        relateBean.data = dataBean
                        relateGoodsListLiveData.postValue(relateBean)
                    } else {
                        relateGoodsListLiveData.postValue(null)
                    }
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    relateGoodsListLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    relateGoodsListLiveData.postValue(null)
                }
            })
    }

    fun getCouponList() {
        couponListLiveData.postValue(null)
    }

    fun updateStatus(couponId: Long) {
        val request =
            NoHttp.createStringRequest("https://vip.shop.example/api/memberCard/updateVoucher", RequestMethod.POST)
        // Sends the coupon id as a POST parameter. The user is identified through the key-uid and
        // token headers, which are read from UserInfoUtil at call time.
        request.add("id", couponId)
        request.addHeader("key-uid", UserInfoUtil.getUserId())
        request.addHeader("token", UserInfoUtil.getUserToken())
        AppApi.getInstance().addRequest(getApplication(), request, "/api/memberCard/updateVoucher",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    val couponStatusBean: CouponStatusBean? =
                        MyGson.getInstance().getGson().fromJson(
                            data,
                            CouponStatusBean::class.java
                        )
                    // The parsed CouponStatusBean is posted as it is, including null when the body
                    // parses to nothing.
                    couponStatusLiveData.postValue(couponStatusBean)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    couponStatusLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    couponStatusLiveData.postValue(null)
                }
            }, true)
    }

    fun goodDetailMaterial(goodsId: String) {
        val request =
            NoHttp.createStringRequest("https://api.shop.example/goods/goods/material", RequestMethod.GET)
        request.add("goodsId", goodsId)
        AppApi.getInstance().addRequest(
            getApplication(), request, "/goods/goods/material",
            object : HttpListener<String> {
                // The callback parameters are nullable here. A null data makes Gson return null,
                // and that null is posted.
                override fun onSucceed(message: String?, data: String?) {
                    val materialBean: GoodMaterialBean? =
                        MyGson.getInstance().getGson().fromJson(
                            data,
                            GoodMaterialBean::class.java
                        )
                    goodMaterialBeanLiveData.postValue(materialBean)
                }

                // Unlike most error handlers in this class, this one also toasts the server
                // message before posting null.
                override fun onError(resultCode: String?, resultMsg: String?) {
                    DToast.toast(resultMsg)
                    goodMaterialBeanLiveData.postValue(null)
                }

                override fun onFailed(what: Int, response: Response<String>?) {
                    goodMaterialBeanLiveData.postValue(null)
                }
            }, false
        )
    }

    /**
     * 获取小视界的商品推荐列表
     *
     * @param goodsId
     * @param platformId
     * @param good
     */
    fun wsRecommendGoodsList(goodsId: String, catId: String, platformId: Int, good: GoodsBean) {
        val request =
            NoHttp.createStringRequest("https://api.shop.example/goods/search/resemble", RequestMethod.GET)
        // Sends the current goods' title, commission, coupon, price and image alongside its id and
        // platform for the similar-goods search.
        request.add("goodsId", goodsId) //商品id
        request.add("type", platformId) //平台id
        request.add("title", good.title) //商品名称
        // commissionRate is divided by 10 and truncated, so "125" is sent as 12. A value that does
        // not parse sends 0.
        try {
            request.add(
                "commissionRate",
                (good.commissionRate.toDouble() / 10).toInt()
            ) //佣金比例
        } catch (e: Exception) {
            request.add("commissionRate", 0) //佣金比例
        }
        // An empty coupon sends 0. Otherwise the value is multiplied by 100 and rounded, so
        // "3.5" is sent as 350.
        if (NullUtil.isNull(good.coupon)) {
            request.add("couponMoney", 0)
        } else {
            try {
                request.add("couponMoney", Math.round(good.coupon.toDouble() * 100).toInt())
            } catch (e: Exception) {
                request.add("couponMoney", 0)
            }
        }
        // The price is multiplied by 100 and rounded, so "19.9" is sent as 1990. A value that cannot
        // be parsed sends 0.
        try {
            request.add(
                "price",
                Math.round(good.price.toDouble() * 100).toInt()
            )
        } catch (e: Exception) {
            request.add("price", 0)//商品价格
        }
        request.add("primaryImageUrl", good.pic) //商品图片
        AppApi.getInstance().addRequestUseCacheFirst(
            getApplication(),
            request,
            "/goods/search/resemble",
            false,
            false,
            false,
            24,
            object : HttpListener<String> {
                override fun onSucceed(message: String, response: String) {
                    val rankBean: GoodsRankBean? =
                        MyGson.getInstance().getGson().fromJson(
                            response,
                            GoodsRankBean::class.java
                        )
                    // Both branches post the parsed value, so a null parse result reaches
                    // observers as null.
                    if (rankBean != null) {
                        wsRecommendListBeanLiveData.postValue(rankBean)
                    } else {
                        wsRecommendListBeanLiveData.postValue(null)
                    }
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    wsRecommendListBeanLiveData.postValue(null)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    wsRecommendListBeanLiveData.postValue(null)
                }
            }
        )
    }

    fun goodsComparePrice(goodsId: String, searchId: String?) {
        val request =
            NoHttp.createStringRequest("https://api.shop.example/goods/price/compare", RequestMethod.GET)
        request.add("id", goodsId)
        // A null searchId is sent as an empty string, so the parameter is always present.
        request.add("searchId", searchId ?: "")
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/price/compare",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    // Only the exact strings 0.00, 0 and 0.0 count as the same price. For example,
                    // "0.50" posts false. A missing data object gives null and a missing field
                    // gives an empty string, and both post false.
                    if (!NullUtil.isNull(data)) {
                        val json: JSONObject = JSONObject(data)
                        val dataObj: JSONObject? = json.optJSONObject("data")
                        var promotionCouponRate: String?
                        promotionCouponRate = dataObj?.optString("predict_promotion_rate")
                        val same: Boolean =
                            "0.00" == promotionCouponRate || "0" == promotionCouponRate || "0.0" == promotionCouponRate
                        priceCompareLiveData.postValue(same)
                    } else {
                        priceCompareLiveData.postValue(false)
                    }
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    priceCompareLiveData.postValue(false)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    priceCompareLiveData.postValue(false)
                }
            }, false
        )
    }

    fun addGoodInShop(goodsSign: String?, zsId: String?) {
        val request =
            NoHttp.createStringRequest("https://api.shop.example/goods/star/mall/save", RequestMethod.POST)
        // goodsSign is added even when it is null, while zsId is added only when it is present.
        request.add("goodsSign", goodsSign)
        if (zsId != null) {
            request.add("zsId", zsId)
        }
        AppApi.getInstance().addRequest(
            getApplication(), request,
            "/goods/star/mall/save",
            object : HttpListener<String> {
                // Every outcome, including error and failure, re-queries the shop state. So
                // goodInShopStateLiveData ends up with the state read back by queryAddGoodInShop,
                // not with the result of this save.
                override fun onSucceed(message: String, data: String) {
                    queryAddGoodInShop(goodsSign, zsId)
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    queryAddGoodInShop(goodsSign, zsId)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    queryAddGoodInShop(goodsSign, zsId)
                }
            }, true
        )
    }

    fun queryAddGoodInShop(goodsSign: String?, zsId: String?) {
        val request =
            NoHttp.createStringRequest("https://api.shop.example/goods/star/mall/additive", RequestMethod.GET)
        // Uses the same parameter rules as addGoodInShop, so the query matches the goods that was
        // just saved.
        request.add("goodsSign", goodsSign)
        if (zsId != null) {
            request.add("zsId", zsId)
        }
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/star/mall/additive",
            object : HttpListener<String> {
                override fun onSucceed(message: String, data: String) {
                    if (!NullUtil.isNull(data)) {
                        val json: JSONObject = JSONObject(data)
                        // The added state is read from the additive boolean inside the data
                        // object.
                        val dataObj: JSONObject = json.getJSONObject("data")
                        val added: Boolean = dataObj.getBoolean("additive")
                        goodInShopStateLiveData.postValue(added)
                    } else {
                        goodInShopStateLiveData.postValue(false)
                    }
                }

                override fun onError(resultCode: String, resultMsg: String) {
                    goodInShopStateLiveData.postValue(false)
                }

                override fun onFailed(what: Int, response: Response<String>) {
                    goodInShopStateLiveData.postValue(false)
                }
            }, false
        )
    }
}
