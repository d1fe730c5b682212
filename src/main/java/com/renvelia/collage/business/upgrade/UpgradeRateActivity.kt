/*
 * Shows the member upgrade screen: the user's name and avatar, a menu grid, a region tag container
 * and one progress row per upgrade requirement, filled from view model LiveData that initView
 * starts loading. The rate response sets canUpLevel, which decides whether the bottom button sends
 * an upgrade request or opens the invite share screen. The upgrade POST is tagged with the key
 * "/user/info/reuplevel", and processData and error pick out its success and server error by that
 * same key. On success the stored login user's role fields are updated. A dialog then broadcasts
 * the role change, closes web views and jumps to the target the server returned before the screen
 * finishes.
 */
package com.renvelia.collage.business.upgrade

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.gyf.barlibrary.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.icon.IconBean
import com.renvelia.collage.base.bean.intent.JumpBean
import com.renvelia.collage.base.bean.user.ReginInfoBean
import com.renvelia.collage.base.bean.user.UserBean
import com.renvelia.collage.base.widget.LeaguerProgress
import com.renvelia.collage.business.upgrade.bean.UpLevelBean
import com.renvelia.collage.business.upgrade.bean.UserRateBean
import com.renvelia.collage.business.user.adapter.LeaguerMenuAdapter
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.databinding.ActivityUpgradeRateBinding
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.dialog.CustomDialog
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

/**
 * 会员升级页面
 */
