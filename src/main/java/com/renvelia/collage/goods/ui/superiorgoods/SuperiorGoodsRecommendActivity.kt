/*
 * Shows a recommendation screen with three sections: a horizontal strip of hot activities, a
 * page-snapping carousel of starred goods, and a paged vertical goods list inside a
 * pull-to-refresh layout. A refresh asks the view model for all three data sets. Each LiveData
 * observer then rebuilds its section through one of the set...Rv methods, which copy the result
 * into a list the adapter holds and hide the section when the result is empty. Only the goods list
 * pages: currentPage is reset to 1 on refresh or role change, advanced on load more, and stepped
 * back by setRv when a later page comes back empty. Collect events from the event bus redraw
 * matching goods rows, and item clicks open other screens, passing on fromType and businessType.
 */
package com.renvelia.collage.goods.ui.superiorgoods

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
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
import com.renvelia.collage.base.bean.goods.superiorgoods.Data
import com.renvelia.collage.base.bean.goods.superiorgoods.SuperiorGoodsBean
import com.renvelia.collage.base.bean.goods.theme.RecommendStarBean
import com.renvelia.collage.base.holder.goods.HolderGoodsOne
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsSuperiorGoodsRecommendBinding
import com.renvelia.collage.listener.SnapPageScrollListener
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.event.AnalysisUtil
import com.renvelia.collage.util.extend.gone
import com.renvelia.collage.util.extend.visible
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation
import com.renvelia.collage.util.view.ViewHelper
import com.renvelia.collage.widget.PriceTextView
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

/**
 * Acts as its own refresh and load-more listener, so pull-to-refresh and end-of-list paging both
 * enter through onRefresh and onLoadMore below.
 */
class SuperiorGoodsRecommendActivity : BaseActivityImpl<GoodsSuperiorGoodsRecommendBinding, SuperiorGoodsRecommendVM>(), OnRefreshLoadMoreListener {

    /**
     * Created on the first non-empty hot activity result and then reused. It is built on listHot,
     * so that list is changed in place rather than replaced.
     */
    var adapterHotActivity: CommonAdapter<Data> ?= null
    val listHot = mutableListOf<Data>()

    var adapterStar: CommonAdapter<GoodsBean> ?= null
    /**
     * Backing list for the star carousel; its size also feeds the right-hand page indicator.
     */
    val listStar = mutableListOf<GoodsBean>()

    var adapterGoods: CommonAdapter<GoodsBean> ?= null
    /**
     * Accumulates every loaded goods page; page 1 results replace it and later pages append to it.
     */
    val listGoods = mutableListOf<GoodsBean>()

