/*
 * Shows one paged, pull-to-refresh list of orders that can be narrowed by platform, status tab, a
 * free-order checkbox and typed search text. Setup runs through initParam, which parses the group
 * JSON from the arguments, then init, which builds the adapters and listeners, then initData,
 * which preselects the first platform and status and makes the first request. Each filter change
 * resets currentPage and asks the view model for data. The result comes back through
 * orderBeanMutableLiveData into setData, which replaces or appends to the shared datas list. The
 * isSearch flag decides whether refresh, load-more and tab changes call the search query or the
 * plain order list.
 */
package com.renvelia.collage.order.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.OrderBean
import com.renvelia.collage.base.bean.OrderBean.OrderItemBean
import com.renvelia.collage.base.bean.PlatFormBean
import com.renvelia.collage.base.callback.TabSelected
import com.renvelia.collage.order.R
import com.renvelia.collage.order.bean.OrderTypeBean
import com.renvelia.collage.order.databinding.OrderPagerBinding
import com.renvelia.collage.order.holder.OrderHolder
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.widget.tab.OrderStatusTab
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.common.SoftKeyBoardUtils
import com.renvelia.libmvvmframe.utils.gson.MyGson

/**
 * Pager that acts as its own tab, refresh, editor-action and text-change listener, so every filter
 * event lands in the methods below.
 */
class OrderPager : BasePager<OrderPagerBinding, OrderPagerViewModel>(), TabSelected, OnRefreshLoadMoreListener, TextView.OnEditorActionListener, TextWatcher {
    /**
     * Order list adapter, backed by datas and rebuilt on every append or reset.
     */
    internal var adapter: CommonAdapter<OrderItemBean>? = null
    /**
     * Latest response delivered by the view model; setData reads it and nothing else.
     */
    private var myOrderBean: OrderBean? = null

    /* 订单类型分组*/
    private var typeGroup: OrderTypeBean.Data? = null

    /*订单*/
    private val datas = ArrayList<OrderItemBean>()

    /**
     * Any value other than "4" keeps the platform row and the free-order checkbox visible; "4"
     * hides both in init.
     */
    private var belongId: String? = ""

    private var typeData: String? = ""
    /**
     * Id of the checked platform, sent as text with every list and search request.
     */
    internal var platformId: Int? = 0
    private var statusId: String? = ""

    var platformAdapter: CommonAdapter<PlatFormBean>? = null
    /**
     * Replaced wholesale in initData; the platform click handler reads this field, not the list
     * the adapter was built with.
     */
    var platforms: List<PlatFormBean> = ArrayList()
    private var orderStatusList: List<OrderTypeBean.OrderStatus> = ArrayList()

    /**
     * True while the search field holds text; afterTextChanged keeps it in step with the field.
     */
    var isSearch = false

    private var isCheckedFreeOrder = false // 默认不选中 免单
    /**
     * Show flags passed to each OrderHolder; they start from the saved eye preferences and flip on
     * eye events.
     */
    private var showOrderInfo = true
    private var showUserInfo = true


    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.order_pager
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every response, whether success or failure, is routed to setData, which owns paging and
        // the error view.
        viewModel.orderBeanMutableLiveData.observe(this, object : Observer<OrderBean> {
            override fun onChanged(bean: OrderBean?) {
                myOrderBean = bean
                setData()
            }
        })

