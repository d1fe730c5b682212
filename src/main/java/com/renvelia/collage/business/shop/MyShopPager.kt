/*
 * Shows the user's shop goods as a paged list with pull-to-refresh and load-more, and lets the
 * user select rows and delete them in one batch. onRefresh and onLoadMore ask the view model for
 * page currentPage, ten items at a time. goodsBeanLiveData delivers each page: page 1 replaces
 * datas, and later pages append to it before it is handed to the adapter. The share-collection
 * checkbox sets shareShow, which puts every row into selection mode. Row checkboxes and the
 * select-all box cbImg fill selectGoodsBean, the delete button sends the joined ids to
 * deleteGoodList, and a true batchDelLiveData clears the selection and reloads from page 1.
 */
package com.renvelia.collage.business.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.ShopGoodsPage
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.databinding.PagerMyShopBinding
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.goods.GoodsBiz
import com.renvelia.collage.util.image.ImageSuffixUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.IconTextView
import com.renvelia.collage.widget.PriceTextView
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.text.StringUtils

class MyShopPager : BasePager<PagerMyShopBinding, MyShopVM>(), OnRefreshLoadMoreListener {
    /**
     * Created in initView, so it is null before that and every use goes through a null-safe call.
     */
    private var adapter: CommonAdapter<ShopGoodsPage.GoodsBean>? = null
    /**
     * True while selection mode is on; convert reads it on every bind, so changing it needs
     * notifyDataSetChanged to reach rows already on screen.
     */
    var shareShow = false
    /**
     * The same list instance is given to the adapter and to setData; it is cleared only when a
     * page 1 result arrives.
     */
    val datas = ArrayList<ShopGoodsPage.GoodsBean>()
    /**
     * Keeps each swipe row's open or closed state keyed by item id, so a recycled view gets the
     * state of the item it now shows.
     */
    val viewBinderHelper = ViewBinderHelper()
    /**
     * A HashSet, so membership depends on the bean's equals and hashCode; selecting the same item
     * twice keeps one entry.
     */
    var selectGoodsBean = HashSet<ShopGoodsPage.GoodsBean>()