class UpgradeRateActivity : BaseActivityImpl<ActivityUpgradeRateBinding, UpgradeRateViewModel>() {
    /**
     * Created in initView over params and refilled through setData when the rate data arrives.
     */
    private var upLevelAdapter: CommonAdapter<UserRateBean.Rate>? = null
    private val params = ArrayList<UserRateBean.Rate>()
    /**
     * Starts as true, so a tap on the button before the rate response arrives sends the upgrade
     * request; after the response it mirrors done == 1.
     */
    private var canUpLevel = true
    /**
     * Holds the longest explanTex among the rates and is passed to every row's setTvTotalEms.
     */
    private var tagString = ""


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upgrade_rate
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.header)
                .init()
    }

    override fun initView() {
        super.initView()
        binding?.header?.setData(
            "",
            com.renvelia.collage.R.mipmap.arrow_back_white,
            "",
            0,
            "",
            this
        )

        // Name and avatar come from the locally stored user params, not from the view model.
        binding?.tvName?.text = UserInfoUtil.getUserParam("user_nickName")
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), binding?.ivUser)

        //地域标签
        binding?.reginConatiner?.addView(R.layout.item_regin_info)
        binding?.tvUpgrade?.setOnClickListener(this)

        // convert reads tagString at bind time, so tagString must be updated before the adapter
        // receives new data, which is the order the rate observer follows.
        upLevelAdapter = object : CommonAdapter<UserRateBean.Rate>(activity, params, R.layout.item_uplevel_param) {
            override fun convert(holder: BaseRecyclerHolder, bean: UserRateBean.Rate, position: Int, isScrolling: Boolean) {
                val linerLayout = holder.getView<LeaguerProgress>(R.id.liner_progress)
                linerLayout.setTvTotalEms(tagString)
                linerLayout.setValue(bean.explanPercent.toInt(), bean.explanTex, bean.targetTex)
            }
        }
        binding?.listUplevels?.setParam(activity, 0)
        binding?.listUplevels?.adapter = upLevelAdapter


        //初始化数据
        viewModel.getIconData()
        viewModel.getReginInfo()
        viewModel.getUpLevelParam()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.icons.observe(this, object : Observer<IconBean?> {
            override fun onChanged(iconBean: IconBean?) {
                // Only the first icon group is shown; a null or empty list leaves the grid
                // unchanged.
                if (iconBean?.data != null && !NullUtil.isEmpty(iconBean.data)) {
                    val bean: IconBean.IconItemBean = iconBean.data[0]
                    val iconList: List<IconBean.IconsBean>? = bean.icons
                    val adapter = LeaguerMenuAdapter(activity, iconList)
                    binding?.gvMenu?.adapter = adapter
                }
            }
        })

        //地域标签
        viewModel.reginInfoData.observe(this, object : Observer<ReginInfoBean?> {
            override fun onChanged(bean: ReginInfoBean?) {
                // A null bean or empty data hides the container; otherwise the container is shown
                // and given the data together with the "regin" tag and 3000.
                val gone = bean == null || NullUtil.isEmpty(bean.data)
                binding?.reginConatiner?.visibility = if (gone) View.GONE else View.VISIBLE
                if (!gone) binding?.reginConatiner?.upDataListAndView(bean!!.data, "regin", 3000)
            }

        })
        viewModel.upLevelParamMutableLiveData.observe(this, object : Observer<UserRateBean?> {
            override fun onChanged(userRateBean: UserRateBean?) {
                if (userRateBean?.data != null) {
                    val rates = userRateBean.data
                    // done == 1 selects upgrade mode; any other value selects invite mode and
                    // changes the button text to match.
                    canUpLevel = userRateBean.done == 1
                    binding?.tvUpgrade?.text = if (canUpLevel) getString(R.string.dktask_upgrade_rate_upgrade)
                    else getString(R.string.dktask_upgrade_rate_invite)
                    val linearLayout = findViewById<LinearLayout>(R.id.liner_upgrade)
                    linearLayout.visibility = View.VISIBLE
                    // Finds the longest non-null explanTex. Because the comparison is strict, the
                    // first of several equal lengths wins: texts "ab", "abcd" and "wxyz" give
                    // "abcd". If every text is null, tagString keeps its previous value, which
                    // starts as "".
                    var length = 0
                    for (rate in rates) {
                        if (rate.explanTex != null) {
                            if (rate.explanTex.length > length) {
                                length = rate.explanTex.length
                                tagString = rate.explanTex
                            }
                        }
                    }
                    // Called after tagString is computed, so the rebound rows use the new width
                    // text.
                    upLevelAdapter?.setData(rates)
                }
            }
        })
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Tapping left_layout closes the screen; tapping tv_upgrade either upgrades or invites,
        // depending on canUpLevel.
        when(view.id){
            R.id.left_layout-> finish()
            R.id.tv_upgrade->{
                if (canUpLevel) getLevelUp()
                else RouterUtil.getInstance().toShareInviteActivity()
            }

        }
    }

    /**
     * 获取免费加入
     */
    private fun getLevelUp() {
        // Without a connection nothing is sent and only a toast appears.
        if (!NetUtil.isNetWorkConnected(activity)) {
            DToast.toastCenter(activity, getString(R.string.toast_no_net))
            return
        }
        val url: String = "https://api.example/user/info/reuplevel"
        val stringRequest = NoHttp.createStringRequest(url, RequestMethod.POST)
        // The key passed here is the one processData and error match on.
        addRequest(stringRequest, "/user/info/reuplevel", true)
    }

    override fun processData(method: String, jsonResult: String) {
        super.processData(method, jsonResult)
        when (method) {
            "/user/info/reuplevel" -> {
                val upLevelBean: UpLevelBean? = MyGson.getInstance().gson.fromJson(jsonResult, UpLevelBean::class.java)
                // Nothing happens when data is missing. When data is present, the saved login_info
                // user is updated only if both the saved user and the returned user exist.
                if (upLevelBean?.data != null) {
                    //保存最新用户身份信息
                    val loginBean: UserBean? = SPUtil.beanFromJson("login_info", UserBean::class.java)
                    if (null != loginBean) {
                        val user = loginBean.user
                        if (upLevelBean.data.user != null) {
                            // Only role, roleName and roleImg are copied; the rest of the saved
                            // user stays as it was.
                            user.role = upLevelBean.data.user.role
                            user.roleName = upLevelBean.data.user.roleName
                            user.roleImg = upLevelBean.data.user.roleImg
                            loginBean.user = user
                            UserInfoUtil.syncUserBean(loginBean)
                        }
                    }
                    // The success dialog appears only when a jump target was returned, whether or
                    // not the saved user was updated.
                    if (upLevelBean.data.jump != null) showUplevelSuccess(upLevelBean)
                }
            }
        }
    }

    override fun error(what: String, method: String, messge: String) {
        super.error(what, method, messge)
        when (method) {
            "/user/info/reuplevel" -> {
                // Server errors for the upgrade call show the server's message in a dialog; other
                // methods get only the base handling.
                CustomDialog.Builder(activity)
                    .setTitle(getString(R.string.uplevel_dialog_title))
                    .setMainContent(messge)
                    .setPositiveBtnText(getString(R.string.sure))
                    .create()
                    .show()
            }
        }
    }

    override fun <T> failed(what: Int, method: String, response: Response<T>) {
        super.failed(what, method, response)
        // Runs after the base handling for a failure of any request, not just the upgrade call.
        DToast.toastCenter(activity, getString(R.string.toast_no_net))
    }

    /**
     * 申请入伙成功对话框.
     */
    private fun showUplevelSuccess(upLevelBean: UpLevelBean) {
        val upLevelBeanData = upLevelBean.data
        val jumpBean: JumpBean? = upLevelBeanData?.jump
        // The close control is hidden, which leaves the positive button as the dialog's visible
        // way out.
        CustomDialog.Builder(activity)
            .setTitle(getString(R.string.uplevel_dialog_title))
            .setMainContent(upLevelBean.msg)
            .setPositiveBtnText(getString(R.string.sure))
            .setCloseVisible(View.INVISIBLE)
            .setPositiveClick(object : CustomDialog.PositiveClick {
                // Broadcasts the role change and the web view close command before navigating,
                // then finishes this screen so it does not remain behind the jump target.
                override fun onPositive() {
                    //通知用户角色变更，关闭网页
                    LiveEventBus.get()
                        .with(BaseEventBus.Tag.USER_ROLE_CHANGED, String::class.java)
                        .post("refresh")
                    LiveEventBus.get()
                        .with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String::class.java)
                        .post("finish_webview")
                    //跳转
                    RouterUtil.getInstance().toEveryWhere(
                        context,
                        jumpBean?.type.toString() + "",
                        jumpBean?.content,
                        jumpBean?.params,
                        jumpBean?.schemeUrl,
                        FromTypeV2.默认
                    )
                    finish()
                }
            })
            .create()
            .show()

    }

}
