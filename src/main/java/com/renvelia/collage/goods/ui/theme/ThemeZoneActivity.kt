/*
 * Shows a paged, pull-to-refresh list of theme zones, each row with a title, an optional label
 * icon, a banner image and a horizontal strip of goods. Page requests go through ThemeZoneVM, and
 * every result, including a failed one posted as null, comes back through its themeDataList
 * LiveData into setRvData, which merges it into listTheme. currentPage is moved before each
 * request and stepped back when a later page comes back empty or failed. phoneWid, read in
 * initParam, sizes every banner.
 */
package com.renvelia.collage.goods.ui.theme

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.goods.theme.Data
import com.renvelia.collage.base.bean.goods.theme.ThemeListDataBean
import com.renvelia.collage.base.holder.goods.HolderSuBoom
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsActivityThemeZoneBinding
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.extend.gone
import com.renvelia.collage.util.extend.visible
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

class ThemeZoneActivity :
    BaseActivityImpl<GoodsActivityThemeZoneBinding, ThemeZoneVM>(), OnRefreshLoadMoreListener {


    /**
     * The header is given this activity as its click listener in initView, so a tap on left_layout
     * arrives here and leaves the screen.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (null != v) {
            if (R.id.left_layout == v.id) {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The page is advanced before the request so the view model asks for the next page; setRvData
     * undoes the step if that page is empty or fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        getNextPage()
    }

    private fun getNextPage() {
        viewModel.getThemeListData(false, currentPage)

    }

    /**
     * Screen width in pixels, used to size each banner.
     */
    var phoneWid = 0

    /**
     * Backing list handed to the adapter, so clearing or appending here changes what the adapter
     * shows.
     */
    val listTheme: MutableList<Data> = mutableListOf()
    var adapter: CommonAdapter<Data>? = null
    /**
     * Shared by every horizontal goods strip, so item views scrolled out of one theme row can be
     * reused by another.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    private var fromType: String? = FromTypeV2.默认
    private var businessType: String? = ""


    /**
     * Missing extras keep the defaults above.
     */
    override fun initParam() {
        super.initParam()
        phoneWid = DeviceUtil.getPhoneWid(context)
        fromType = intent.getStringExtra(PARAMS_FROM) ?: fromType
        businessType = intent.getStringExtra(PARAMS_BUSINESS) ?: businessType
    }

    /**
     * Pull-to-refresh restarts at page 1 without the loading dialog, since the refresh header
     * already shows progress.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        refresh(false)
    }

    override fun initView() {
        super.initView()
        binding?.header?.setData(
            getString(R.string.goods_theme_zone_title), R.mipmap.arrow_back,
            "", 0, "", this
        )
        binding?.header?.setRecyclerView(binding?.recyclerView)
        binding?.header?.setEnableClickCenterScrollToTop(true)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Auto load-more fires when the list is scrolled to its end; with the next setting it is
        // not offered while the rows do not fill the screen.
        binding?.refreshLayout?.setEnableAutoLoadMore(true)
        binding?.refreshLayout?.setEnableLoadMoreWhenContentNotFull(false)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.setParam(context, 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.themeDataList.observe(this, Observer {
            setRvData(it)
        })
    }

    override fun initData() {
        super.initData()
        // The first load shows the loading indicator; later refreshes do not.
        refresh(true)
    }

    private fun refresh(loading: Boolean) {
        viewModel.getThemeListData(loading, currentPage)
    }

    private fun setRvData(data: ThemeListDataBean?) {
        // Ends whichever spinner is running before the result is handled, so a failed request does
        // not leave it spinning.
        finishRefreshLoadMore(binding?.refreshLayout, true)
        if (null == data || data.data.isEmpty()) {
            // An empty later page keeps the rows already shown. A failed load-more also lands here
            // and only steps the page back, so load-more can try it again.
            if (1 != currentPage) {
                currentPage--
                if (null != data) {
                    // Only a page that arrived but was empty marks the list exhausted; a null
                    // result skips this, so load-more stays enabled.
                    DToast.noMoreData()
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
                return
            }
            // On page 1 an empty or failed result clears old rows and shows the no-data view, then
            // falls through to push the empty list into the adapter.
            listTheme.clear()
            EmptyViewUtil.getInstance().showNoDataView(binding?.includeLoadError, null)
        } else {
            EmptyViewUtil.getInstance().dismissLoadErrorView(binding?.includeLoadError)
            if (1 == currentPage) {
                listTheme.clear()
            }
            listTheme.addAll(data.data)
        }
        // The adapter is built once over listTheme; later results only call setData with the same
        // list.
        if (null == adapter) {
            adapter = object : CommonAdapter<Data>(
                context,
                listTheme,
                R.layout.goods_item_theme_zone_item
            ) {
                override fun convert(
                    holder: BaseRecyclerHolder?,
                    item: Data?,
                    position: Int,
                    isScrolling: Boolean
                ) {
                    holder?.getView<TextView>(R.id.tvTitle)?.text = item?.title
                    val imageIcon: ImageView? = holder?.getView(R.id.imageIcon)
                    if (item?.lableUrl.isNullOrEmpty()) {
                        imageIcon?.setImageDrawable(null)
                        imageIcon?.gone()
                    } else {
                        ImageUtil.loadImage(item?.lableUrl, imageIcon)
                        imageIcon?.visible()
                    }
                    val iv: ImageView? = holder?.getView(R.id.imageTheme)
                    // For example, with phoneWid 1080 and dp2px(30f) giving 90, the banner is 990
                    // wide and 990 / 2.3 ≈ 430 high after truncation.
                    val width = phoneWid - DeviceUtil.dp2px(30f)
                    val height = width / 2.3f
                    iv?.layoutParams?.width = width
                    iv?.layoutParams?.height = height.toInt()
                    ImageUtil.loadRoundedCornersImage(
                        iv, item?.advertiseUrl, 5,
                        RoundedCornersTransformation.CornerType.ALL
                    )

                    // A new inner adapter is created on every bind, so a recycled row always shows
                    // its current item's goods.
                    val rvHor: RecyclerView? = holder?.getView(R.id.rvHor)
                    rvHor?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    rvHor?.setRecycledViewPool(viewPool)
                    val list: List<GoodsBean?>? = item?.list
                    val commonAdapter = object :
                        CommonAdapter<GoodsBean?>(context, list, R.layout.base_item_home_dk_su_boom_item) {
                        override fun convert(
                            holder: BaseRecyclerHolder?,
                            item: GoodsBean?,
                            position: Int,
                            isScrolling: Boolean
                        ) {
                            HolderSuBoom(context, holder, item, position, isScrolling)
                        }
                    }
                    rvHor?.adapter = commonAdapter
                    commonAdapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
                        override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                            // Uses the list captured for this row, so a tap opens the goods from
                            // the theme that was bound.
                            RouterUtil.getInstance().toGoodsDetail(list?.get(position), fromType, businessType)
                        }
                    })
                }
            }
            adapter?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
                override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                    // Reads the theme by position from listTheme to open its goods list with the
                    // theme's id and title.
                    RouterUtil.getInstance().toCommonGoodsListActivity(listTheme[position].id, listTheme[position].title, fromType, businessType)
                }
            })
            binding?.recyclerView?.adapter = adapter
        } else {
            adapter?.setData(listTheme)
        }

    }

    /**
     * A role change reloads from page 1 with the loading indicator.
     */
    override fun changeRoleToReFreshData() {
        super.changeRoleToReFreshData()
        currentPage = 1
        refresh(true)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_activity_theme_zone
    }

    companion object {
        const val PARAMS_FROM = "params_from"
        const val PARAMS_BUSINESS = "params_business"
    }
}
