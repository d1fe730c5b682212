/*
 * Loads one sales activity by the "id" extra and shows it as a header image plus a swipeable list
 * of category pages with matching tabs. initData asks WsGoodsListVM for the activity; the observer
 * in initViewObservable gets every result, successful or not. On success it stores the share
 * fields and builds the pages in setTabClass. Tabs and pager stay in step in both directions: the
 * pager drives the tabs through setupWithViewPager, and onTabSelected moves the pager. The share
 * button opens a bottom menu whose two items call goToXcx. Until a load succeeds, goToXcx uses the
 * empty default share fields.
 */
package com.renvelia.collage.goods.ui.theme

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.ShareIconBean
import com.renvelia.collage.constant.MiniAppConfig
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsActivityWsGoodsListBinding
import com.renvelia.collage.goods.model.ActivityBean
import com.renvelia.collage.listener.ResultListener
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.dialog.WaitDialogV2
import com.renvelia.collage.util.event.AnalysisUtil
import com.renvelia.collage.util.goods.ShareUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.BottomSheetMenu
import com.renvelia.collage.widget.CommonViewPager
import com.renvelia.collage.widget.MyHeader
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import kotlinx.android.synthetic.main.goods_activity_ws_goods_list.*

class WsGoodsListActivity : BaseActivityImpl<GoodsActivityWsGoodsListBinding, WsGoodsListVM>(),
    TabLayout.OnTabSelectedListener, View.OnClickListener {

    // Set in initParam. Every category page and the shared mini-program path both receive this
    // value.
    private var activityId: String? = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_activity_ws_goods_list
    }

    override fun initParam() {
        super.initParam()
        // getStringExtra gives null when the extra is missing; initData checks for that before any
        // request is made.
        activityId = intent.getStringExtra("id")
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(header)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        super.initData()

        // If the id is reported missing, the screen is closed through finishAndRetry and no
        // request is sent; the `!!` below depends on this early return.
        if (NullUtil.isNull(activityId)) {
            finishAndRetry(this, "列表ID错误")
            return
        }

        viewModel.getGoodsTypeList(activityId!!)
    }

    override fun initView() {
        super.initView()
        // Placeholder header with an empty title; the observer calls setData again with the
        // activity name once data arrives.
        header.setData(
            "",
            R.mipmap.arrow_back,
            "",
            0,
            "",
            this
        )
        ll_share_meet_place.setOnClickListener(this)

    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.goodsTypeBeanMutableLiveData.observe(
            this,
            object : Observer<ActivityBean> {
                override fun onChanged(bean: ActivityBean?) {
                    // A null bean, a status other than success (the view model posts failed and
                    // error beans here too), or missing data all show the no-data error view and
                    // stop, so no tabs or pages are built.
                    if (bean == null || bean.status != BaseBean.STATUS_SUCCESS || bean.data == null) {
                        EmptyViewUtil.getInstance().showLoadErrorView(
                            include_load_error, getString(R.string.data_no),
                            R.mipmap.no_data, this@WsGoodsListActivity
                        )
                        return
                    }
                    // Hides an error view left over from an earlier failed result before showing
                    // the new content.
                    include_load_error.visibility = View.GONE
                    EmptyViewUtil.getInstance()
                        .dismissLoadErrorView(include_load_error)

                    ImageUtil.loadImage(bean.data.activityPic, imageHeaderBg)
                    bgUrl = bean.data.activityPic
                    mTitle = bean.data.activityName
                    // goToXcx reads these two fields, so a share only carries real values after a
                    // successful load.
                    shareTitle = bean.data.shareTitle
                    sharePic = bean.data.sharePic
                    header.setData(
                        bean.data.activityName,
                        R.mipmap.arrow_back,
                        "",
                        0,
                        "",
                        this@WsGoodsListActivity
                    )
                    setTabClass(bean.data.cateList)
                }
            })
    }

    // Builds one WsGoodsPager per category, in list order; a null or empty list produces no pages
    // and no tabs.
    private fun setTabClass(beans: List<ActivityBean.CateListBean>?) {
        val fragmentList = ArrayList<BasePager<*, *>>()
        val recommendItems =
            ArrayList<ActivityBean.CateListBean>()
        recommendItems.clear()
        recommendItems.addAll(beans ?: ArrayList())
        val titles =
            ArrayList<String>()
        for (i in recommendItems.indices) {
            val bean = recommendItems[i]
            titles.add(bean.catName ?: "")
            val wsGoodsPager = WsGoodsPager()
            val bundle = Bundle()
            // Each page gets its category id as a string, or an empty string when the id is null,
            // plus the shared activity id.
            bundle.putString("typeItemBeanID", if (bean.id != null) bean.id.toString() else "")
            bundle.putString("id", activityId)
            wsGoodsPager.arguments = bundle
            fragmentList.add(wsGoodsPager)
        }
        home_Pager.setViews(supportFragmentManager, fragmentList)
        home_Pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) {

            }

            override fun onPageSelected(i: Int) {
                // Each page change scrolls the tab strip back to its start position.
                tab_main_class.scrollTo(0, 0)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        // setupWithViewPager creates tabs from the pager's adapter. They are then removed and
        // rebuilt from the category names in the same order, so tab i still corresponds to page i.
        tab_main_class.setupWithViewPager(home_Pager)
        if (!NullUtil.isEmpty(titles)) {
            // One analytics event with the first category name, sent only when at least one
            // category exists.
            AnalysisUtil.getInstance()
                .send(getString(R.string.goods_type), titles[0])
        }
        tab_main_class.removeAllTabs()
        for (i in titles.indices) {
            val tab = tab_main_class.newTab()
            tab.text = titles[i]
            tab_main_class.addTab(tab)
        }
        tab_main_class.scrollTo(0, 0)
        // Tab clicks reach onTabSelected, which sets the pager's current page.
        tab_main_class.addOnTabSelectedListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        // A click on the view with id left_layout closes the activity; ll_share_meet_place opens
        // the share menu.
        if (id == R.id.left_layout) {
            finish()
        } else if (id == R.id.ll_share_meet_place) {
            BottomSheetMenu(
                this,
                ShareIconBean.getShareIconsXCX()
            ).setOnItemClickListener(object : BottomSheetMenu.OnItemClickListener {
                override fun onItemClick(
                    bean: ShareIconBean,
                    dialog: BottomSheetDialog
                ) {
                    // The chosen menu item sets isLock: the unlock item passes 0 and the lock item
                    // passes 1. Any other item id does nothing.
                    when (bean.id) {
                        ShareIconBean.TYPE_SHARE_XCX_UNLOCK -> {
                            goToXcx(UserInfoUtil.getUserParam("user_mcode"), 0)
                        }
                        ShareIconBean.TYPE_SHARE_XCX_LOCK -> {
                            goToXcx(UserInfoUtil.getUserParam("user_mcode"), 1)
                        }
                    }

                }

            })

        } else if (id == R.id.include_load_error) {
        }
    }

    // The share title's "&", "=" and "?" are percent-encoded and the other values go into the path
    // as they are; with activityId "12", shareId "ab" and isLock 1 the path ends
    // "categoryParam=12&shareTitle=…&shareType=会场&shareId=ab&isLock=1".
    fun goToXcx(shareId: String, isLock: Int) {
        // The string template prints a null shareTitle as the text "null". activityId and shareId
        // are inserted without any encoding.
        val pageUrl =
            "/pages/common/activeMall/activeMall?categoryParam=$activityId&shareTitle=${shareTitle?.replace("&", "%26")?.replace("=", "%3D")?.replace("?", "%3F")}&shareType=会场&shareId=$shareId&isLock=$isLock"
        ShareUtil.shareXcxBase(
            context,
            MiniAppConfig.getMiniAppName(),
            pageUrl,
            shareTitle,
            sharePic,
            object : ResultListener {
                // The wait dialog is dismissed on both outcomes; on failure the message is also
                // shown as a toast.
                override fun onSuccess(message: String) {
                    WaitDialogV2.dismiss()
                }

                override fun onFailed(
                    code: String,
                    msg: String
                ) {
                    WaitDialogV2.dismiss()
                    DToast.toast(msg)
                }

            })
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab selects page 0.
        home_Pager.currentItem = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    // All four fields start empty and are overwritten from the loaded bean in the observer.
    private var bgUrl: String? = ""
    private var mTitle: String? = ""
    private var shareTitle: String? = ""
    private var sharePic: String? = ""
}
