/*
 * Sets up Umeng push for the application and routes incoming push data into the app. initPush
 * configures the PushAgent singleton and installs the shared handler objects defined below.
 * Notification clicks carry JSON that becomes a PushJumpBean for the router. Pass-through messages
 * carry JSON that becomes a CmdBean, whose cmd selects an action such as refreshing user info.
 * pushEnable and aliasOperator later fetch the same PushAgent singleton to switch delivery and
 * bind the logged-in user.
 */
package com.renvelia.collage.util.push

import android.app.Application
import android.content.Context
import com.umeng.message.IUmengCallback
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.common.inter.ITagManager
import com.umeng.message.entity.UMessage
import com.umeng.message.tag.TagManager
import com.renvelia.collage.base.bean.PushJumpBean
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.user.LoginBiz
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.base.BaseApplication
import com.renvelia.libmvvmframe.utils.common.AppUtils
import com.renvelia.libmvvmframe.utils.gson.MyGson
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UPush {
    const val ALIAS_TYPE = "物色官方"
    const val ACTION_SET = 1
    const val ACTION_DELETE = 2

    /**
     * The click and message handlers are assigned on the same agent that register was called on.
     * Vendor channels for Xiaomi, Huawei, Meizu, OPPO and vivo are then registered alongside the
     * Umeng channel.
     */
    fun initPush(application: Application) {

        val mPushAgent = PushAgent.getInstance(application)

        //调试模式跟随应用调试状态
        PushAgent.DEBUG = AppUtils.isDebug();

        //设置通知显示数量
        mPushAgent.displayNotificationNumber = 10

        //注册推送服务
        mPushAgent.register(registerCallback)
        //点击通知
        mPushAgent.notificationClickHandler = umengNotificationClickHandler
        //接收透传推送
        mPushAgent.messageHandler = messageHandler
        //小米推送
        MiPushRegistar.register(application, "", "")
        //华为
        HuaWeiRegister.register(application)
        //魅族
        MeizuRegister.register(application, "", "")
        //oppo
        OppoRegister.register(application, "", "")
        //vivo
        VivoRegister.register(application)

        //推送预检查
        mPushAgent.pushCheck = true
    }

    val registerCallback: IUmengRegisterCallback = object : IUmengRegisterCallback {
        override fun onSuccess(deviceToken: String) { // 初始化成功
        }

        override fun onFailure(s: String, s1: String) { // 初始化失败
        }
    }

    /**
     * Parses msg.custom as JSON into a PushJumpBean. When custom is null or empty, Gson returns
     * null and the router dispatch is skipped. Malformed JSON throws from fromJson instead.
     */
    val umengNotificationClickHandler: UmengNotificationClickHandler = object : UmengNotificationClickHandler() {
        override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
            super.dealWithCustomAction(context, msg)
            val jsonStr = msg?.custom
            val gson = MyGson.getInstance().getGson()
            val bean = gson.fromJson(jsonStr, PushJumpBean::class.java)
            if (bean != null) {
                RouterUtil.getInstance().toJumpDispatch(bean)
            }
        }
    }

    val iUcallBack: IUmengCallback = object : IUmengCallback {
        override fun onSuccess() {
        }

        override fun onFailure(s: String?, s1: String?) {

        }
    }
    val messageHandler: UmengMessageHandler = object :UmengMessageHandler(){
        override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
            super.dealWithCustomMessage(context, msg)
            val gson = MyGson.getInstance().getGson()
            // A null custom becomes the text "null" through toString. Gson parses that text to
            // null, so the bean check below still covers it.
            val bean = gson.fromJson(msg?.custom.toString(), CmdPushUtil.CmdBean::class.java)

            if (bean != null) {
                // Only the refresh_user_info command has an action. Any other cmd value, including
                // null, falls through and does nothing.
                when (bean.cmd) {

                    CmdPushUtil.刷新用户信息 -> LoginBiz.getInstance().refreshUserInfo(context)
                }
            }
        }
    }

    /**
     * 推送开关
     */
    fun pushEnable(enable: Boolean) {
        // Fetches the PushAgent singleton through the base application instance and turns delivery
        // on or off, with iUcallBack as the result callback.
        val mPushAgent = PushAgent.getInstance(BaseApplication.getInstance())
        if (enable) {
            mPushAgent.enable(iUcallBack);
        } else if (!enable) {
            mPushAgent.disable(iUcallBack);
        }
    }

    /**
     * 别名操作
     */
    fun aliasOperator(action: Int) {
        // Without a stored token there is no logged-in user to bind, so no alias or tag call is
        // made.
        if (!UserInfoUtil.isTokenExist()) {
            return
        }
        // The alias and the tag are both read from the same user_uid parameter.
        var uid = UserInfoUtil.getUserParam("user_uid")
        var tag = UserInfoUtil.getUserParam("user_uid")
        val mPushAgent = PushAgent.getInstance(BaseApplication.getInstance())
        when (action) {
            ACTION_SET -> {
                // Binds the uid as an alias under ALIAS_TYPE and adds the same value as a tag.
                // Both results go to callbacks that ignore them.
                mPushAgent.setAlias(uid, ALIAS_TYPE, object :UTrack.ICallBack{
                    override fun onMessage(isSuccess: Boolean, message: String?) {
                    }
                })
                mPushAgent.tagManager.addTags(object : TagManager.TCallBack {
                    override fun onMessage(isSuccess: Boolean, result: ITagManager.Result?) {

                    }
                }, tag)
            }
            // Removes the alias and tag that ACTION_SET added. Any action value other than
            // ACTION_SET or ACTION_DELETE does nothing.
            ACTION_DELETE -> {

                mPushAgent.deleteAlias(uid, ALIAS_TYPE, object :UTrack.ICallBack{
                    override fun onMessage(isSuccess: Boolean, message: String?) {
                    }

                })
                mPushAgent.tagManager.deleteTags(object : TagManager.TCallBack {
                    override fun onMessage(isSuccess: Boolean, result: ITagManager.Result?) {
                    }
                }, tag)
            }
        }
    }
}