    override fun initParam() {
        super.initParam()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A false value is ignored; only a successful batch delete resets the selection, unchecks
        // select-all and reloads the first page.
        viewModel.batchDelLiveData.observe(this, Observer {
            if (it) {
                selectGoodsBean.clear()
                binding.cbImg.isChecked = false
                onRefresh()
            }
        })
        viewModel.goodsBeanLiveData.observe(this, Observer {

            // A null result counts as a total of 0, which hides both the option bar and the share
            // panel.
            if ((it?.totalCount ?: 0) > 0) {
                view!!.findViewById<RelativeLayout>(R.id.rl_share_opt).visibility=View.VISIBLE
                binding.tvGoodNum.text = getString(R.string.shop_good_num, it?.totalCount ?: 0)
            } else {
                view!!.findViewById<RelativeLayout>(R.id.rl_share_opt).visibility=View.GONE
                binding.rlShare.visibility = View.GONE
            }
            if (currentPage == 1) {
                datas.clear()
            }
            // The refresh is finished on every result; a null result is treated as possibly having
            // more, so load-more ends normally instead of with no-more-data.
            binding.container.refreshLayout.finishRefresh()
            if (it != null && !it.hasNext) {
                binding.container.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.container.refreshLayout.finishLoadMore(true)
            }
            // An empty first page shows the empty view with this pager as its click handler, while
            // an empty later page only shows a no-more-data toast. In both cases datas still
            // reaches the adapter below, so after an empty page 1 the list is cleared.
            if (it == null || NullUtil.isEmpty(it?.results)) {
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(binding.container.includeLoadError, context.getString(R.string.shop_goods_empty), R.mipmap.image_status_shop_empty, "去逛逛", this)
                } else {
                    DToast.noMoreData()
                }
            } else {
                binding.container.recyclerView.visibility = if (NullUtil.isEmpty(it?.results)) View.GONE else View.VISIBLE
                datas.addAll(it?.results ?: ArrayList())
            }


            // When select-all is on, items from a newly loaded page join the selection, so "all"
            // keeps covering every loaded item.
            if (view!!.findViewById<CheckBox>(R.id.cb_img).isChecked) {
                selectGoodsBean.clear()
                selectGoodsBean.addAll(datas)
                setSelectedNumber()
            }
            adapter?.setData(datas)

        })
    }


    override fun initView() {
        super.initView()
        binding.tvToShare.setOnClickListener(this)
        binding.imageHomeToTop.setOnClickListener(this)
        binding.container.refreshLayout.setEnableRefresh(true)
        binding.container.refreshLayout.setOnRefreshListener(this)
        binding.container.refreshLayout.setOnLoadMoreListener(this)
        binding.container.refreshLayout.setEnableAutoLoadMore(true)
        // Load-more is not triggered while the list is shorter than the screen.
        binding.container.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.tvGoodNum.text = getString(R.string.shop_good_num, 0)
        adapter = object : CommonAdapter<ShopGoodsPage.GoodsBean>(context, datas, R.layout.item_my_shop_good) {
            override fun convert(holder: BaseRecyclerHolder, item: ShopGoodsPage.GoodsBean, position: Int, isScrolling: Boolean) {

                if (StringUtils.isEmpty(item.welfare)) {
                    holder.setVisibility(R.id.welfare, View.GONE)
                    holder.setVisibility(R.id.welfare_img, View.GONE)
                } else {
                    holder.setVisibility(R.id.welfare, View.VISIBLE)
                    holder.setVisibility(R.id.welfare_img, View.VISIBLE)
                    holder.setText(R.id.welfare, item.welfare)
                }

                // In selection mode every row is forced open from the left edge with dragging
                // locked, and several rows may be open at once. Otherwise only one row may be
                // open, it drags from the right edge, and this row starts closed.
                viewBinderHelper.bind(holder.getView(R.id.swipeReveal), item.id)
                viewBinderHelper.lockSwipe(item.id)
                val swipeRevealLayout: SwipeRevealLayout = holder.getView(R.id.swipeReveal)
                val checkBox: CheckBox = holder.getView(R.id.cb_recommend_shop)
                if (shareShow) {
                    viewBinderHelper.setOpenOnlyOne(false)
                    swipeRevealLayout.setLockDrag(true)
                    swipeRevealLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_LEFT)
                    if (swipeRevealLayout.isOpened) {
                        swipeRevealLayout.close(false)
                    }
                    checkBox.visibility = View.VISIBLE
                    viewBinderHelper.openLayout(item.id)
                } else {
                    viewBinderHelper.setOpenOnlyOne(true)
                    swipeRevealLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)
                    viewBinderHelper.closeLayout(item.id)
                    checkBox.visibility = View.GONE
                    swipeRevealLayout.setLockDrag(false)
                }

                val imageView: ImageView = holder.getView(R.id.iv_goods)
                val titleGoods: IconTextView = holder.getView(R.id.title_goods)
                val commissionView: TextView = holder.getView(R.id.tv_commission_rate)
                val saleView: TextView = holder.getView(R.id.tv_sale)
                val priceView: PriceTextView = holder.getView(R.id.iv_price)
                val zuanView: TextView = holder.getView(R.id.tv_goods_zuan)
                val couponView: TextView = holder.getView(R.id.tv_goods_quan)
                val noInfoView: TextView = holder.getView(R.id.tv_no_info)
                val clGoodInfo: ConstraintLayout = holder.getView(R.id.cl_good_info)

                // A row without a pic is shown as invalid, with a placeholder icon and the no-info
                // text in place of the goods details. The rea_info click below ignores such rows.
                if (!NullUtil.isNull(item.pic)) {
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    // COVER_400 is appended to the pic URL before loading.
                    ImageUtil.loadRoundImage(this@MyShopPager.context, item.pic + ImageSuffixUtil.COVER_400, imageView)
                    clGoodInfo.visibility = View.VISIBLE
                    noInfoView.visibility = View.GONE
                } else {
                    imageView.scaleType = ImageView.ScaleType.CENTER
                    imageView.setImageResource(R.mipmap.icon_invalid_no)
                    clGoodInfo.visibility = View.GONE
                    noInfoView.visibility = View.VISIBLE
                }
                titleGoods.setText(item.title)
                // Rate, sales and commission are joined to their labels as they are; only the
                // coupon value goes through formateM.
                commissionView.text = "佣金" + item.rate + "%"
                saleView.text = "销量" + item.sales + "件"
                priceView.setValueText(item.price)
                zuanView.text = "赚¥" + item.commission
                couponView.text = CommonUtil.getInstance().formateM(item.coupon) + "元券"
                // The old listener is removed first so that setting isChecked on a recycled view
                // cannot add or remove the previous item from the selection.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = selectGoodsBean.contains(item)
                checkBox.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        selectGoodsBean.add(item)
                    } else {
                        if (selectGoodsBean.contains(item)) {
                            selectGoodsBean.remove(item)
                        }
                    }
                    setSelectedNumber()
                    // The select-all box mirrors whether every loaded item is selected. For
                    // example, with 10 loaded and 10 selected it is checked, and unchecking one
                    // row leaves 9 and unchecks it.
                    binding.cbImg.isChecked = selectGoodsBean.size == datas.size
                }

                // Builds a PDD GoodsBean from the row and runs the platform auth check. If
                // converting activityPromotionRate throws, the stack trace is printed and
                // promotionRate keeps its default.
                zuanView.setOnClickListener {
                    val goodsBean = GoodsBean()
                    goodsBean.coupon = CommonUtil.getInstance().formateM(item.coupon)
                    goodsBean.price = item.price
                    goodsBean.oldPrice = item.oldPrice
                    goodsBean.goodsSign = item.goodsSign
                    goodsBean.platformId = GoodsPlatform.PDD
                    goodsBean.zsId = item.zsId
                    goodsBean.pic = item.pic
                    try {
                        goodsBean.promotionRate = item.activityPromotionRate.toLong();
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace();
                    }
                    GoodsBiz.getInstance().checkAuth(this@MyShopPager.context, GoodsPlatform.PDD, goodsBean, "", "")
                }

                // Builds the same bean as the commission click but opens the goods detail page
                // instead.
                holder.setOnClickListener(R.id.rea_info) {
                    if (NullUtil.isNull(item.pic)) {
                        return@setOnClickListener
                    }
                    val goodsBean = GoodsBean()
                    goodsBean.coupon = CommonUtil.getInstance().formateM(item.coupon)
                    goodsBean.price = item.price
                    goodsBean.oldPrice = item.oldPrice
                    goodsBean.goodsSign = item.goodsSign
                    goodsBean.platformId = GoodsPlatform.PDD
                    goodsBean.zsId = item.zsId
                    goodsBean.pic = item.pic
                    try {
                        goodsBean.promotionRate = item.activityPromotionRate.toLong();
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace();
                    }
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, "", "")
                }
            }

        }
        binding.container.recyclerView.setParam(context, R.color.searh_bg_color, 0)
        binding.container.recyclerView.adapter = adapter
        // The back-to-top button shows once the first visible position reaches 7; for example,
        // position 6 hides it and 7 shows it. A failed cast to LinearLayoutManager is caught and
        // printed.
        binding.container.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val layoutManager = binding.container.recyclerView.layoutManager
                    val firstVisibleItem: Int = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (firstVisibleItem >= 7) {
                        binding.imageHomeToTop.visibility = View.VISIBLE
                    } else {
                        binding.imageHomeToTop.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        // Turning selection mode off drops every selection and hides the share panel. The final
        // notifyDataSetChanged rebinds rows so they pick up the new shareShow.
        binding.cbShareCollection.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.rlShare.visibility = View.VISIBLE
                setSelectedNumber()
            } else {
                selectGoodsBean.clear()
                adapter?.notifyDataSetChanged()
                setSelectedNumber()
                binding.rlShare.visibility = View.GONE
            }
            shareShow = isChecked
            adapter?.notifyDataSetChanged()
        }
        // Runs on click, after isChecked has already flipped. The selection is rebuilt from
        // scratch: every loaded item when checked, and empty when not.
        binding.cbImg.setOnClickListener {
            selectGoodsBean.clear()
            if (binding.cbImg.isChecked) {
                selectGoodsBean.addAll(datas)
            }
            adapter?.notifyDataSetChanged()
            setSelectedNumber()

        }
    }

    /**
     * Updates the delete button from the selection size. When nothing is selected it gets the
     * disabled-style background, and otherwise the red one with the count appended in parentheses,
     * for example "(3)" for three items.
     */
    fun setSelectedNumber() {
        if (selectGoodsBean.isEmpty()) {
            binding.tvToShare.background = GradientDrawableUtil.createDrawableNoAble(4)
        } else {
            binding.tvToShare.background = GradientDrawableUtil.createDrawableRed1(4)
        }
        binding.tvToShare.text = if (selectGoodsBean.size == 0) "删除推荐" else "删除推荐" + "(" + selectGoodsBean.size + ")"
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.imageHomeToTop -> {
                binding.container.recyclerView.scrollToPosition(0)
            }
            // Clicks reach here through the empty view, which was given this pager as its
            // listener.
            R.id.tv_go_page -> {
                RouterUtil.getInstance().toMainPage()
            }
            R.id.tv_to_share ->
                if (selectGoodsBean.isEmpty()) {
                    DToast.toast(getString(R.string.collection_no_select_goods))
                } else {
                    // comma-separated ids of the selected goods
                    var id = ""
                    for (bean in selectGoodsBean) {
                        // indexOf walks the set in the same iteration order as the loop, so only
                        // the last visited id gets no trailing comma; for example, ids a, b, c
                        // give "a,b,c".
                        id += if (selectGoodsBean.indexOf(bean) == selectGoodsBean.size - 1) bean.id else bean.id + ","
                    }
                    // The outcome comes back through batchDelLiveData, which resets the selection
                    // and reloads.
                    viewModel?.deleteGoodList(id)
                }
        }
    }

    override fun initData() {
        super.initData()
        // The first page is loaded as soon as data initialisation runs.
        onRefresh()
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.pager_my_shop
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Pull-to-refresh and internal reloads share one path, which restarts at page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh()
    }

    fun onRefresh() {
        // currentPage, isRefrshing and isLoading are not declared here, so they come from
        // BasePager; currentPage decides in the observer whether a result replaces or appends.
        currentPage = 1
        isRefrshing = true
        viewModel.queryGoodList(currentPage, 10)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoading = true
        // The page number is incremented before the request is sent, so the observer sees the new
        // page number, which is above 1, and appends.
        ++currentPage
        viewModel.queryGoodList(currentPage, 10)
    }

}
