/*
 * Builds a store screen with a horizontal row of five fixed store icons, a grid of banner images
 * and a search box that flips through hot search terms. initView sets up both adapters and the
 * search marquee, initData asks MoreMallViewModel for banners, and the observer in
 * initViewObservable turns the result into complete pairs with optBannerData before refreshing the
 * grid. The grid adapter and its click listener both read bannerList, which the observer refills
 * in place rather than replacing. The marquee is started in setHotData and stopped again in
 * onDestroy, and every icon, banner and search tap hands navigation to RouterUtil.
 */
package com.renvelia.collage.business.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.barlibrary.ImmersionBar
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.ShareIconBean
import com.renvelia.collage.base.bean.banner.BannerBean
import com.renvelia.collage.constant.BannerPlace
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.databinding.ActivityMoreMallBinding
import com.renvelia.collage.util.event.AnalysisUtil
import com.renvelia.collage.widget.CommonRecycleGridView
import com.renvelia.collage.widget.CommonRecyclerView
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.device.DeviceUtil
import pl.droidsonroids.gif.GifImageView
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation

class MoreMallActivity : BaseActivityImpl<ActivityMoreMallBinding?, MoreMallViewModel?>(), View.OnClickListener {
    /**
     * Backed by the fixed list from getMallIcon, so its content never changes after creation.
     */
    private var mallAdapter: CommonAdapter<ShareIconBean>? = null
    private var bannerAdapter: CommonAdapter<BannerBean.Banner>? = null
    /**
     * Given to bannerAdapter and indexed by its click listener; the observer clears and refills
     * this same instance, so it is never reassigned.
     */
    private var bannerList: ArrayList<BannerBean.Banner> = arrayListOf()
    /**
     * Created on the first setHotData call that has data; later calls reuse it through setData.
     */
    private var marqueeViewAdapter: XMarqueeViewAdapter<String>? = null