    /**
     * Screen width in pixels, read in initParam; each star card's size is derived from it when the
     * card is bound.
     */
    var phoneWid = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_superior_goods_recommend
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        // The first load passes true as the loading flag of the goods request, while a
        // pull-to-refresh passes false.
        refresh(true)
    }

    override fun changeRoleToReFreshData() {
        super.changeRoleToReFreshData()
        // The page must be reset before refresh runs, because refresh reads currentPage for the
        // goods request.
        currentPage = 1
        refresh(true)
    }

    override fun initParam() {
        super.initParam()
        phoneWid = DeviceUtil.getPhoneWid(context)
        // These extras replace the field defaults below; when the caller did not supply them the
        // defaults are kept.
        fromType = intent.getStringExtra("params_from") ?: fromType
        businessType = intent.getStringExtra("params_business") ?: businessType
    }

    /**
     * Kotlin sets these defaults during construction, before initParam runs, so the elvis
     * fallbacks there pick them up.
     */
    private var fromType: String ? = FromTypeV2.默认
    private var businessType: String ? = ""

    companion object {
        /**
         * Extra keys a caller uses to start this screen; initParam reads the same literal strings.
         */
        const val PARAMS_FROM = "params_from"
        const val PARAMS_BUSINESS = "params_business"
    }

    override fun initView() {
        super.initView()
        AnalysisUtil.getInstance().send(getString(R.string.products_recommendation))

        binding.header.setData(context.getString(R.string.goods_superior_title), R.mipmap.arrow_back, "", 0, "", this)
        binding.header.setRecyclerView(binding.rv)
        binding.header.setEnableClickCenterScrollToTop(true)
        binding.header.setOnHeaderClickListener(View.OnClickListener {
            // A header tap expands the app bar as well as scrolling the goods list to position 0,
            // so both the top sections and the first goods come back into view.
            binding.appbar.setExpanded(true)
            ViewHelper.getInstance().scrollToPosition(binding.rv, 0, 0)
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Auto load-more calls onLoadMore near the list end. It is disabled while content does not
        // fill the screen, so a short first page does not trigger a second request.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        binding.rvHotActivity.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tvHotActivityMore.setOnClickListener(this)

        // Any existing fling listener is cleared first because
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has one set.
        binding.rvStar.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(binding.rvStar)
        binding.rvStar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStar.addOnScrollListener(object : SnapPageScrollListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shows a 1-based page number, so position 0 displays as 1, next to the total
                // written in setStarRv.
                binding.tvStarIndicatorLeft.text = "${position + 1}"
            }
        })

        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.setParam2(context, R.color.gray_f7, 10)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.hotActivityData.observe(this, Observer { bean->
            setHotActivityRv(bean)
        })
        viewModel.starData.observe(this, Observer { bean->
            setStarRv(bean)
        })
        viewModel.goodsData.observe(this, Observer { bean->
            setRv(bean)
        })
        // Collect changes made elsewhere arrive here. Each row in listGoods whose goodsId equals
        // the event's is redrawn, so duplicates are all refreshed, and an id that is not in the
        // list changes nothing.
        LiveEventBus.get()
            .with(
                BaseEventBus.Tag.GOODS_COLLECT_EVENT,
                CollectEventBean::class.java
            )
            .observe(this, Observer { bean: CollectEventBean? ->
                if (bean == null) {
                    return@Observer
                }
                val goodsId = bean.goodsId
                listGoods.forEachIndexed { index, it ->
                    if (it.goodsId == goodsId) {
                        adapterGoods?.notifyItemChanged(index)
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.left_layout -> {
                onBackPressed()
            }
            R.id.tvHotActivityMore -> {
                RouterUtil.getInstance().toThemeListActivity(fromType, businessType)
            }
            else ->{}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before it is requested; setRv steps it back if that page comes back
        // empty.
        currentPage += 1
        getNextPage()
    }

    fun getNextPage() {
        viewModel.getGoodsData(false, currentPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        refresh(false)
    }

    /**
     * Hot activities and stars always reload together with the goods; only the goods request takes
     * the page number and the loading flag.
     */
    fun refresh(loading: Boolean) {
        viewModel.getHotActivityData()
        viewModel.getStarData()
        viewModel.getGoodsData(loading, currentPage)
    }

    private fun setHotActivityRv(data: SuperiorGoodsBean ?) {
        // A null bean, null data or an empty list hides the whole section and leaves listHot and
        // the adapter as they were.
        if (data?.data == null || data.data.isEmpty()) {
            binding.rlHotActivityContainer.gone()
            return
        }
        binding.rlHotActivityContainer.visible()

        // The list is refilled in place because the adapter was built on listHot, so a new list
        // object would not reach it.
        listHot.clear()
        listHot.addAll(data.data)
        if (adapterHotActivity == null) {
            adapterHotActivity = object : CommonAdapter<Data>(context, listHot, R.layout.goods_item_superior_goods_hot_activity_item) {
                override fun convert(holder: BaseRecyclerHolder?, item: Data?, position: Int, isScrolling: Boolean) {
                    ImageUtil.loadRoundedCornersImage(
                        holder?.getView<ImageView>(R.id.imageBg),
                        item?.advertiseUrl,
                        10,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                    (holder?.getView(R.id.tvTitle) as TextView?)?.text = item?.title
                }
            }
        } else {
            adapterHotActivity?.setData(listHot)
        }
        // The listener is set again on every result and reads listHot when clicked, so positions
        // index the current data.
        adapterHotActivity?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener{
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                RouterUtil.getInstance().toCommonGoodsListActivity(listHot[position].id, listHot[position].title, fromType, businessType)
            }
        })
        binding.rvHotActivity.adapter = adapterHotActivity
    }

    private fun setStarRv(data: RecommendStarBean?) {
        if (data?.data?.list == null || data.data.list.isEmpty()) {
            binding.rlStarContainer.gone()
            return
        }
        binding.rlStarContainer.visible()
        listStar.clear()
        listStar.addAll(data.data.list)
        if (adapterStar == null) {
            adapterStar = object : CommonAdapter<GoodsBean>(context, listStar, R.layout.goods_item_recommend_star) {
                override fun convert(holder: BaseRecyclerHolder?, item: GoodsBean?, position: Int, isScrolling: Boolean) {
                    // The card is the screen width minus 40dp, with height at a 1.72 ratio.
                    // Example: a 1080px screen at density 3 gives 1080 - 120 = 960px wide and 960
                    // / 1.72 ≈ 558.14px tall, truncated to 558.
                    val wid: Int = phoneWid - DeviceUtil.dp2px(40F)
                    val heightF = wid / 1.72F
                    holder?.itemView?.layoutParams?.width = wid
                    holder?.itemView?.layoutParams?.height = heightF.toInt()
                    ImageUtil.loadRoundedCornersImage(
                        holder?.getView<ImageView>(R.id.image),
                        item?.pic,2,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                    (holder?.getView(R.id.tvPrice) as PriceTextView?)?.setValueText(item?.price)
                    val tvOldPrice = holder?.getView(R.id.tvOldPrice) as TextView?
                    tvOldPrice?.text = getString(R.string.money_sign_with_black, item?.oldPrice)
                    CommonUtil.getInstance().elideText(tvOldPrice)
                    (holder?.getView(R.id.tvQuanPrice) as TextView?)?.text = getString(R.string.money_sign_with_black, item?.couponPrice)
                    (holder?.getView(R.id.tvGetMoneyPrice) as TextView?)?.text = getString(R.string.get_money, item?.money)
                    (holder?.getView(R.id.tvContent) as TextView?)?.text = item?.title

                    val image1 = holder?.getView(R.id.image1) as ImageView?
                    val image2 = holder?.getView(R.id.image2) as ImageView?
                    val image3 = holder?.getView(R.id.image3) as ImageView?
                    val imageHeight = heightF - DeviceUtil.dp2px(120F)
                    val imageWid = imageHeight / 1.39F

                    image1?.layoutParams?.width = imageWid.toInt()
                    image1?.layoutParams?.height = imageHeight.toInt()

                    image2?.layoutParams?.width = imageWid.toInt()
                    image2?.layoutParams?.height = imageHeight.toInt()

                    image3?.layoutParams?.width = imageWid.toInt()
                    image3?.layoutParams?.height = imageHeight.toInt()

                    item?.galleryUrls?.let {
                        if (it.size >= 0) {
                            // Each thumbnail loads in its own try. An index past the end of
                            // galleryUrls, for example with only two urls, clears just that
                            // ImageView while the others still load. Clearing it also removes an
                            // image left behind by a recycled row.
                            try {
                                ImageUtil.loadRoundedCornersImage(
                                    image1,
                                    it[0],
                                    5,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            } catch (e: Exception) {
                                image1?.setImageDrawable(null)
                            }
                            try {
                                ImageUtil.loadRoundedCornersImage(
                                    image2,
                                    it[1],
                                    5,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            } catch (e: Exception) {
                                image2?.setImageDrawable(null)
                            }
                            try {
                                ImageUtil.loadRoundedCornersImage(
                                    image3,
                                    it[2],
                                    5,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            } catch (e: Exception) {
                                image3?.setImageDrawable(null)
                            }
                        }
                    }
                }
            }
        } else {
            // The existing adapter already holds listStar, so it is handed the refilled list
            // instead of being rebuilt.
            adapterStar?.setData(listStar)
        }
        adapterStar?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener{
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                RouterUtil.getInstance().toGoodsDetail(listStar[position], fromType, businessType)
            }
        })
        binding.rvStar.adapter = adapterStar
        // The right indicator shows the total number of cards. The left one is reset to 1 because
        // the adapter has just been set again.
        binding.tvStarIndicatorRight.text = "${listStar.size}"
        binding.tvStarIndicatorLeft.text = "${1}"
    }

    private fun setRv(data: GoodsListBean ?) {
        // Ends any refresh or load-more animation first, even when the result is empty or null.
        finishRefreshLoadMore(binding.refreshLayout, true)

        if (data?.data?.list == null || data.data.list.isEmpty()) {
            // An empty later page means the end. currentPage steps back so that a further
            // load-more asks for the same page again; for example, an empty page 3 leaves
            // currentPage at 2. The no-more-data state is shown only when a bean arrived; a null
            // bean just returns.
            if (currentPage != 1) {
                currentPage--
                if (null != data) {
                    DToast.noMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                return
            }
            // On page 1, an empty result clears the old goods and shows the no-data view. The
            // adapter update below then displays the empty list.
            listGoods.clear()
            EmptyViewUtil.getInstance().showNoDataView(binding.includeLoadError, null)
        } else {
            EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)
            // Page 1 replaces the list; later pages append to it.
            if (currentPage == 1) {
                listGoods.clear()
            }
            listGoods.addAll(data.data.list)
        }

        // The adapter and its click listener are created once, both reading listGoods; later
        // results only call setData.
        if (adapterGoods == null) {
            adapterGoods = object : CommonAdapter<GoodsBean>(context, listGoods, R.layout.item_home_goods_one) {
                override fun convert(
                    holder: BaseRecyclerHolder?,
                    item: GoodsBean?,
                    position: Int,
                    isScrolling: Boolean
                ) {
                    // Row binding is delegated to HolderGoodsOne with the row's holder and item.
                    HolderGoodsOne(context, holder, item)
                }
            }
            adapterGoods!!.setOnItemClickListener(object : CommonAdapter.OnItemClickListener{
                override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                    // Reads listGoods when clicked, so a row opens the goods currently at that
                    // position.
                    RouterUtil.getInstance().toGoodsDetail(listGoods[position], fromType, businessType)
                }
            })
            binding.rv.adapter = adapterGoods
        } else {
            adapterGoods?.setData(listGoods)
        }
    }
}