        /*  用户信息 隐藏 显示 小眼睛*/
        LiveEventBus.get().with("order_user_eye", Boolean::class.java).observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // The event carries "hidden", so the show flag is its negation; rebinding all rows
                // applies it at once.
                showUserInfo = !b
                adapter?.notifyDataSetChanged()
            }
        })

        /* 订单 隐藏 显示 小眼睛*/
        LiveEventBus.get().with("order_order_eye", Boolean::class.java).observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                showOrderInfo = !b
                adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initParam() {
        super.initParam()
        val bundle = arguments
        if (bundle != null) {
            // The same JSON string is kept raw in typeData for the search screen and parsed here
            // for the platform and status groups; if parsing yields null, the other arguments and
            // the saved eye flags are not read.
            typeGroup = MyGson.getInstance().getGson().fromJson(bundle.getString("typeData"), OrderTypeBean.Data::class.java)
            if (typeGroup == null) {
                return
            }
            this.typeData = bundle.getString("typeData")
            belongId = bundle.getString("belongId")

            showOrderInfo = !SPUtil.getBoolean("sp_order_order_eye")
            showUserInfo = !SPUtil.getBoolean("sp_order_user_eye")
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Any non-empty text puts the pager in search mode, and only then is the clear icon shown;
        // clearing the text turns search mode off again.
        if (s.toString().isNotEmpty()) {
            binding!!.ivClose.visibility = View.VISIBLE
            isSearch = true
        } else {
            binding!!.ivClose.visibility = View.GONE
            isSearch = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Runs after the view exists, so binding and view are used with !!.
     */
    private fun init() {
        if (belongId == "4") {
            binding!!.platformView.visibility = View.GONE
            binding!!.llCheckFree.visibility = View.GONE
        }

        binding!!.etSearch.setOnEditorActionListener(this)
        binding!!.etSearch.addTextChangedListener(this)

        binding!!.tvSearchBtn.setOnClickListener(this)
        binding!!.ivClose.setOnClickListener(this)
        binding!!.etSearch.setOnClickListener(this)
        view!!.findViewById<OrderStatusTab>(R.id.my_tab).setTabSelected(this)

        // Checked platforms are drawn with a visible underline and red text; all others get an
        // invisible underline and grey text.
        platformAdapter = object : CommonAdapter<PlatFormBean>(context, platforms, R.layout.order_platform_item) {
            override fun convert(holder: BaseRecyclerHolder, platform: PlatFormBean, position: Int, isScrolling: Boolean) {
                holder.setText(R.id.tv_platform, platform.name)
                if (platform.checked) {
                    holder.setVisibility(R.id.view_line, View.VISIBLE)
                    holder.setTextColor(R.id.tv_platform, "#FD3E3E")
                } else {
                    holder.setVisibility(R.id.view_line, View.INVISIBLE)
                    holder.setTextColor(R.id.tv_platform, "#606060")
                }
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Tapping the platform that is already checked does nothing; any other tap
                        // moves the check to it alone, clears the shown orders and reloads page 1.
                        if (!platform.checked) {
                            for (bean in platforms) {
                                bean.checked = bean == platform
                            }
                            platformAdapter?.setData(platforms)
                            platformId = platform.platformId
                            currentPage = 1
                            adapter?.setData(ArrayList())
                            getOrder(true, isOnlyNet = true)
                        }
                    }
                })
            }
        }

        val platformRecyclerView = view!!.findViewById<RecyclerView>(R.id.platform_view)
        platformRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        view!!.findViewById<RecyclerView>(R.id.platform_view)?.adapter = platformAdapter

        adapter = object : CommonAdapter<OrderItemBean>(context, datas, R.layout.order_item) {
            override fun convert(holder: BaseRecyclerHolder, order: OrderItemBean, position: Int, isScrolling: Boolean) {
                // Rows are bound only while the pager still has a context; otherwise a row is left
                // unbound.
                this@OrderPager.context?.let {
                    OrderHolder(it, holder, order, showOrderInfo, showUserInfo, true)
                }
            }
        }

        binding!!.refresh.refreshLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.gray_f7))

        binding!!.cbCheck.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Toggling the free-order filter reloads page 1 with the loading dialog.
                isCheckedFreeOrder = isChecked
                currentPage = 1
                getOrder(loading = true, isOnlyNet = false)
            }
        })
        // Load-more never fires for a list shorter than the screen, and it starts on its own when
        // the user scrolls to the bottom.
        binding!!.refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding!!.refresh.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding!!.refresh.refreshLayout.setEnableAutoLoadMore(true)
        binding!!.refresh.recyclerView.setParam(context, 0)
        binding!!.refresh.recyclerView.setAdapter(adapter)
    }

    override fun initData() {
        super.initData()
        CommonUtil.getWidthPxWithOffset(0)
        // The first platform is preselected and its id becomes the initial filter; with no
        // platforms, platformId stays 0.
        if (typeGroup != null && typeGroup?.platformTypes != null) {
            platforms = typeGroup?.platformTypes!!
            if (!NullUtil.isEmpty(platforms)) {
                platforms[0].checked = true
                platformId = platforms[0].platformId
                platformAdapter?.setData(platforms)
            }
        }

        val tabNames: MutableList<String> = ArrayList()
        if (typeGroup != null && typeGroup?.orderStatus != null) {
            // Statuses without a name are dropped before tabs are built, so tab position i always
            // matches orderStatusList[i] in onTabSelected.
            orderStatusList = typeGroup?.orderStatus!!.filter { it.name != null }
            if (!NullUtil.isEmpty(orderStatusList)) {
                statusId = orderStatusList[0].statusId
                for (status in orderStatusList) {
                    if (status.name != null) {
                        tabNames.add(status.name!!)
                    }
                }
            }
        }


        binding!!.myTab.setNormalTabs("superior", -1, tabNames)
        binding!!.myTab.setTabSelected(this)
        // First load of page 1, showing the loading dialog.
        getOrder(true, false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Tapping the error or empty view starts the refresh animation, which leads to onRefresh
        // and a reload of page 1.
        if (R.id.include_load_error == v.id) {
            binding!!.refresh.refreshLayout.autoRefresh()
        } else if (R.id.tv_search_btn == v.id) {
            // The search button and the search field both open the separate search screen with the
            // current group, owner and platform instead of searching here.
            RouterUtil.getInstance().toGoodsOrderSearch(typeData, belongId, platformId.toString() + "", "0")
        } else if (R.id.iv_close == v.id) {
            // Emptying the text also turns search mode off through afterTextChanged, so the reload
            // below uses the plain order list.
            binding!!.etSearch.setText("")
            currentPage = 1
            getOrder(true, true)
        } else if (R.id.et_search == v.id) {
            RouterUtil.getInstance().toGoodsOrderSearch(typeData, belongId, platformId.toString() + "", "0")
        }
    }

    /**
     * 设置数据
     */
    private fun setData() {
        // Both failure branches undo a failed load-more, so the next attempt asks for the same
        // page again; for example, if page 3 fails, currentPage drops back to 2 and the next
        // load-more requests 3. A failure on page 1 shows the no-data view instead.
        var errorMsg: String? = null
        if (myOrderBean == null) {
            finishRefreshLoadMore(binding!!.refresh.refreshLayout, false)
            if (myOrderBean != null) {
                errorMsg = myOrderBean!!.getErrorMsg()
            }
            DToast.toast(errorMsg)
            if (currentPage > 1) {
                currentPage -= 1
            } else {
                EmptyViewUtil.getInstance().showLoadErrorView(binding!!.refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this)
            }
            return
        }
        val status = myOrderBean!!.getStatus()
        if (status == null || status != BaseBean.STATUS_SUCCESS) {
            finishRefreshLoadMore(binding!!.refresh.refreshLayout, false)
            if (currentPage > 1) {
                currentPage -= 1
            } else {
                EmptyViewUtil.getInstance().showLoadErrorView(binding!!.refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this)
            }
            return
        }
        // Past this point the response succeeded, so any earlier error view is removed.
        finishRefreshLoadMore(binding!!.refresh.refreshLayout, true)
        EmptyViewUtil.getInstance().dismissLoadErrorView(binding!!.refresh.includeLoadError)

        val data: OrderBean.Data? = if (myOrderBean != null) myOrderBean!!.data else null
        if (data?.list != null && !data.list!!.isEmpty()) {
            // Page 1 replaces the list and later pages append to it; a page-1 response of 10
            // orders followed by a page-2 response of 10 leaves 20 rows.
            if (currentPage == 1) {
                datas.clear()
            }
            datas.addAll(data.list!!)
            adapter?.setData(datas)
        } else {
            // An empty page 1 shows the no-data view over an emptied list; an empty later page
            // ends load-more for good and tells the user there is no more data.
            if (currentPage == 1) {
                EmptyViewUtil.getInstance().showLoadErrorView(binding!!.refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this)
                datas.clear()
                adapter?.setData(datas)
            } else {
                binding!!.refresh.refreshLayout.finishLoadMoreWithNoMoreData()
                DToast.noMoreData()
            }
        }
    }

    /**
     * 查询
     *
     * @param mKey 查询key
     */
    private fun doSearch(mKey: String) {
        // Searches only with a network and non-empty text, and always starts again from page 1.
        if (!NetUtil.isNetWorkConnected(context)) {
            DToast.noNet()
            return
        }
        if (TextUtils.isEmpty(mKey)) {
            DToast.toastCenter(context, "请输入完整订单号或商品名称")
            return
        }
        currentPage = 1
        viewModel.getSearchOrderList(mKey, belongId.toString(), platformId.toString() + "", statusId.toString(), currentPage, "", "", "", "")
    }

    /**
     * @param loading   是否显示 请求加载框
     * @param isOnlyNet 是否仅仅请求网络
     */
    private fun getOrder(loading: Boolean, isOnlyNet: Boolean) {
        // Hides the keyboard before each load; without a network it ends the refresh as failed and
        // shows the no-network view instead of sending a request.
        SoftKeyBoardUtils.closeSoftInput(activity)
        if (!NetUtil.isNetWorkConnected(context)) {
            finishRefreshLoadMore(binding!!.refresh.refreshLayout, false)
            EmptyViewUtil.getInstance().showLoadErrorView(binding!!.refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, this)
            return
        }

        // The free-order flag is the only filter sent here that the search query does not receive.
        viewModel.getOrderList(belongId.toString(), platformId.toString() + "", statusId.toString(), currentPage, loading, isOnlyNet, isCheckedFreeOrder)
    }

    private fun getNextPage() {
        if (isLoading) { //若正在加載 则不再加載
            return
        }
        if (!NetUtil.isNetWorkConnected(context)) {
            DToast.noNet()
            finishRefreshLoadMore(binding!!.refresh.refreshLayout, false)
            return
        }
        // The page is advanced before the request; setData rolls it back if the request fails.
        currentPage += 1
        isLoading = true
        // In search mode the next page comes from the search query with the current field text;
        // otherwise from the plain order list, without a loading dialog.
        if (isSearch) {
            viewModel.getSearchOrderList(binding!!.etSearch.text.toString(), belongId.toString(), platformId.toString() + "", statusId.toString(), currentPage, "", "", "", "")
        } else {
            getOrder(false, true)
        }
    }

    override fun onTabSelected(tabPosition: Int) {
        // The tab position indexes the filtered status list; each tab change reloads page 1 in
        // whichever mode is active.
        statusId = orderStatusList[tabPosition].statusId
        if (isSearch) {
            currentPage = 1
            viewModel.getSearchOrderList(binding!!.etSearch.text.toString(), belongId.toString(), platformId.toString() + "", statusId.toString(), currentPage, "", "", "", "")
        } else {
            currentPage = 1
            getOrder(false, true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getNextPage()
    }

    /**
     * Pull-to-refresh always restarts at page 1, using search when search mode is on.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isSearch) {
            currentPage = 1
            viewModel.getSearchOrderList(binding!!.etSearch.text.toString(), belongId.toString(), platformId.toString() + "", statusId.toString(), currentPage, "", "", "", "")
        } else {
            currentPage = 1
            getOrder(false, true)
        }
    }

    override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //点击搜索
            doSearch(tv?.text.toString())
        }
        // Returning false leaves the action unconsumed, so the keyboard still handles it after the
        // search is started.
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