    override fun initView() {
        super.initView()
        findViewById<View?>(R.id.iv_back).setOnClickListener(this)
        findViewById<View?>(R.id.search_conatiner).setOnClickListener(this)
        //商场
        val llMallList = findViewById<LinearLayout?>(R.id.ll_mall_list)
        llMallList.background = GradientDrawableUtil.createDrawableWhiteTLR(9)
        val rvMallList = findViewById<CommonRecyclerView?>(R.id.rv_mall_list)
        rvMallList.layoutManager = LinearLayoutManager(this@MoreMallActivity, RecyclerView.HORIZONTAL, false)
        mallAdapter =
            object : CommonAdapter<ShareIconBean>(
                this@MoreMallActivity,
                getMallIcon(),
                R.layout.item_dialog_bottom_menu
            ) {
                override fun convert(
                    holder: BaseRecyclerHolder?,
                    item: ShareIconBean?,
                    position: Int,
                    isScrolling: Boolean
                ) {
                    // Each cell takes a fifth of the screen width so the five icons fill one row,
                    // e.g. 1080 px / 5 = 216 px.
                    val itemWidth: Int = DeviceUtil.getPhoneWid(this@MoreMallActivity.context) / 5
                    holder?.itemView?.layoutParams?.width = itemWidth
                    val iconGif: ImageView? = holder?.getView<ImageView?>(R.id.iv_icon)
                    val title: TextView? = holder?.getView<TextView?>(R.id.tv_title)
                    val subTitle: TextView? = holder?.getView<TextView?>(R.id.tv_sub_title)
                    title?.setTextColor(ContextCompat.getColor(this@MoreMallActivity.context, R.color.color_gray_5))
                    iconGif?.setImageResource(item!!.iconRes)
                    title?.text = item!!.title
                    subTitle?.visibility = View.GONE
                    // Opens the store entry for the item's id from getMallIcon.
                    holder?.itemView?.setOnClickListener {
                        RouterUtil.getInstance().toGoodsMallEntry(item!!.id)
                    }
                }
            }
        rvMallList.setAdapter(mallAdapter)
        // Cell width for the banner grid, the screen width minus 34 dp of spacing, halved, e.g.
        // (1080 − 102) / 2 = 489 px at 3x density.
        val width: Int = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(34f)) / 2
        //轮播
        findViewById<CommonRecycleGridView>(R.id.crG_banner).setParam(context, 2, 0)
        bannerAdapter = object : CommonAdapter<BannerBean.Banner>(context, bannerList, R.layout.item_more_mall_banner) {
            override fun convert(holder: BaseRecyclerHolder?, item: BannerBean.Banner?, position: Int, isScrolling: Boolean) {
                if (holder != null && item != null) {
                    val imageUrl: String? = item.url
                    val gifBanner: GifImageView = holder.getView<GifImageView>(R.id.gif_banner)!!
                    gifBanner.layoutParams.width = width
                    // Height is the width divided by 1.71 and truncated, e.g. 489 / 1.71 = 285.96
                    // → 285 px; the same size is passed to the loader so the image is fetched at
                    // the view's size.
                    gifBanner.layoutParams.height = (width / 1.71).toInt()
                    ImageUtil.loadWHRoundedCornersImage(
                        gifBanner,
                        imageUrl,
                        R.color.white,
                        DeviceUtil.dp2px(4f),
                        RoundedCornersTransformation.CornerType.ALL,
                        width,
                        (width / 1.71).toInt()
                    )
                }
            }
        }
        bannerAdapter?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // Guards the index against bannerList, which the observer may have refilled since
                // the item was bound.
                if (position < bannerList.size) {
                    val bean: BannerBean.Banner? = bannerList[position]
                    if (bean != null) {
                        // Logs the banner click before routing, using the banner's type, content,
                        // params and scheme.
                        AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "更多商场")
                        RouterUtil.getInstance().toEveryWhere(context,
                            bean.type, bean.content, bean.params, bean.schemeUrl, FromTypeV2.banner)
                    }
                }
            }
        });
        findViewById<CommonRecycleGridView>(R.id.crG_banner).adapter = bannerAdapter
        setHotData()
    }

    private fun setHotData() {
        // With no hot terms the method returns early and leaves the marquee as it was.
        val contents: MutableList<String>? = MallHotSearch.getHotData()
        if (NullUtil.isEmpty(contents)) {
            return
        }
        // Flipping is stopped before the adapter is set or its data replaced and restarted at the
        // end.
        binding!!.searchConatiner.stopFlipping()
        if (marqueeViewAdapter == null) {
            marqueeViewAdapter = object : XMarqueeViewAdapter<String>(contents) {
                override fun onCreateView(parent: XMarqueeView?): View? {
                    return LayoutInflater.from(parent!!.context)
                        .inflate(R.layout.home_headline_marqueeview_item, null)
                }

                override fun onBindView(parent: View?, view: View?, position: Int) {
                    // Checks the position against the list captured when this adapter was created.
                    if (position >= contents!!.size) {
                        return
                    }
                    val s: String? = contents[position]
                    (view!!.findViewById<View?>(R.id.textView) as TextView).text = s
                }
            }
            binding!!.searchConatiner.setAdapter(marqueeViewAdapter)
        } else {
            marqueeViewAdapter!!.setData(contents)
        }
        binding!!.searchConatiner.startFlipping()
    }

    override fun initData() {
        super.initData()
        // Passing false for isOnlyNet lets the ViewModel's request be served from the cache first.
        viewModel!!.getBannerList(false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.bannerMutableLiveData.observe(this, object : Observer<BannerBean?> {
            override fun onChanged(result: BannerBean?) {
                // A null result or empty data keeps the banners already shown.
                if (NullUtil.isEmpty(result?.data)) {
                    return
                }
                bannerList.clear()
                bannerList.addAll(optBannerData(result?.data))
                bannerAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 处理banner位置 40，按41/42、43/44、45/46、49/50、47/48成对取出
     */
    private fun optBannerData(data: List<BannerBean.Banner>?): List<BannerBean.Banner> {
        // Each pair is added only when both halves are found, in the fixed order pdd, tb, jd, sn,
        // wph, whatever the input order, and a duplicate subPlaceId keeps its first match. For
        // example, input [tb2, pdd1, tb1] gives [tb1, tb2], since pdd2 is missing. A pair
        // therefore always stays together, and consecutive items in the result form pairs.
        val result: MutableList<BannerBean.Banner> = ArrayList()
        val pdd1: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_PDD_1 }
        val pdd2: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_PDD_2 }
        val tb1: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_TB_1 }
        val tb2: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_TB_2 }
        val jd1: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_JD_1 }
        val jd2: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_JD_2 }
        val sn1: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_SN_1 }
        val sn2: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_SN_2 }
        val wph1: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_WPH_1 }
        val wph2: BannerBean.Banner? = data?.firstOrNull { it.subPlaceId == BannerPlace.MORE_MALL_WPH_2 }
        if (pdd1 != null && pdd2 != null) {
            result.add(pdd1)
            result.add(pdd2)
        }
        if (tb1 != null && tb2 != null) {
            result.add(tb1)
            result.add(tb2)
        }
        if (jd1 != null && jd2 != null) {
            result.add(jd1)
            result.add(jd2)
        }
        if (sn1 != null && sn2 != null) {
            result.add(sn1)
            result.add(sn2)
        }
        if (wph1 != null && wph2 != null) {
            result.add(wph1)
            result.add(wph2)
        }
        return result
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_more_mall
    }

    override fun initVariableId(): Int {
        return 0
    }

    protected override fun initImmersionBar() {
        // Makes the status bar transparent, lays the header out under it with titleBar, and uses
        // light status bar icons.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(binding!!.llHead)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.search_conatiner -> {
                // Opens search with an empty keyword.
                RouterUtil.getInstance().toGoodsSearchActivity("", 2)
            }
            else -> {}
        }
    }

    protected override fun onDestroy() {
        // Stops the marquee flipping before the base class tears the screen down.
        if (binding != null && binding?.searchConatiner != null) {
            binding!!.searchConatiner.stopFlipping()
        }
        super.onDestroy()
    }

    /**
     * The first argument of each entry is the id passed to toGoodsMallEntry when that icon is
     * tapped.
     */
    private fun getMallIcon(): MutableList<ShareIconBean> {
        return arrayListOf(
            ShareIconBean(2, R.mipmap.icon_pinduoduo_new, "拼多多", ""),
            ShareIconBean(3, R.mipmap.icon_taobao_new, "淘宝", ""),
            ShareIconBean(5, R.mipmap.icon_jingdong_new, "京东", ""),
            ShareIconBean(6, R.mipmap.icon_suning_new, "苏宁易购", ""),
            ShareIconBean(4, R.mipmap.icon_weipinhui_new, "唯品会", "")
        )
    }

}
