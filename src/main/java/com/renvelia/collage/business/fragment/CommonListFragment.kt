/*
 * Shows a list of items of type T, with pull-to-refresh and load-more, whose row binding and data
 * fetching come from caller-supplied callbacks. The instance factory stores the callbacks in
 * fields and puts the layout id and the two flags into the arguments Bundle. initParam reads that
 * Bundle, and initView then builds the adapter over the shared data list. Refresh resets the
 * inherited currentPage to 1, and load-more increments it before calling the caller. The caller
 * hands each fetched page to addData, which replaces the list or appends to it depending on
 * currentPage.
 */
package com.renvelia.collage.business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.databinding.FragmentCommonListBinding
import com.renvelia.libmvvmframe.utils.common.NullUtil

class CommonListFragment<T> : BasePager<FragmentCommonListBinding, CommonListVM>(), OnLoadMoreListener, OnRefreshListener {

    /**
     * These callbacks are set only by instance(), directly on the object, unlike the layout and
     * flags, which go through arguments.
     */
    private var onRefreshListener: OnRefreshListener? = null
    private var onLoadMoreCallback: ((count: Int) -> Unit)? = null
    private var onViewBind: ((holder: BaseRecyclerHolder, item: T, position: Int, isScrolling: Boolean) -> Unit)? = null
    private var onLoadData: (() -> Unit)? = null
    /**
     * The same list object is given to the adapter in initView and passed again by addData, so
     * every change made here is what the adapter shows.
     */
    private val data: MutableList<T> = ArrayList()
    private var enableRefresh: Boolean = false
    private var enableLoadMore: Boolean = false
    /**
     * Zero means no layout was supplied, and initView rejects it.
     */
    private var layoutId: Int = 0
    private var adapter: CommonAdapter<T>? = null

    /**
     * The page number decides the mode. With currentPage 1, the list is replaced, so 10 items give
     * 10 rows. With a later page, the items are appended, so 10 rows plus 8 give 18.
     */
    fun addData(data: List<T>) {
        if (currentPage == 1) {
            this.data.clear()
            // An empty first page swaps the list for the empty view and turns load-more off,
            // because there is nothing to page past.
            if (NullUtil.isEmpty(data)) {
                binding.activityEmptyView.visibility = View.VISIBLE
                binding.rvClient.visibility = View.GONE
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                this.data.addAll(data)
                binding.activityEmptyView.visibility = View.GONE
                binding.rvClient.visibility = View.VISIBLE
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
            // Both indicators are finished so that neither spinner is left running when page 1
            // arrives.
            binding.smartRefreshLayout.finishRefresh(true)
            binding.smartRefreshLayout.finishLoadMore(true)
        } else {
            if (NullUtil.isEmpty(data)) {
                // The page that came back empty is rolled back, so on page 3 an empty result
                // leaves currentPage at 2, the last page that held data.
                currentPage--
                binding.smartRefreshLayout.setNoMoreData(true)
            } else {
                this.data.addAll(data)
                binding.smartRefreshLayout.finishLoadMore(true)
            }
        }
        // Passes the shared list to the adapter after every call, including the empty and no-more
        // cases.
        adapter?.setData(this.data)
    }

    override fun initParam() {
        super.initParam()
        // When arguments are missing, both flags default to false here, even though instance()
        // defaults enableLoadMore to true.
        enableRefresh = arguments?.getBoolean("enableRefresh") ?: false
        enableLoadMore = arguments?.getBoolean("enableLoadMore") ?: false
        layoutId = arguments?.getInt("layoutId") ?: 0
    }

    override fun initView() {
        super.initView()
        // Fails fast when no row layout id arrived through arguments.
        if (layoutId == 0) throw IllegalArgumentException("layoutId 没有初始化")
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        binding.smartRefreshLayout.setEnableRefresh(enableRefresh)
        binding.smartRefreshLayout.setEnableLoadMore(enableLoadMore)
        binding.rvClient.layoutManager = LinearLayoutManager(context)
        // Each row is bound entirely by onViewBind. When it is null, rows keep whatever the layout
        // itself shows.
        adapter = object : CommonAdapter<T>(context, data, layoutId) {
            override fun convert(holder: BaseRecyclerHolder, item: T, position: Int, isScrolling: Boolean) {
                onViewBind?.invoke(holder, item, position, isScrolling)
            }
        }
        binding.rvClient.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // No data is requested here. The first page appears only if onLoadData leads the caller to
        // call addData.
        onLoadData?.invoke()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments before notifying, so from page 1 the callback receives 2.
        currentPage++
        onLoadMoreCallback?.invoke(currentPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next addData call replace the list instead of appending to it.
        currentPage = 1
        onRefreshListener?.onRefresh(refreshLayout)
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_common_list
    }

    override fun initVariableId(): Int {
        return 0
    }

    companion object {
        /**
         * Callbacks are assigned directly, while layoutId and the flags are written under the same
         * keys that initParam reads.
         */
        fun <T> instance(
                layoutId: Int,
                enableRefresh: Boolean = false,
                enableLoadMore: Boolean = true,
                onRefreshListener: OnRefreshListener? = null,
                onLoadMoreListener: ((count: Int) -> Unit)? = null,
                onViewBind: ((holder: BaseRecyclerHolder, item: T, position: Int, isScrolling: Boolean) -> Unit)? = null,
                onLoadData: (() -> Unit)? = null
        ): CommonListFragment<T> {
            val fragment: CommonListFragment<T> = CommonListFragment()
            fragment.onRefreshListener = onRefreshListener
            fragment.onLoadMoreCallback = onLoadMoreListener
            fragment.onViewBind = onViewBind
            fragment.onLoadData = onLoadData
            val bundle = Bundle()
            bundle.putInt("layoutId", layoutId)
            bundle.putBoolean("enableRefresh", enableRefresh)
            bundle.putBoolean("enableLoadMore", enableLoadMore)
            fragment.arguments = bundle
            return fragment
        }
    }
}
