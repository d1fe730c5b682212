/*
 * Shows one customer's detail screen: a header with avatar, name and sales figures, and two tabs
 * listing the goods the customer viewed and the goods they bought. The customer arrives as a
 * serialized intent extra in initParam, and initView then fills the header and builds both list
 * fragments. Each fragment asks the view model for a page of data. The view model's LiveData
 * observers push each result into the matching fragment and end the pull-to-refresh. The remark
 * dialog sends the edited text to the view model, and its observer updates the shown name and
 * closes the dialog.
 */
package com.renvelia.collage.business.client

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.CommonVPAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.ClientBuyGood
import com.renvelia.collage.base.bean.ClientVisit
import com.renvelia.collage.base.bean.MyClientList
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.business.fragment.CommonListFragment
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.databinding.ActivityMyClientDetailBinding
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.dialog.CustomDialogV2
import com.renvelia.collage.util.goods.GoodsBiz
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.widget.PriceTextView
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DateUtils
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SoftKeyBoardUtils
import java.util.ArrayList

/**
 * Activity that also listens for refresh on the SmartRefreshLayout; its one refresh handler
 * reloads whichever tab is visible.
 */
class MyClientDetailActivity : BaseActivityImpl<ActivityMyClientDetailBinding, MyClientVM>(), OnRefreshListener {
    /**
     * Customer passed in by the caller; its uid keys every query, and its remark is changed in
     * place after a successful edit.
     */
    private var myClient: MyClientList.MyClient? = null
    /**
     * Tab 0 list; onRefresh assumes it is at index 0 of pagers.
     */
    private var footprintFragment: CommonListFragment<ClientVisit.Data>? = null
    /**
     * Tab 1 list; any other tab index in onRefresh is treated as this one.
     */
    private var buyFragment: CommonListFragment<ClientBuyGood.Good>? = null
    /**
     * Page order here sets the tab order and must match the "顾客足迹", "顾客购买" titles given to the
     * adapter.
     */
    private var pagers: MutableList<BasePager<*, *>> = ArrayList()
    /**
     * Kept in a field so the changeResultLiveData observer can dismiss it once the remark is
     * saved.
     */
    private var dialog: CustomDialogV2? = null

    override fun initParam() {
        super.initParam()
        // Reads the Serializable under the "client" key; when the extra is absent, the elvis
        // branch throws TypeCastException.
        myClient = (intent?.getSerializableExtra("client") ?: throw TypeCastException("null cannot be cast to non-null type com.renvelia.collage.base.bean.MyClientList.MyClient")) as MyClientList.MyClient?
        myClient ?: finishAndRetry(this, "顾客信息错误")

    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.iv_edit).setOnClickListener(this)
        val header = findViewById<MyHeader>(R.id.header)
        header.setData("顾客详情", R.mipmap.arrow_back, "", 0, "", this)
        ImageUtil.loadCircleImage(myClient?.avatarUrl, findViewById(R.id.iv_head))
        // Shows the remark when it is set, otherwise the nickname; the remark observer repeats
        // this same rule.
        findViewById<TextView>(R.id.tv_nick).text = if (NullUtil.isNull(myClient?.remark)) myClient?.nickName else myClient?.remark
        findViewById<TextView>(R.id.tv_time_active).text = "${myClient?.activeDay}天内活跃过"
        findViewById<TextView>(R.id.tv_time_join).text = "${myClient?.joinTime}加入"
        // Each header figure falls back to the text "0" when its field is null.
        findViewById<PriceTextView>(R.id.ptv_total_client).setSignText("${myClient?.monthSales ?: "0"}")
        findViewById<PriceTextView>(R.id.ptv_today_order_client).setSignText("${myClient?.monthMoney ?: "0"}")
        findViewById<PriceTextView>(R.id.ptv_today_client_order).setSignText("${myClient?.sales ?: "0"}")
        findViewById<PriceTextView>(R.id.ptv_total_commission).setSignText("${myClient?.money ?: "0"}")

