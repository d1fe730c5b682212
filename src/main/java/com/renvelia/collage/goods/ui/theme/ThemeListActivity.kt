/*
 * Shows a paged list of theme banners, each an image with a title, and opens a goods list for the
 * tapped theme. The base activity hooks set the screen up: initParam reads the caller's extras and
 * the screen width, initView wires the header and the refresh layout, initViewObservable
 * subscribes to ThemeListVM.hotActivityData, and initData requests the first page. Pull-down
 * resets currentPage to 1 and pull-up increments it. Every response, null included, arrives in
 * setRvData, which merges pages into listTheme and rolls currentPage back when a later page brings
 * nothing. The adapter is created on the first response and afterwards is handed the same list.
 */
package com.renvelia.collage.goods.ui.theme

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import com.renvelia.collage.base.bean.goods.superiorgoods.Data
import com.renvelia.collage.base.bean.goods.superiorgoods.SuperiorGoodsBean
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsActivityThemeZoneBinding
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

class ThemeListActivity : BaseActivityImpl<GoodsActivityThemeZoneBinding, ThemeListVM>(),
    OnRefreshLoadMoreListener {
    /**
     * Created in setRvData on the first response and stays null until then.
     */
    var adapter: CommonAdapter<Data>? = null
    /**
     * Screen width from DeviceUtil, read in initParam. Every item's image size is computed from
     * it.
     */
    var phoneWid = 0
    /**
     * Backing list for the adapter and the click handler. It holds all pages loaded since the last
     * page-1 result.
     */
    val listTheme: MutableList<Data> = ArrayList<Data>();
    /**
     * Both values are forwarded unchanged to the goods list opened on item click. They keep these
     * defaults when the intent lacks the matching extra.
     */
    private var fromType: String? = FromTypeV2.默认;
    private var businessType: String? = "";

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_activity_theme_zone
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * 初始化传来的参数
     *
     */
    override fun initParam() {
        super.initParam()
        phoneWid = DeviceUtil.getPhoneWid(context);
        fromType = intent.getStringExtra(PARAMS_FROM) ?: fromType;
        businessType = intent.getStringExtra(PARAMS_BUSINESS) ?: businessType;
    }

    /**
     * 初始化控件
     *
     */
    override fun initView() {
        super.initView();
        binding.header.setData(
            getString(R.string.goods_superior_hot_activity),
            R.mipmap.arrow_back,
            "",
            0,
            "",
            this
        )
        binding.header.setRecyclerView(binding.recyclerView)
        binding.header.setEnableClickCenterScrollToTop(true);

        // The activity itself handles both refresh and load-more. Auto load-more fires on reaching
        // the end, but not while the items do not fill the screen.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setParam(context, 0)
    }

    /**
     * 初始化监听
     *
     */
    override fun initViewObservable() {
        super.initViewObservable();
        // Null values from failed requests are forwarded too, and setRvData handles them.
        viewModel.hotActivityData.observe(this, Observer { data ->
            setRvData(data);
        });
    }

    /**
     * 初始化数据
     *
     */
    override fun initData() {
        super.initData();
        // The initial load passes true for isLoading, whereas pull-to-refresh passes false.
        refresh(true);
    }

    override fun onClick(v: View?) {
        super.onClick(v);
        when (v?.id) {
            R.id.left_layout -> onBackPressed();
            else -> {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed();
        finish();
    }

    companion object {
        const val PARAMS_FROM: String = "params_from";

        const val PARAMS_BUSINESS: String = "params_business";
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout refreshLayout
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request. setRvData undoes this if the page comes back
        // empty or null.
        currentPage++
        //加载下一页数据
        getNextPage()
    }

    /**
     * 获取下一页数据
     *
     */
    private fun getNextPage() {
        viewModel.getThemeListData(false, currentPage)
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout refreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1;
        refresh(false);
    }

    /**
     * 刷新
     *
     * @param isLoading 是否加载动画
     */
    private fun refresh(isLoading: Boolean) {
        viewModel.getThemeListData(isLoading, currentPage);
    }

    /**
     * 设置数据
     *
     * @param data data
     */
    private fun setRvData(data: SuperiorGoodsBean?) {
        // Called before any branch, so it runs for successful, empty and failed responses alike.
        finishRefreshLoadMore(binding.refreshLayout, true);
        if (null == data || data.data.isEmpty()) {
            // Example: after pulling up to page 3, an empty list sets currentPage back to 2, shows
            // the no-more-data toast and marks the layout as having no more data. A null page 3
            // also rolls back to 2, but silently, so the next pull-up asks for page 3 again.
            if (currentPage != 1) {
                currentPage--;
                if (null != data) {
                    DToast.noMoreData();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Returning skips the adapter update and leaves the pages already shown in place.
                return;
            } else {
                // An empty or failed first page clears old items and shows the no-data view.
                // Execution then continues, so the adapter receives the empty list.
                listTheme.clear();
                EmptyViewUtil.getInstance().showNoDataView(binding.includeLoadError, null);
            }
        } else {
            EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError);
            // A page-1 result replaces the list; later pages append to it.
            if (currentPage == 1) {
                listTheme.clear();
            }
            listTheme.addAll(data.data)
        }
        if (null == adapter) {
            adapter = object : CommonAdapter<Data>(
                context,
                listTheme,
                R.layout.goods_item_theme_list_item
            ) {
                override fun convert(
                    holder: BaseRecyclerHolder?,
                    item: Data?,
                    position: Int,
                    isScrolling: Boolean
                ) {
                    var tvTitle: TextView? = holder?.getView(R.id.tvTitle);
                    tvTitle?.setText(item?.title);

                    var imageTheme: ImageView? = holder?.getView(R.id.imageTheme);

                    //设置图片宽高比为2.3
                    var rawWidth: Int = phoneWid - DeviceUtil.dp2px(30f)
                    // Example: with phoneWid 1080 and 30dp equal to 90px, the image is 990 wide
                    // and 990 / 2.3 ≈ 430.4 high, truncated to 430.
                    var rawHeight: Float = (rawWidth.toFloat()) / (2.3f);

                    // layoutParams is null when the holder has no imageTheme view, and in that
                    // case the size is left unchanged.
                    val layoutParams: ViewGroup.LayoutParams? = imageTheme?.getLayoutParams();
                    if (null != layoutParams) {
                        layoutParams.width = rawWidth;
                    }
                    if (null != layoutParams) {
                        layoutParams.height = rawHeight.toInt();
                    }

                    ImageUtil.loadRoundedCornersImage(
                        imageTheme, item?.advertiseUrl,
                        5, RoundedCornersTransformation.CornerType.ALL
                    );
                }
            }
            // The position indexes straight into listTheme, so the handler depends on the adapter
            // showing listTheme in the same order.
            adapter?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
                override fun onItemClick(view: RecyclerView, itemView: View, position: Int) {

                    RouterUtil.getInstance()
                        .toCommonGoodsListActivity(
                            listTheme[position].id,
                            listTheme[position].title,
                            fromType,
                            businessType
                        );

                }
            })
            binding?.recyclerView?.adapter = adapter
        } else {
            // Later responses hand the same listTheme reference back to the adapter to redraw.
            adapter?.setData(listTheme)
        }
    }

    /**
     * 账号角色切换
     */
    override fun changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // Reloads from the first page with the loading animation.
        currentPage = 1;
        refresh(true);
    }
}
