/*
 * Shows a user's collected goods for one platform as a paged, pull-to-refresh list, with
 * swipe-to-delete on each row and a share mode where up to nine rows can be checked and handed to
 * a share screen. Refresh and load-more both call viewModel.getNewMyCollection with a page size of
 * 20. goodsBeanLiveData then clears or appends to datas depending on currentPage, and
 * newCollectGoodsBean updates the total count and the share bar. The share checkbox flips
 * shareShow, which the adapter reads on every bind to switch each row between a right-edge delete
 * swipe and a left-opened selection checkbox, while selectGoodsBean keeps the checked rows across
 * rebinds.
 */
package com.renvelia.collage.business.collect

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.app.DKApplication
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.PlatFormBean
import com.renvelia.collage.base.bean.WebViewParamBean
import com.renvelia.collage.base.bean.goods.CollectGoodsBean
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.callback.CommenCallback
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.databinding.PagerCollectionGoodsBinding
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.common.ServiceBiz
import com.renvelia.collage.util.goods.AuthorizeBiz
import com.renvelia.collage.util.goods.GoodsBiz
import com.renvelia.collage.util.image.ImageSuffixUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.IconTextView
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.gson.StringUtils

class CollectionPager : BasePager<PagerCollectionGoodsBinding, CollectionPagerViewModel>(), OnRefreshLoadMoreListener {
    /**
     * Built in initView and dereferenced with !! in the list observer and in delCollection, so
     * initView has to run before a result arrives or a row is deleted.
     */
    private var adapter: CommonAdapter<GoodsBean>? = null
    /**
     * Row index captured when the delete button is bound; delCollection reads it both to pick the
     * bean to delete and to remove that index after success.
     */
    private var checkPosition = 0
    var collectGoodsBean: CollectGoodsBean? = null
    /**
     * True while share mode is on; every convert call reads it to decide the row's swipe edge and
     * which control to show.
     */
    private var shareShow = false
    /**
     * Backing list shared with the adapter: page 1 replaces its contents, later pages append to
     * it, and successful deletes remove from it.
     */
    private val datas = ArrayList<GoodsBean>()
    /**
     * Keeps each row's open or closed swipe state keyed by bean.id, so recycled views get the
     * right state back.
     */
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * Rows checked for sharing, passed as a whole to the share screen; contains and remove rely on
     * GoodsBean equality, and the checkbox listener keeps it at nine entries or fewer.
     */
    private var selectGoodsBean = ArrayList<GoodsBean>()
    private var fromType: String? = ""
    /**
     * Stays PDD only until initParam overwrites it from the arguments.
     */
    private var platformId = GoodsPlatform.PDD

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.pager_collection_goods
    }

    override fun initParam() {
        super.initParam()
        fromType = arguments?.getString("fromType")
        // The cast is not null-safe, so the pager requires a PlatFormBean under "platForm";
        // without it this line throws instead of keeping the PDD default.
        platformId = (arguments?.getSerializable("platForm") as PlatFormBean).platformId
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The share bar is hidden when the page bean is null or reports a total of 0, and shown
        // otherwise; the count label falls back to 0 for a null bean.
        viewModel.newCollectGoodsBean.observe(this) { pageBean ->
            if ((pageBean != null && pageBean.totalCount == 0) || pageBean == null) {
                view!!.findViewById<RelativeLayout>(R.id.rl_share_opt).visibility = View.GONE
            } else {
                view!!.findViewById<RelativeLayout>(R.id.rl_share_opt).visibility = View.VISIBLE
            }
            binding.tvCollectionNum.text = getString(R.string.collection_num, pageBean?.totalCount ?: 0)
        }

        // For page 1, datas is cleared before anything else, so a refresh that comes back empty
        // also empties the adapter.
        viewModel.goodsBeanLiveData.observe(this) { beans ->
            if (currentPage == 1) {
                datas.clear()
            }
            // A null or empty result stops further load-more. On page 1 it shows the no-collection
            // view with this pager as the retry click target; on later pages it only shows a
            // toast.
            if (beans == null || NullUtil.isEmpty(beans)) {
                resetLayoutState(binding.container.refreshLayout, true)
                binding.container.refreshLayout.finishLoadMoreWithNoMoreData()
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(binding.container.includeLoadError,
                            context.getString(R.string.no_collection), R.mipmap.no_collection, this)
                } else {
                    DToast.noMoreData()
                }
            } else {
                resetLayoutState(binding.container.refreshLayout, true)
                if (beans.size == 0) {
                    binding.container.refreshLayout.finishLoadMoreWithNoMoreData()
                    if (currentPage > 1) {
                        DToast.noMoreData()
                    }
                }
                binding.container.recyclerView.visibility = if (NullUtil.isEmpty(beans)) View.GONE else View.VISIBLE
                datas.addAll(beans ?: arrayListOf())
            }
            // datas is the same list the adapter was created with, so each emission pushes the
            // merged pages to the adapter.
            adapter!!.setData(datas)
            // The share toggle listener is attached from this observer, so the toggle has no
            // listener until the first result arrives, and it is reassigned on every emission.
            // Toggling rebinds every row so convert can switch them all between modes.
            binding.cbShareCollection.setOnCheckedChangeListener { _, b ->
                if (b) {
                    binding.rlShare.visibility = View.VISIBLE
                    setSelectedNumber()
                } else {
                    binding.rlShare.visibility = View.GONE
                }
                shareShow = b
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Both views send their clicks to onClick below.
        binding.tvToShare.setOnClickListener(this)
        binding.imageHomeToTop.setOnClickListener(this)
        binding.container.refreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshListener(this@CollectionPager)
            setOnLoadMoreListener(this@CollectionPager)
            // Load-more starts automatically near the end of the list, but not when the first page
            // does not fill the screen.
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
        }
        binding.tvCollectionNum.text = getString(R.string.collection_num, 0)
        // Binds each GoodsBean to item_collect. Swipe mode, prices, labels, click routes and the
        // share checkbox are all set again on every bind, because row views are recycled.
        adapter = object : CommonAdapter<GoodsBean>(context, datas, R.layout.item_collect) {
            override fun convert(holder: BaseRecyclerHolder, bean: GoodsBean, position: Int, isScrolling: Boolean) {
                // Rows are registered and locked by id first; the mode branch below then sets the
                // layout's own drag lock directly.
                viewBinderHelper.bind(holder.getView(R.id.swipeReveal) as SwipeRevealLayout, bean.id)
                viewBinderHelper.lockSwipe(bean.id)
                val mSwipeLayout = holder.getView(R.id.swipeReveal) as SwipeRevealLayout
                val checkBox = holder.getView(R.id.cb_select_share) as CheckBox
                val tvDel = holder.getView(R.id.tv_del) as TextView
                // Share mode: dragging is locked, the drag edge moves to the left, delete is
                // hidden and the checkbox is shown. Each row is opened through the helper, which
                // is why open-only-one is turned off first.
                if (shareShow) {
                    viewBinderHelper.setOpenOnlyOne(false)
                    mSwipeLayout.setLockDrag(true)
                    mSwipeLayout.dragEdge = SwipeRevealLayout.DRAG_EDGE_LEFT
                    if (mSwipeLayout.isOpened) {
                        mSwipeLayout.close(false)
                    }
                    tvDel.visibility = View.GONE
                    checkBox.visibility = View.VISIBLE
                    viewBinderHelper.openLayout(bean.id)
                } else {
                    viewBinderHelper.setOpenOnlyOne(true)
                    mSwipeLayout.dragEdge = SwipeRevealLayout.DRAG_EDGE_RIGHT
                    viewBinderHelper.closeLayout(bean.id)
                    tvDel.visibility = View.VISIBLE
                    checkBox.visibility = View.GONE
                    mSwipeLayout.setLockDrag(false)
                }
                val goodsImageView = holder.getView(R.id.iv_goods) as ImageView
                // The cover is loaded from bean.pic with the 400 size suffix appended.
                ImageUtil.loadRoundImage(context, bean.pic + ImageSuffixUtil.COVER_400, goodsImageView)
                val title = holder.getView(R.id.title_goods) as IconTextView
                title.setTextAndIcon(bean.title, bean.type, bean.categoryName)
                val welfare = holder.getView(R.id.welfare_img) as TextView
                // An empty welfare text hides both the welfare text view and its badge view;
                // otherwise both show and the text is filled in.
                if (StringUtils.isEmpty(bean.welfare)) {
                    holder.setVisibility(R.id.welfare, View.GONE)
                    welfare.visibility = View.GONE
                } else {
                    holder.setVisibility(R.id.welfare, View.VISIBLE)
                    welfare.visibility = View.VISIBLE
                    holder.setText(R.id.welfare, bean.welfare)
                }
                // The coupon label depends on type. Type 2 prefers extraCouponAmount when it is
                // non-null and not "0": "5" shows the lijin string with 5, while "0" falls back to
                // the coupon string with bean.coupon.
                if (bean.type == 2) {
                    if (bean.extraCouponAmount != "0" && !NullUtil.isNull(bean.extraCouponAmount)) {
                        holder.setText(R.id.tv_goods_quan, getString(R.string.my_collection_lijin, bean.extraCouponAmount))
                    } else {
                        holder.setText(R.id.tv_goods_quan, getString(R.string.my_collection_quan, bean.coupon))
                    }
                } else if (bean.type == 7) {
                    if (!StringUtils.isEmpty(bean.coupon) && bean.coupon != "0" && bean.coupon != "0.00") {
                        holder.setVisibility(R.id.tv_goods_quan, View.VISIBLE)
                        if (bean.coupon != "0" && !NullUtil.isNull(bean.coupon)) {
                            holder.setText(R.id.tv_goods_quan, getString(R.string.my_collection_quan, bean.coupon))
                        } else {
                            holder.setText(R.id.tv_goods_quan, getString(R.string.my_collection_quan, "0"))
                        }
                    } else {
                        holder.setVisibility(R.id.tv_goods_quan, View.GONE)
                    }
                } else {
                    if (bean.coupon != "0" && !NullUtil.isNull(bean.coupon) && bean.coupon != "0.00") {
                        holder.setText(R.id.tv_goods_quan, getString(R.string.my_collection_quan, bean.coupon))
                    } else {
                        holder.setText(R.id.tv_goods_quan, getString(R.string.my_collection_quan, "0"))
                    }
                }
                holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + bean.oldPrice)
                val tvOldPrice = holder.getView(R.id.tv_old_price) as TextView
                // Assigning flags replaces every paint flag with strike-through alone, so
                // anti-aliasing is turned back on right after.
                tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvOldPrice.paint.isAntiAlias = true
                holder.setText(R.id.tv_sales, getString(R.string.goods_sales_number, bean.sales))
                val tvPriceView = holder.getView(R.id.iv_price) as TextView
                tvPriceView.text = bean.price
                val tvZuan = holder.getView(R.id.tv_goods_zuan) as TextView
                tvZuan.text = context.getString(R.string.zuan_rmb, bean.commission)
                val llSub = holder.getView(R.id.ll_subsidy) as LinearLayout
                val tv_rebate = holder.getView(R.id.tv_commission) as TextView
                val tv_subsidy = holder.getView(R.id.tv_subsidy) as TextView
                val tvTags = holder.getView(R.id.tv_activity_tags) as TextView
                // Only the first tag in tagList is displayed.
                if (NullUtil.isEmpty(bean.tagList)) {
                    tvTags.visibility = View.GONE
                } else {
                    tvTags.visibility = View.VISIBLE
                    tvTags.text = bean.tagList[0]
                }
                if (!NullUtil.isEmpty(bean.activityTags)) {
                    // Either of these two activity tags shows the commission and subsidy block and
                    // rebuilds the earn label from both amounts through formateNum and formateM.
                    // If that formatting throws, the label keeps the commission-only text set
                    // above.
                    if (bean.activityTags.contains(10851) || bean.activityTags.contains(11462)) {
                        llSub.visibility = View.VISIBLE
                        // trimIndent removes the shared indentation, leaving two lines: the label,
                        // then the amount with a yen sign.
                        tv_rebate.text = """
                                        佣金
                                        ¥${bean.commission}
                                        """.trimIndent()
                        tv_subsidy.text = """
                                        补贴
                                        ¥${bean.subsidy}
                                        """.trimIndent()
                        try {
                            val fmd = CommonUtil.getInstance().formateNum(bean.commission)
                            val fmd1 = CommonUtil.getInstance().formateNum(bean.subsidy)
                            tvZuan.text = context.getString(R.string.zuan_rmb, CommonUtil.getInstance().formateM(fmd + fmd1))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        llSub.visibility = View.GONE
                    }
                } else {
                    llSub.visibility = View.GONE
                }
                // Tapping the earn label goes through GoodsBiz.checkAuth with this row's own
                // platform, not the pager's platformId.
                tvZuan.setOnClickListener { GoodsBiz.getInstance().checkAuth(context, bean.platformId, bean, fromType, "") }
                // The position is taken from this bind, and delCollection uses it later to index
                // datas.
                holder.setOnClickListener(R.id.tv_del) { view ->
                    checkPosition = position
                    delCollection()
                }
                holder.setOnClickListener(R.id.rea_info) { v ->
                    if (bean.type == 2) {
                        if (bean.activityTags != null && (bean.activityTags.contains(11462) || bean.activityTags.contains(10851))) {
                            if (bean.activityTags.contains(11462)) {
                                ServiceBiz.getInstance().getPddShareLink(context, bean.goodsSign, 25, true) {
                                    RouterUtil.getInstance().toWebView(
                                            WebViewParamBean("", it!!, true, 26, true, false)
                                    )
                                }
                            } else {
                                ServiceBiz.getInstance().getPddShareLink(context, bean.goodsSign, 1, true) {
                                    RouterUtil.getInstance().toWebView(
                                            WebViewParamBean("", it!!, true, 2, true, false)
                                    )
                                }
                            }
                        } else {
                            RouterUtil.getInstance().toGoodsDetail(bean, fromType, FromTypeV2.我的收藏)
                        }
                    } else {
                        RouterUtil.getInstance().toGoodsDetail(bean, fromType, FromTypeV2.我的收藏)
                    }
                }
                // The old listener is cleared before isChecked is restored, so a recycled row
                // reflecting the selection does not add or remove anything.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = selectGoodsBean.contains(bean)
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // With nine already selected, the tenth check is reverted and a toast
                        // shown. The revert fires this listener again with false, finds nothing to
                        // remove, and refreshes the count.
                        if (selectGoodsBean.size < 9) {
                            selectGoodsBean.add(bean)
                        } else {
                            checkBox.isChecked = false
                            DToast.toast(getString(R.string.mycollect_most_9_goods))
                        }
                    } else {
                        if (selectGoodsBean.contains(bean)) {
                            selectGoodsBean.remove(bean)
                        }
                    }
                    setSelectedNumber()
                }
            }
        }
        binding.container.recyclerView.setParam(context, R.color.searh_bg_color, 0)
        binding.container.recyclerView.adapter = adapter
        binding.container.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // The back-to-top button shows once the first visible item is at index 7 or
                    // later; a failed layout manager cast is caught and only logged.
                    val position = (binding.container.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (position >= 7) {
                        binding.imageHomeToTop.visibility = View.VISIBLE
                    } else {
                        binding.imageHomeToTop.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // The first load goes through the same page-1 path as pull-to-refresh.
        onRefresh()
    }

    /**
     * The share button uses the red style when at least one row is selected and the disabled style
     * otherwise; the label shows the current selection size.
     */
    private fun setSelectedNumber() {
        if (NullUtil.isEmpty(selectGoodsBean)) {
            binding.tvToShare.background = GradientDrawableUtil.createDrawableNoAble(17)
        } else {
            binding.tvToShare.background = GradientDrawableUtil.createDrawableRed1(17)
        }
        binding.tvSelectNumber.text = getString(R.string.my_collection_select_number, selectGoodsBean.size)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The load-error view is the empty-state target registered in the observer and in
            // delCollection, so tapping it reloads page 1.
            R.id.include_load_error -> { // 点击重新加载
                onRefresh()
            }
            // An empty selection only shows a toast. Taobao and PDD open the share screen only
            // after their authorization check reports a bound account, and show the matching
            // authorization dialog otherwise; every other platform goes straight to the share
            // screen.
            R.id.tv_to_share -> {
                if (NullUtil.isEmpty(selectGoodsBean)) {
                    DToast.toast(getString(R.string.collection_no_select_goods))
                    return
                }
                when (platformId) {
                    GoodsPlatform.TAOBAO -> {
                        AuthorizeBiz.checkTBAuthState(DKApplication.getInstance(), "", platformId) { b, _, bindTb ->
                            if (bindTb) {
                                RouterUtil.getInstance().toCollectionShare(selectGoodsBean, platformId)
                            } else {
                                AuthorizeBiz.showTaobaoAuthDialog(context)
                            }
                        }
                    }
                    GoodsPlatform.PDD -> {
                        AuthorizeBiz.checkPddAuthState(DKApplication.getInstance(), "", platformId) { b, _, isBindPdd ->
                            if (isBindPdd) {
                                RouterUtil.getInstance().toCollectionShare(selectGoodsBean, platformId)
                            } else {
                                AuthorizeBiz.showPinDuoDuoAuthDialog(context)
                            }
                        }
                    }
                    else -> {
                        RouterUtil.getInstance().toCollectionShare(selectGoodsBean, platformId)
                    }
                }
            }
            R.id.imageHomeToTop -> {
                binding.container.recyclerView.scrollToPosition(0)
            }
        }
    }

    private fun delCollection() {
        // The bean is read at checkPosition now, but it is removed from datas only in the success
        // callback, at the same index.
        val bean = datas[checkPosition]
        GoodsBiz.getInstance().doCollection(bean.buyinId, activity, bean.id, true, bean.platformId, bean.mallId, bean.goodsSign, object : CommenCallback {
            override fun onCallBack() {
                datas.removeAt(checkPosition)
                adapter!!.notifyDataSetChanged()
                // Deleting the last row hides the share bar and shows the no-collection view;
                // otherwise any error view still showing is dismissed.
                if (NullUtil.isEmpty(datas)) {
                    view!!.findViewById<RelativeLayout>(R.id.rl_share_opt).visibility = View.GONE
                    EmptyViewUtil.getInstance().showLoadErrorView(binding.container.includeLoadError, context.getString(R.string.no_collection), R.mipmap.no_collection, this@CollectionPager)
                } else {
                    EmptyViewUtil.getInstance().dismissLoadErrorView(binding.container.includeLoadError)
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh()
    }

    /**
     * Resets to page 1 so the observer clears datas before adding the new results.
     */
    fun onRefresh() {
        currentPage = 1
        isRefrshing = true
        viewModel.getNewMyCollection(platformId, currentPage, 20, true)
    }

    /**
     * The page number is increased before the request, so the observer sees currentPage above 1
     * and appends instead of clearing.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoading = true
        currentPage++
        viewModel.getNewMyCollection(platformId, currentPage, 20, false)
    }
}
