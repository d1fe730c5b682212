/*
 * Shows one category of goods from one activity as a list that pages with pull-to-refresh and
 * load-more and can be sorted by tab. The category and activity ids come from the fragment
 * arguments. initView wires the list, the refresh layout and the back-to-top button, and initData
 * styles the sort tabs and asks for page 1. Requests go through WsGoodsVM. Its goodsBeanLiveData
 * feeds setGoodsList, which replaces the rows on page 1 and appends them on later pages. The
 * inherited page counter is moved by refresh, load-more, tab changes and failures, and it decides
 * which of these happens.
 */
package com.renvelia.collage.goods.ui.theme

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsPagerWsGoodsBinding
import com.renvelia.collage.goods.ui.adapter.GoodsListAdapter
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.view.ViewHelper
import com.renvelia.collage.widget.tab.SortTab
import com.renvelia.collage.widget.tab.XTabLayout
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

class WsGoodsPager : BasePager<GoodsPagerWsGoodsBinding, WsGoodsVM>(), OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {
    private var adapter: GoodsListAdapter? = null
    /**
     * Backing list handed to the adapter. It is cleared on page 1 and appended to on later pages,
     * so it holds every loaded page in order.
     */
    private val goodListEntities = ArrayList<GoodListEntity<*>>()
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.goods_pager_ws_goods
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        needAnim = false
        parseIntent()
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(activity!!,R.color.searh_bg_color))
        binding.recyclerView.setPadding(DeviceUtil.dp2px(10f),0,DeviceUtil.dp2px(10f),0)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.imageHomeToTop.setOnClickListener(this)
        // Only rows of TYPE_GOOD_2 open the detail screen, and rows with null data are ignored.
        // The cast to GoodsBean matches how setGoodsList wraps each bean.
        adapter = GoodsListAdapter(context, goodListEntities) { i, goodListEntity ->
            if (i == GoodListEntity.TYPE_GOOD_2) {
                //item 是商品跳转详情
                val data = goodListEntity.data
                if (data == null) {
                    return@GoodsListAdapter
                }
                val info = data as GoodsBean
                RouterUtil.getInstance().toGoodsDetail(info, "", "")
            }
        }
        binding.recyclerView.setParam(activity,0)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
                    val pos = linearLayoutManager!!.findFirstVisibleItemPosition()
                    // The back-to-top button shows once the first visible position is 7 or more.
                    // For example, position 7 shows it and position 6 hides it. Any exception from
                    // the cast or lookup is caught, so scrolling goes on.
                    if (pos >= 7) {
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

    protected var orderType = 0 //0正序1倒叙
    /**
     * Sort key sent as "sort". It is the tab index with 1 and 2 swapped, so tab 1 sends 2.
     */
    protected var sortName = 0

    /**
     * A missing id only shows a toast and loading still goes on. Null ids are sent as "". Without
     * arguments both ids keep their starting "".
     */
    private fun parseIntent() {
        val args = arguments
        if (args != null) {
            cid = args.getString("typeItemBeanID")
            activityId = args.getString("id")
            if(NullUtil.isNull(cid)){
                DToast.toast("分类ID获取错误")
            }
            if(NullUtil.isNull(activityId)){
                DToast.toast("活动ID获取错误")
            }
        }
    }

    private var cid  : String?= ""
    private var activityId : String?= ""


    override fun initData() {
        super.initData()
        // The tabs are styled and the listener is attached before the first fetch, so a tab
        // callback can't come before the list exists.
        SortTab(context, binding.sortTab).initNewSortTab(R.color.color_gray_2, R.color.color_red_1)
        binding.sortTab.addOnTabSelectedListener(this)
        getGoods(true, false)
    }

    private fun getGoods(showLoading: Boolean, isOnlyNet: Boolean) {
        // When offline, a load-more step is rolled back so a retry asks for the same page again,
        // while page 1 stays at 1. Then the error view is shown and no request is made.
        if (!NetUtil.isNetWorkConnected(context)) {
            if (currentPage > 1) {
                currentPage--
            }
            finishRefreshLoadMore(binding.refreshLayout, false)
            EmptyViewUtil.getInstance().showNetErrorView(binding.includeLoadError, this)
            return
        }
        if (currentPage == 1) {
            // Resetting the no-more-data state on page 1 lets load-more work again after a refresh
            // or a sort change.
            binding.refreshLayout.resetNoMoreData()
        }
        // Pages hold 20 items, in the order of the selected sort tab. Null ids are sent as "".
        viewModel!!.getGoodsList(activityId?:"",cid?:"",currentPage,20,sortName,orderType,showLoading, isOnlyNet)
    }

    /**
     * True means ascending, sent as orderType 0. Tab 3 starts ascending, the other tabs start
     * descending, and reselecting a tab flips it.
     */
    private var isAsc = false
    private fun sortGoods() {
        // Sorting always shows loading and goes to the network only.
        getGoods(true, true)
    }

    private fun setGoodsList(goodsBeans: List<GoodsBean>?) {
        // An empty or null result on page 1 shows the empty view. On a later page it ends
        // loading, keeps the rows already shown and steps the counter back, so the next
        // load-more asks for the same page again.
        if (NullUtil.isEmpty(goodsBeans)) {
            if (currentPage == 1) {
                EmptyViewUtil.getInstance().showLoadErrorAuto(binding.includeLoadError, true, this)
            } else {
                currentPage--
            }
            finishRefreshLoadMore(binding.refreshLayout, true)
            return
        }
        EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)
        binding.recyclerView.visibility = View.VISIBLE
        binding.llBarStick.visibility = View.VISIBLE
        finishRefreshLoadMore(binding.refreshLayout, true)
        // Clearing on page 1 before appending makes a refresh or a sort replace the rows instead
        // of adding to them.
        if (currentPage == 1) {
            goodListEntities.clear()
        }
        if (goodsBeans != null) {
            for (itemBean in goodsBeans) {
                goodListEntities.add(GoodListEntity<Any>(GoodListEntity.TYPE_GOOD_2, itemBean))
            }
        }
        if (adapter != null) {
            // The whole accumulated list is handed over each time, not only the new page.
            adapter!!.setNewData(goodListEntities)
        }
        if (currentPage == 1) {
            ViewHelper.getInstance().scrollToPosition(binding.recyclerView, 0, 0)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh restarts from page 1 without a loading indicator and goes to the network only.
        currentPage = 1
        getGoods(false, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getNextPage()
    }

    private fun getNextPage() {
        // Steps on while a load is in progress are ignored. The page is raised before the request,
        // and both the offline path and an empty result step it back.
        if (isLoading) {
            return
        }
        isLoading = true
        currentPage++
        getGoods(false, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Failures post null, which lands in the empty branch of setGoodsList.
        viewModel!!.goodsBeanLiveData.observe(this, Observer{ goodsBeans -> setGoodsList(goodsBeans) })

    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.include_load_error) {
            // Tapping the error view starts autoRefresh, which reaches onRefresh and reloads page
            // 1.
            binding.refreshLayout.autoRefresh()
        } else if (id == R.id.imageHomeToTop) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onTabSelected(tab: XTabLayout.Tab?) {
        if (tab == null) return
        if (tab.customView == null) return

        val position = tab.position

        // Example: selecting tab 1 gives isAsc false, orderType 1 and sortName 2.
        isAsc = position == 3
        changeMark(tab, if (isAsc) R.mipmap.icon_sort_down else R.mipmap.icon_sort_up)

        val view = tab.customView!!.findViewById<TextView>(R.id.tab_text)
        val layout = tab.customView!!.findViewById<RelativeLayout>(R.id.rl_tab)
        var drawable = ContextCompat.getDrawable(context, com.renvelia.collage.base.R.drawable.shape_15dp_black)
        drawable = TintDrawableUtil.tintDrawable(
            drawable, ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    com.renvelia.collage.base.R.color.color_red_1
                )
            )
        )
        layout.background = drawable
        view.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.white))
        // Tabs 0 and 3 keep their index as the sort key. Tabs 1 and 2 swap theirs, so tab 2 sends
        // 1.
        var newPos = position
        if (position == 1) {
            newPos = 2
        } else if (position == 2) {
            newPos = 1
        }
        sortName = newPos
        orderType = if (isAsc) 0 else 1
        // Any sort change restarts at page 1, so setGoodsList clears the old rows.
        currentPage = 1
        sortGoods()
    }

    override fun onTabUnselected(tab: XTabLayout.Tab) {
        // Restores the gray background, the dark text and the neutral sort icon. It makes no
        // request, since the newly selected tab's callback does that.
        val layout = tab.customView!!.findViewById<RelativeLayout>(R.id.rl_tab)
        val view = tab.customView!!.findViewById<TextView>(R.id.tab_text)
        changeMark(tab, R.mipmap.icon_sort)

        var drawable = ContextCompat.getDrawable(context, com.renvelia.collage.base.R.drawable.shape_15dp_black)
        drawable = TintDrawableUtil.tintDrawable(
            drawable, ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    com.renvelia.collage.base.R.color.color_gray_2
                )
            )
        )
        layout.background = drawable
        view.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black_303030))
    }

    override fun onTabReselected(tab: XTabLayout.Tab?) {
        if (tab != null && tab.customView != null) {
            // Reselecting flips only the direction and keeps sortName. For example, tab 0 in
            // descending order (orderType 1) becomes ascending (orderType 0), and page 1 is
            // fetched again.
            isAsc = !isAsc
            val layout = tab.customView!!.findViewById<RelativeLayout>(R.id.rl_tab)
            val view = tab.customView!!.findViewById<TextView>(R.id.tab_text)

            var drawable = ContextCompat.getDrawable(context, com.renvelia.collage.base.R.drawable.shape_15dp_black)

            drawable = TintDrawableUtil.tintDrawable(
                drawable, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        com.renvelia.collage.base.R.color.color_red_1
                    )
                )
            )
            layout.background = drawable
            view.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.white))
            changeMark(tab, if (isAsc) R.mipmap.icon_sort_down else R.mipmap.icon_sort_up)

            orderType = if (isAsc) 0 else 1
            currentPage = 1
            sortGoods()
        }
    }

    /**
     * 切换排序的图标
     */
    private fun changeMark(tab: XTabLayout.Tab, imgTop: Int) {
        // Swaps the icon in iv_sort, and does nothing when the tab has no custom view.
        val customView = tab.customView
        if (customView != null) {
            val iv_sort = customView.findViewById<View>(R.id.iv_sort) as ImageView
            iv_sort.setImageResource(imgTop)
        }
    }
}
