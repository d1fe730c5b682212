/*
 * Shows a paged, pull-to-refresh list of goods for one theme id taken from the launching intent,
 * and opens a goods detail page when a row is tapped. Each page load goes through the view model's
 * getRecommendGoodsList using the inherited currentPage. Every reply, whether it succeeded or not,
 * comes back through the recommendGoodsList LiveData, where one observer replaces or appends rows
 * in goodsItemBeanList. That list backs the adapter, so it is changed in place and the adapter is
 * notified afterwards. A collect event subscription redraws the rows whose goods id matches the
 * event.
 */
package com.renvelia.collage.goods.ui.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.goods.CollectEventBean
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.holder.goods.HolderGoodsOne
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsActivityCommonGoodsListBinding
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.event.AnalysisUtil
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

class CommonGoodsListActivity : BaseActivityImpl<GoodsActivityCommonGoodsListBinding
        , CommonGoodsListViewModel>(), OnRefreshLoadMoreListener {

    companion object {
        /**
         * 专题id
         */
        const val PARAMS_THEME_ID: String = "params_theme_id"

        /**
         * 标题
         */
        const val PARAMS_TITLE = "params_title"

        /**
         * 进入页面来源
         */
        const val PARAMS_FROM = "params_from"

        /**
         * 业务类型
         */
        const val PARAMS_BUSINESS = "params_business"
    }

    // Required: initParam finishes the page when it is absent, and every page request sends it.
    private var themeId: String? = null

    private var title: String? = null

    private var commonAdapter: CommonAdapter<GoodsBean>? = null

    /**
     * 默认来源
     */
    private var fromType: String? = FromTypeV2.默认

    /**
     * 业务类型 (默认空)
     */
    private var businessType: String? = ""

    // This is the same list instance handed to the adapter in initView, so rows change only
    // through clear and addAll and the list is never reassigned. The capacity of 60 only presizes
    // it.
    private val goodsItemBeanList = ArrayList<GoodsBean>(60)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_activity_common_goods_list
    }

    override fun initVariableId(): Int {
        return 0
    }

    // When an extra is missing, fromType and businessType keep their defaults through the elvis
    // fallbacks, while title may stay null. A null intent and a themeId that NullUtil.isNull
    // rejects both end in finishAndRetry.
    override fun initParam() {
        super.initParam()
        val intent = intent
        if (intent == null) {
            finishAndRetry(this, "[themeId 不能为空]，请返回重试")
            return
        }
        themeId = intent.getStringExtra(PARAMS_THEME_ID)
        title = intent.getStringExtra(PARAMS_TITLE)
        fromType = intent.getStringExtra(PARAMS_FROM) ?: fromType
        businessType = intent.getStringExtra(PARAMS_BUSINESS) ?: businessType
        if (NullUtil.isNull(themeId)) {
            finishAndRetry(this, "[themeId 不能为空]，请返回重试")
        }
    }

    override fun initView() {
        super.initView()
        // Reports the page view with the source name resolved from fromType.
        AnalysisUtil.getInstance().send(getString(R.string.common_goods_list), FromTypeV2.getTypeName(fromType))
        binding.header.setData(title, R.mipmap.arrow_back, "", 0, "", this)
        binding.header.setRecyclerView(binding.recyclerView)
        binding.header.setEnableClickCenterScrollToTop(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        // Load-more fires automatically near the end of the list, but not while the loaded rows do
        // not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Each bound row builds a new HolderGoodsOne over the recycled holder for its item.
        commonAdapter = object : CommonAdapter<GoodsBean>(context, goodsItemBeanList, R.layout.item_home_goods_one) {
            override fun convert(holder: BaseRecyclerHolder, item: GoodsBean, position: Int, isScrolling: Boolean) {
                HolderGoodsOne(context, holder, item)
            }
        }
        commonAdapter?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
                // The position indexes goodsItemBeanList directly, so the rows must keep that list's
                // order.
                RouterUtil.getInstance().toGoodsDetail(goodsItemBeanList[position], fromType, businessType)
            }
        })
        binding.recyclerView.setAdapter(commonAdapter)
        binding.recyclerView.setParam(context, 0)
    }

    override fun initData() {
        super.initData()
        // Only this first load passes showLoading as true. Refresh and load-more pass false.
        currentPage = 1
        viewModel.getRecommendGoodsList(currentPage, themeId, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.recommendGoodsList.observe(this, object : Observer<GoodsListBean> {
            override fun onChanged(bean: GoodsListBean?) {
                // This runs first so the refresh or load-more indicator stops on every reply,
                // including the early return below.
                finishRefreshLoadMore(binding.refreshLayout, true)
                // Error beans from the view model also land here. On a later page the page number
                // is stepped back so the next load-more asks for the same page again, and, unless
                // the reply failed, load-more is closed. On the first page the rows are cleared and
                // the no-data view is shown.
                if (bean == null || bean.data == null || bean.data.list == null || bean.data.list.size == 0) {
                    if (currentPage != 1) {
                        currentPage--
                        if (bean?.data != null) {
                            DToast.noMoreData()
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        return
                    }
                    // Because the rows are cleared here, a refresh that comes back empty or failed
                    // removes the rows from the previous load.
                    goodsItemBeanList.clear()
                    EmptyViewUtil.getInstance().showNoDataView(binding.includeLoadError, null)
                } else {
                    EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)
                    // Page 1 replaces the rows, for example after onRefresh. Any later page
                    // appends, so page 2's items follow page 1's.
                    if (currentPage == 1) {
                        goodsItemBeanList.clear()
                    }
                    goodsItemBeanList.addAll(bean.data.list)
                }
                commonAdapter?.notifyDataSetChanged()
            }
        })

        // The subscription is bound to this activity's lifecycle. Every row whose goodsId matches
        // is rebound, so duplicate entries for the same goods are all updated.
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean::class.java)
                .observe(this, Observer {
                    if (it == null) {
                        return@Observer
                    }
                    val goodsId = it.goodsId
                    goodsItemBeanList.forEachIndexed { index, bean ->
                        if (bean.goodsId == goodsId) {
                            commonAdapter?.notifyItemChanged(index)
                        }
                    }
                })
    }

    // The page number is raised before the request. For example, after page 1 this asks for page
    // 2, and an empty reply drops currentPage back to 1.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        viewModel.getRecommendGoodsList(currentPage, themeId, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the observer replace the rows instead of appending when the reply
        // arrives.
        currentPage = 1
        viewModel.getRecommendGoodsList(currentPage, themeId, false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.left_layout -> finish()
            // autoRefresh plays the refresh animation and calls onRefresh, which reloads page 1
            // from the error view.
            R.id.include_load_error -> binding.refreshLayout.autoRefresh()
            else -> {
            }
        }
    }

    override fun changeRoleToReFreshData() {
        super.changeRoleToReFreshData()
        // Reloads from page 1 through the same onRefresh path.
        binding.refreshLayout.autoRefresh()
    }

}
