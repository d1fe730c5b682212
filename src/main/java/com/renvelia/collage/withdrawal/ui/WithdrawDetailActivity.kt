/*
 * Shows a paged list of withdrawal records for one accountId, with pull-to-refresh and load-more.
 * onRefresh resets currentPage to 1 and onLoadMore advances it, and both end in getCashDetail,
 * which asks the view model for that page. The view model's LiveData result goes to the observer,
 * which stores it in detailBean and calls setData. setData then either rolls the page back and
 * stops paging, shows an empty view, or fills datas, the list the adapter displays. initView must
 * run before the first fetch, because autoRefresh there is what triggers the first onRefresh.
 */
package com.renvelia.collage.withdrawal.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.widget.PriceTextView
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.bean.WithDrawDetailBean
import com.renvelia.collage.withdrawal.databinding.WdDetailBinding
import com.renvelia.libmvvmframe.utils.GradientUtil
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil

class WithdrawDetailActivity : BaseActivityImpl<WdDetailBinding, WithdrawDetailViewModel>(), OnRefreshLoadMoreListener {

    /**
     * Set by the generated injector from the "accountId" extra and sent with every list request.
     */
    @JvmField
    @Autowired(name = "accountId")
    var accountId: Int = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_detail
    }

    override fun initVariableId(): Int {
        return 0
    }

    private var adapter: CommonAdapter<WithDrawDetailBean.Detail>? = null
    private var detailBean: WithDrawDetailBean? = null
    /**
     * The same list object is handed to the adapter. Page 1 replaces its contents and later pages
     * append to it.
     */
    private val datas = mutableListOf<WithDrawDetailBean.Detail>()


    override fun initView() {
        super.initView()
        binding.header.setData(getString(R.string.wd_detail_title), R.mipmap.arrow_back, "", 0, "", this)
        binding.header.setEnableClickCenterScrollToTop(true).setRecyclerView(binding.refresh.recyclerView)
        adapter = object : CommonAdapter<WithDrawDetailBean.Detail>(this@WithdrawDetailActivity, datas, R.layout.wd_detail_item) {
            override fun convert(holder: BaseRecyclerHolder, bean: WithDrawDetailBean.Detail, position: Int, isScrolling: Boolean) {
                holder.setText(R.id.tv_apply_time, getString(R.string.wd_apply_time_title, bean.time))
                holder.setText(R.id.tv_channe_name, bean.channelName)
                // Only these two channel names set a text colour and stroke. Any other name skips
                // both calls and keeps the view's current styling.
                when (bean.channelName) {
                    "支付宝" -> {
                        holder.setTvColor(R.id.tv_channe_name, R.color.color_6EC6EF)
                        GradientUtil.getInstance().resetStroke(holder.getView(R.id.tv_channe_name), R.color.color_6EC6EF)
                    }
                    "微信" -> {
                        holder.setTvColor(R.id.tv_channe_name, R.color.color_51DA59)
                        GradientUtil.getInstance().resetStroke(holder.getView(R.id.tv_channe_name), R.color.color_51DA59)

                    }
                }
                // The row background and the status text colour come from the server bean, not
                // from local resources.
                GradientUtil.getInstance().resetGradient(holder.itemView, bean.backgroundColor)
                holder.setText(R.id.tv_apply_money, getString(R.string.wd_apply_MM_title, bean.cashMoney.toString()))
                holder.setText(R.id.tv_status, bean.status)
                holder.setTextColor(R.id.tv_status, bean.statusColor)
                (holder.getView(R.id.tv_service_charge) as PriceTextView).setValueText(getString(R.string.money_sign, bean.rateMoney.toString()))
                (holder.getView(R.id.tv_arrival_money) as PriceTextView).setValueText(getString(R.string.money_sign, bean.money.toString()))
            }

        }
        binding.refresh.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refresh.refreshLayout.setEnableAutoLoadMore(true)
        // A first page too short to fill the screen will not trigger load-more by itself.
        binding.refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refresh.recyclerView.setParam(this, R.color.gray_f7, 0)
        binding.refresh.recyclerView.setAdapter(adapter);

        // The listener is registered above, so this call runs onRefresh and loads page 1.
        binding.refresh.refreshLayout.autoRefresh()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.withDrawDetailBeanMutableLiveData.observe(this, object : Observer<WithDrawDetailBean> {
            // Every posted value goes to setData, including null from a failed request.
            override fun onChanged(t: WithDrawDetailBean?) {
                detailBean = t
                setData()
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.left_layout -> {
                finish()
            }
            R.id.include_load_error -> {
                // Tapping the error view retries from page 1 through the same refresh path.
                binding.refresh.refreshLayout.autoRefresh()
            }
        }
    }

    private fun getCashDetail() {
        // When offline, the spinner is stopped and the no-network view is shown, and no request is
        // sent.
        if (!NetUtil.isNetWorkConnected(this)) {
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, this)
            return
        }
        viewModel.getWithDrawList(accountId, currentPage, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefrshing = true
        currentPage = 1
        getCashDetail()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getNextPage()
    }

    private fun getNextPage() {
        // Skips the call while a page is already loading. The network check comes before the
        // increment, so going offline does not skip a page.
        if (isLoading)
            return
        if (!NetUtil.isNetWorkConnected(context)) {
            DToast.noNet()
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            return
        }
        // For example, if page 2 is on screen, this asks for page 3.
        currentPage++
        isLoading = true
        getCashDetail()
        DLog.d("加载下一页：" + currentPage)
    }

    private fun setData() {
        // A null result means the request failed. Steps back to the last loaded page (3 becomes 2)
        // so the next load-more asks for page 3 again, and stops further load-more. Page 1 is
        // never decremented.
        if (detailBean == null) {
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            if (currentPage > 1)
                currentPage--
            binding.refresh.refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
            DToast.noMoreData()
            return
        }
        // A non-success status gets the same rollback, and the server's errorMsg is shown as well.
        if (detailBean?.status != BaseBean.STATUS_SUCCESS) {
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            DToast.toast(detailBean!!.errorMsg)
            if (currentPage > 1)
                currentPage--
            binding.refresh.refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
            DToast.noMoreData()
            return
        }
        finishRefreshLoadMore(binding.refresh.refreshLayout, true)
        EmptyViewUtil.getInstance().dismissLoadErrorView(binding.refresh.includeLoadError)
        val data = if (detailBean != null) detailBean!!.data else null
        // An empty page 1 means the account has no records, so the empty view is shown. An empty
        // later page means paging has reached the end.
        if (data == null || NullUtil.isEmpty(data.details)) {
            if (currentPage == 1) {
                DToast.toast(R.string.toast_no_data)
                EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this)
            } else {
                binding.refresh.refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                DToast.noMoreData()
            }
        } else {
            // A refresh clears old rows before adding page 1. Later pages append after the
            // existing rows.
            if (currentPage == 1) {
                datas.clear()
            }
            if (data.details != null) {
                datas.addAll(data.details!!)
                adapter?.setData(datas)
            }
        }
    }

}