        // Load-more is turned off here because paging is handled by the fragments' own
        // onLoadMoreListener.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(this)
        // Copies the name currently shown, remark or nickname, to the clipboard.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CommonUtil.getInstance().copyText(findViewById<TextView>(R.id.tv_nick).text.toString(), "复制成功！", true)
            }
        })

        findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The bar is fully collapsed when the offset magnitude equals totalScrollRange,
                // and the header then turns opaque white. If the range is 0, this also holds at
                // offset 0.
                if (Math.abs(verticalOffset) == findViewById<AppBarLayout>(R.id.appbar_layout).totalScrollRange) {
                    //滑动到完全遮盖
                    findViewById<MyHeader>(R.id.header).setBackgroundResource(R.color.white)
                } else {
                    // Same colour as the argb value below (E7=231, EA=234, E4=228); this value
                    // only stands until the alpha colour replaces it.
                    findViewById<MyHeader>(R.id.header).setBackgroundResource(R.color.color_E7EAE4)
                }
                // Fraction collapsed. For example, range 200 and offset -50 give f = 0.25, so
                // alpha = (0.75 * 255).toInt() = 191. With range 0 the division gives NaN, alpha
                // becomes 0, and the f < 1 check fails, so the white background stays.
                var f: Float = Math.abs(verticalOffset).toFloat() * 1.0f / findViewById<AppBarLayout>(R.id.appbar_layout).totalScrollRange * 1.0f
                // Clamp so alpha never goes negative if the offset overshoots the range.
                if (f > 1) {
                    f = 1f
                }
                var alpha = ((1 - f) * 255).toInt()
                if (alpha >= 255) {
                    alpha = 255
                }

                // This replaces the resource background set above while the bar is not fully
                // collapsed; when fully collapsed the header keeps its white background.
                val color = Color.argb(alpha, 231, 234, 228)
                if (f < 1) findViewById<MyHeader>(R.id.header).setBackgroundColor(color)
            }

        })

        // Builds the viewed-goods list: page size 20, the load-more callback passes the requested
        // page, and the first load asks for page 1.
        footprintFragment = CommonListFragment.Companion.instance(R.layout.item_client_goods,
                onLoadMoreListener = {
                    viewModel?.queryMyClientVisit(myClient?.uid ?: "", 20, it)
                },
                onViewBind = { holder, item, position, isScrolling ->

                    val imgHead = holder?.getView<ImageView>(com.renvelia.collage.live.R.id.iv_head)
                    if (!NullUtil.isNull(item.goodsResponse.pic)) {
                        // Rows with a picture show full goods details; rows without one show a
                        // placeholder image and tv_no_data. Each branch sets every toggled view,
                        // so a reused row drawn by the other branch gets no stale visibility.
                        imgHead?.scaleType = ImageView.ScaleType.FIT_XY
                        ImageUtil.loadRoundImage(context, item.goodsResponse.pic, imgHead)

                        holder?.setVisibility(R.id.tv_no_data, View.GONE)
                        holder?.setText(R.id.tv_title_good, item.goodsResponse.title)
                        holder?.setText(R.id.tv_coupon, "${item.goodsResponse.coupon}元券")
                        holder?.setText(R.id.tv_look_num, "累计看过 ${item.cnt} 次")
                        holder?.setText(R.id.tv_nest_time, "最近购买${DateUtils.formatClientBuyDate(item.date)}")
                        holder?.setText(R.id.tv_commission, "赚¥ ${item.goodsResponse.commission}")
                        holder?.getView<PriceTextView>(R.id.price_view)?.setValueText(item.goodsResponse.price)

                        holder?.setVisibility(R.id.tv_coupon, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_look_num, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_nest_time, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_commission, View.VISIBLE)
                        holder?.getView<PriceTextView>(R.id.price_view)?.setVisibility(View.VISIBLE)


                    } else {
                        imgHead?.scaleType = ImageView.ScaleType.FIT_CENTER
                        imgHead?.setImageResource(R.mipmap.icon_invalid_no)
                        holder?.setVisibility(R.id.tv_no_data, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_coupon, View.GONE)
                        holder?.setVisibility(R.id.tv_look_num, View.GONE)
                        holder?.setVisibility(R.id.tv_nest_time, View.GONE)
                        holder?.setVisibility(R.id.tv_commission, View.GONE)
                        holder?.getView<PriceTextView>(R.id.price_view)?.setVisibility(View.GONE)
                    }
                    holder?.setOnClickListener(R.id.tv_commission, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The bean is built from goodsResponse plus the item's goodsSign and
                            // zsId, with the platform fixed to GoodsPlatform.PDD.
                            val goodsBean = GoodsBean()
                            goodsBean.setCoupon(CommonUtil.getInstance().formateM(item.goodsResponse.coupon))
                            goodsBean.setPrice(item.goodsResponse.price)
                            goodsBean.setOldPrice(item.goodsResponse.oldPrice)
                            goodsBean.setGoodsSign(item.goodsSign)
                            goodsBean.setPlatformId(GoodsPlatform.PDD)
                            goodsBean.setZsId("${item.goodsResponse.zsId}")
                            goodsBean.setPic(item.goodsResponse.pic)
                            // A failure setting the promotion rate is only printed, so the bean is
                            // still passed to checkAuth.
                            try {
                                goodsBean.setPromotionRate(item.goodsResponse.activityPromotionRate)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            GoodsBiz.getInstance().checkAuth(context, GoodsPlatform.PDD, goodsBean, "", "")
                        }
                    })

                    holder?.itemView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Placeholder rows, identified by an empty picture, do not navigate.
                            if (NullUtil.isNull(item.goodsResponse.pic)) {
                                return
                            }
                            val goodsBean = GoodsBean()
                            goodsBean.setCoupon(CommonUtil.getInstance().formateM(item.goodsResponse.coupon))
                            goodsBean.setPrice(item.goodsResponse.price)
                            goodsBean.setOldPrice(item.goodsResponse.oldPrice)
                            goodsBean.setGoodsSign(item.goodsSign)
                            goodsBean.setPlatformId(GoodsPlatform.PDD)
                            goodsBean.setZsId("${item.goodsResponse.zsId}")
                            goodsBean.setPic(item.goodsResponse.pic)
                            // Same guarded step as on the commission tap; the row still opens when
                            // it fails.
                            try {
                                goodsBean.setPromotionRate(item.goodsResponse.activityPromotionRate)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Same bean as the commission path, but it goes straight to the detail
                            // route without checkAuth.
                            RouterUtil.getInstance().toGoodsDetail(goodsBean, "", "")
                        }
                    })
                }, onLoadData = {
            viewModel?.run {
                // The first load always asks for page 1 with size 20, the same request onRefresh
                // sends for tab 0.
                this.queryMyClientVisit(myClient?.uid ?: "", 20, 1)
            }
        })
        // Builds the purchased-goods list; its query passes the stored "user_role" user parameter
        // where the visit query passes a page size.
        buyFragment = CommonListFragment.Companion.instance(R.layout.item_client_goods,
                onLoadMoreListener = {
                    viewModel?.queryMyClientBuyGoods(myClient?.uid ?: "", UserInfoUtil.getUserParam("user_role"), it)
                },
                onViewBind = { holder, item, position, isScrolling ->
                    val imgHead = holder?.getView<ImageView>(com.renvelia.collage.live.R.id.iv_head)
                    if (!NullUtil.isNull(item.goodsPic)) {
                        // Unlike the visit list, this list also toggles tv_title_good. Placeholder
                        // rows therefore show only the image and tv_no_data.
                        imgHead?.scaleType = ImageView.ScaleType.FIT_XY
                        ImageUtil.loadRoundImage(context, item.goodsPic, imgHead)

                        holder?.setVisibility(R.id.tv_no_data, View.GONE)
                        holder?.setText(R.id.tv_title_good, item.goodsName)
                        holder?.setText(R.id.tv_coupon, "${item.coupon}元券")
                        holder?.setText(R.id.tv_look_num, "累计看过 ${item.nums} 次")
                        // lastBuyDay is shown as received, with no date formatting.
                        holder?.setText(R.id.tv_nest_time, item.lastBuyDay)
                        holder?.setText(R.id.tv_commission, "赚¥ ${item.commission}")
                        holder?.getView<PriceTextView>(R.id.price_view)?.setValueText(item.price)

                        holder?.setVisibility(R.id.tv_title_good, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_coupon, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_look_num, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_nest_time, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_commission, View.VISIBLE)
                        holder?.getView<PriceTextView>(R.id.price_view)?.setVisibility(View.VISIBLE)
                    } else {
                        imgHead?.scaleType = ImageView.ScaleType.FIT_CENTER
                        imgHead?.setImageResource(R.mipmap.icon_invalid_no)
                        holder?.setVisibility(R.id.tv_no_data, View.VISIBLE)
                        holder?.setVisibility(R.id.tv_title_good, View.GONE)
                        holder?.setVisibility(R.id.tv_coupon, View.GONE)
                        holder?.setVisibility(R.id.tv_look_num, View.GONE)
                        holder?.setVisibility(R.id.tv_nest_time, View.GONE)
                        holder?.setVisibility(R.id.tv_commission, View.GONE)
                        holder?.getView<PriceTextView>(R.id.price_view)?.setVisibility(View.GONE)
                    }
                    holder?.setOnClickListener(R.id.tv_commission, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // This bean carries goodsId rather than goodsSign and zsId, and has no
                            // old price or promotion rate.
                            val goodsBean = GoodsBean()
                            goodsBean.setCoupon(CommonUtil.getInstance().formateM(item.coupon))
                            goodsBean.setPrice(item.price)
                            goodsBean.setGoodsId(item.goodsId)
                            goodsBean.setPlatformId(GoodsPlatform.PDD)
                            goodsBean.setPic(item.goodsPic)
                            GoodsBiz.getInstance().checkAuth(context, GoodsPlatform.PDD, goodsBean, "", "")
                        }
                    })

                    holder?.itemView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Rows without a picture are not clickable, as in the visit list.
                            if (NullUtil.isNull(item.goodsPic)) {
                                return
                            }
                            val goodsBean = GoodsBean()
                            goodsBean.setCoupon(CommonUtil.getInstance().formateM(item.coupon))
                            goodsBean.setPrice(item.price)
                            goodsBean.setGoodsId(item.goodsId)
                            goodsBean.setPlatformId(GoodsPlatform.PDD)
                            goodsBean.setPic(item.goodsPic)
                            RouterUtil.getInstance().toGoodsDetail(goodsBean, "", "")
                        }
                    })
                }, onLoadData = {
            viewModel?.run {
                // Initial load of page 1, matching the tab-1 branch of onRefresh.
                this.queryMyClientBuyGoods(myClient?.uid ?: "", UserInfoUtil.getUserParam("user_role"), 1)
            }
        })
        // Both fragments were assigned just above, so the non-null assertions hold here.
        pagers.add(footprintFragment!!)
        pagers.add(buyFragment!!)
        val mAdapter = CommonVPAdapter(supportFragmentManager, arrayListOf("顾客足迹", "顾客购买"), pagers)
        findViewById<ViewPager>(R.id.vp_client).adapter = mAdapter
        // Ties the tab titles to the pager pages.
        findViewById<TabLayout>(R.id.tab_client).setupWithViewPager(findViewById(R.id.vp_client))

    }

    /**
     * Reloads only the visible tab. It resets that fragment's page counter to 1 so that later
     * load-more calls continue from the fresh first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val pos = findViewById<ViewPager>(R.id.vp_client).currentItem
        // Any position other than 0 is treated as the purchase tab.
        if (pos == 0) {
            footprintFragment?.currentPage = 1
            viewModel?.run {
                this.queryMyClientVisit(myClient?.uid ?: "", 20, 1)
            }
        } else {
            buyFragment?.currentPage = 1
            viewModel?.run {
                this.queryMyClientBuyGoods(myClient?.uid ?: "", UserInfoUtil.getUserParam("user_role"), 1)
            }
        }
    }

    override fun initData() {
        super.initData()
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Ends the pull-to-refresh on each result and hands the list to the visit fragment; a null
        // list is passed as an empty one.
        viewModel?.footerPointLiveData?.observe(this, object : Observer<List<ClientVisit.Data>> {
            override fun onChanged(t: List<ClientVisit.Data>?) {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(true)
                footprintFragment?.addData(t ?: ArrayList())
            }
        })
        // Same handling for purchase results. Either observer ends the refresh, whichever tab
        // started it.
        viewModel?.buyListLiveData?.observe(this, object : Observer<List<ClientBuyGood.Good>> {
            override fun onChanged(t: List<ClientBuyGood.Good>?) {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh(true)
                buyFragment?.addData(t ?: ArrayList())
            }
        })
        // Receives the saved remark, updates the stored customer, re-applies the
        // remark-or-nickname rule, and only then closes the edit dialog.
        viewModel?.changeResultLiveData?.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                myClient?.remark = t
                findViewById<TextView>(R.id.tv_nick).text = if (NullUtil.isNull(myClient?.remark)) myClient?.nickName else myClient?.remark
                dialog?.dismiss()
            }
        })
    }

    /**
     * The header's back area and the edit icon are both routed here because this activity was
     * passed as their click listener.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> {
                finish()
            }
            R.id.iv_edit -> {
                // An absent uid is sent as an empty string; a null remark leaves the dialog field
                // empty.
                showChangeDialog(myClient?.uid ?: "", myClient?.remark)
            }
            else -> {

            }
        }
    }

    /**
     * Layout inflated for this screen.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_client_detail
    }

    /**
     * Returns 0 to the base class; no binding variable id is given.
     */
    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Makes the status bar transparent with dark icons and passes the header as the title bar so
     * it sits beneath it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(findViewById<MyHeader>(R.id.header)).init()
    }

    /**
     * Opens the remark editor. Submitting does not close it; the dialog stays open until
     * changeResultLiveData reports the saved value.
     */
    private fun showChangeDialog(uid: String, remark: String?) {
        dialog = CustomDialogV2.create(this, R.layout.dialog_change_note, object : CustomDialogV2.OnBindView {
            override fun onBind(v: CustomDialogV2?, view: View?) {
                val etNote = view?.findViewById<EditText>(R.id.et_note)

                // Prefills the current remark and puts the cursor at its end.
                remark?.let {
                    etNote?.setText(it)
                    etNote?.setSelection(it.length)
                }
                // Opens the keyboard on the note field as soon as the dialog binds.
                SoftKeyBoardUtils.showSoftInput(context, etNote)
                view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Here v is the dialog from onBind, since this listener's own parameter is
                        // named view.
                        v?.dismiss()
                    }
                })

                view?.findViewById<TextView>(R.id.tv_submit)?.setOnClickListener(object : View.OnClickListener {
                    // Inside this listener v is the clicked View and shadows the dialog, so the
                    // dialog cannot be reached through v here.
                    override fun onClick(v: View?) {
                        viewModel?.run {
                            // Sends the field's current text as the new remark for this uid.
                            this.changeClientRemark(uid, etNote?.text.toString())
                        }
                    }
                })
            }
        })
    }

}
