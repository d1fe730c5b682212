/*
 * Wraps the discovery screen's network calls behind one shared instance: loading the category
 * tree, sending a statistics report, checking whether the user's robot is online, posting a
 * one-tap share through it, and asking which robot API type applies. Each method builds a NoHttp
 * request and hands it to AppApi together with an anonymous HttpListener. Every result therefore
 * arrives later through onSucceed, onError or onFailed rather than as a return value. The share
 * flow is chained: checkOnline leads to oneButtonSend, and checkOnlineNew leads to
 * oneButtonSendNew, each pair using its own endpoint family. Both share methods rely on a device
 * value stored in SPUtil. Results reach callers through two small callback interfaces, while the
 * robot calls answer with dialogs and toasts on the given Context.
 */
package com.renvelia.collage.business.discovery;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.business.discovery.bean.OneButtonJsonBean;
import com.renvelia.collage.business.discovery.bean.RobotTypeBean;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DiscoverBiz {

    /**
     * Holder idiom: InnerClass is initialized only on the first getInstance call, and the JVM runs
     * class initialization once, so exactly one DiscoverBiz is created even if several threads
     * make that first call together.
     */
    private static class InnerClass {
        private static DiscoverBiz instance = new DiscoverBiz();
    }

    public static DiscoverBiz getInstance() {
        return DiscoverBiz.InnerClass.instance;
    }

    /**
     * Loads the discovery category tree and passes its data part to discoverListaner, which may be
     * null. Success passes DisTypeBean.Data, while onError and onFailed both pass null, so a null
     * argument in setTypeData means no categories could be loaded.
     */
    public void getDisType(Context context, OnDiscoverListaner discoverListaner) {
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/discover/type/cat", RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(context, request, "/discover/type/cat", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d(response);
                // The TypeToken here yields DisTypeBean's own type. getData is read without a null
                // check, so the code expects the body to parse to a non-null bean.
                DisTypeBean resultBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<DisTypeBean>() {
                }.getType());
                DisTypeBean.Data result = resultBean.getData();
                if (discoverListaner != null){
                    discoverListaner.setTypeData(result);
                }
            }

            @Override
            public void onError(String what, String message) {
                DLog.d();
                if (discoverListaner != null) {
                    discoverListaner.setTypeData(null);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DLog.d();
                if (discoverListaner != null) {
                    discoverListaner.setTypeData(null);
                }
            }
        });
    }

    /**
     * Receives the category data from getDisType; null signals that the request ended in onError
     * or onFailed.
     */
    public interface OnDiscoverListaner {

        void setTypeData(DisTypeBean.Data result);
    }

    /**
     * 发现统计上报
     */
    public void discoverStatistics(Context context, String discoverTypeId,String discoverId,int type){
        // Sends type, discoverTypeId and discoverId as GET query parameters. All three listener
        // methods are empty, so the caller gets no confirmation either way.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/goods/discover/statistics", RequestMethod.GET);
        request.add("type", type);
        request.add("discoverTypeId", discoverTypeId);
        request.add("discoverId", discoverId);
        AppApi.getInstance().addRequest(context, request, "/goods/discover/statistics", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {


            }

            @Override
            public void onError(String what, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        },false);
    }

    /**
     * 检查机器人在线状态，暴露给外部的方法
     */
    public void checkOnline(Context context, String imgUrl, String content){
        // First step of the share flow on the robot endpoints. The request carries no parameters,
        // and only a successful online check goes on to oneButtonSend with the same imgUrl and
        // content.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/robot/check_online", RequestMethod.POST);
        AppApi.getInstance().addRequest(context, request, "/robot/check_online", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                oneButtonSend(context,imgUrl, content);
            }

            @Override
            public void onError(String what, String message) {
                // The server message is matched as an exact string. The not-logged-in text opens a
                // dialog whose confirm button routes to the robot login web page. Any other
                // message is shown as-is in a dialog whose confirm button only closes it, and
                // onFailed shows nothing.
                switch (message){
                    case "机器人未登录":
                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setMainContent(R.string.no_hu_lu_alert).setPositiveBtnText(context.getString(R.string.no_hu_lu_login)).setPositiveClick(new CustomDialog.PositiveClick() {
                            @Override
                            public void onPositive() {
                                RouterUtil.getInstance().toEveryWhere(context,"3", "https://api.shop.example/wsRobot/dist/#/","{\"title\":\"葫芦管家\"}","","");
                            }
                        }).create().show();
                        break;
                   default:
                        CustomDialog.Builder builder1 = new CustomDialog.Builder(context);
                        builder1.setMainContent(message).setPositiveBtnText(context.getString(R.string.no_hu_lu_sure)).setPositiveClick(new CustomDialog.PositiveClick() {
                            @Override
                            public void onPositive() {
                            }
                        }).create().show();
                        break;
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        },true);

    }

    /**
     * 通过新接口检查机器人在线状态，暴露给外部的方法
     */
    public void checkOnlineNew(Context context, String imgUrl, String content){
        // Same flow as checkOnline, but against the robotApi endpoints, and success leads to
        // oneButtonSendNew instead of oneButtonSend.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/robotApi/check_online", RequestMethod.POST);
        AppApi.getInstance().addRequest(context, request, "/robotApi/check_online", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                oneButtonSendNew(context,imgUrl, content);
            }

            @Override
            public void onError(String what, String message) {
                switch (message){
                    case "机器人未登录":
                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setMainContent(R.string.no_hu_lu_alert).setPositiveBtnText(context.getString(R.string.no_hu_lu_login)).setPositiveClick(new CustomDialog.PositiveClick() {
                            @Override
                            public void onPositive() {
                                RouterUtil.getInstance().toEveryWhere(context,"3", "https://api.shop.example/wsRobot/dist/#/","{\"title\":\"葫芦管家\"}","","");
                            }
                        }).create().show();
                        break;
                    default:
                        CustomDialog.Builder builder1 = new CustomDialog.Builder(context);
                        builder1.setMainContent(message).setPositiveBtnText(context.getString(R.string.no_hu_lu_sure)).setPositiveClick(new CustomDialog.PositiveClick() {
                            @Override
                            public void onPositive() {
                            }
                        }).create().show();
                        break;
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        },true);

    }


    /**
     * 一键发圈（调用原有）
     */
    public void oneButtonSend(Context context, String imgUrl, String content){
        // Precondition: a value saved under the "device" key in SPUtil. Without it, a login dialog
        // is shown and no request is sent. Callers coming from checkOnline can still reach this
        // branch, because the online check does not send or look at the stored device.
        if(NullUtil.isNull(SPUtil.getString("device"))){
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMainContent(R.string.no_hu_lu_alert).setPositiveBtnText(context.getString(R.string.no_hu_lu_login)).setPositiveClick(new CustomDialog.PositiveClick() {
                @Override
                public void onPositive() {
                    RouterUtil.getInstance().toEveryWhere(context,"3", "https://api.shop.example/wsRobot/dist/#/","{\"title\":\"葫芦管家\"}","","");
                }
            }).create().show();
            return;
        }
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/robot/send_fc", RequestMethod.POST);
        // The body is JSON built from OneButtonJsonBean with a fresh Gson and holds the image URL,
        // the caption and the stored device; the +"" turns the stored value into a String.
        OneButtonJsonBean oneButtonJsonBean = new OneButtonJsonBean();
        oneButtonJsonBean.setImgUrl(imgUrl);
        oneButtonJsonBean.setContent(content);
        oneButtonJsonBean.setDevice(SPUtil.getString("device")+"");
        request.setDefineRequestBodyForJson(new Gson().toJson(oneButtonJsonBean));
        // Three outcomes: onSucceed toasts success and onFailed toasts failure. onError branches
        // on the server message, showing an explanatory dialog for the exact "发送失败" text and a
        // centered toast with the message otherwise.
        AppApi.getInstance().addRequest(context, request, "/robot/send_fc", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DToast.toast("发圈成功");
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.toast("发圈失败");
            }

            @Override
            public void onError(String what, String message) {
                switch (message){
                    case "发送失败":
                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setMainContent("一键发圈需购买机器人并登录（养号）5天以上才能使用").setPositiveBtnText("确定").setPositiveClick(new CustomDialog.PositiveClick() {
                            @Override
                            public void onPositive() {
                            }
                        }).create().show();
                        break;
                    default:
                        DToast.toastCenter(context,message);
                        break;
                }
            }
        },true);

    }

    /**
     * 一键发圈（调用新增）
     */
    public void oneButtonSendNew(Context context, String imgUrl, String content){
        // Identical to oneButtonSend except that the post goes to the robotApi share endpoint; the
        // device check, body and result handling are the same.
        if(NullUtil.isNull(SPUtil.getString("device"))){
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMainContent(R.string.no_hu_lu_alert).setPositiveBtnText(context.getString(R.string.no_hu_lu_login)).setPositiveClick(new CustomDialog.PositiveClick() {
                @Override
                public void onPositive() {
                    RouterUtil.getInstance().toEveryWhere(context,"3", "https://api.shop.example/wsRobot/dist/#/","{\"title\":\"葫芦管家\"}","","");
                }
            }).create().show();
            return;
        }
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/robotApi/send_fc", RequestMethod.POST);
        OneButtonJsonBean oneButtonJsonBean = new OneButtonJsonBean();
        oneButtonJsonBean.setImgUrl(imgUrl);
        oneButtonJsonBean.setContent(content);
        oneButtonJsonBean.setDevice(SPUtil.getString("device")+"");
        request.setDefineRequestBodyForJson(new Gson().toJson(oneButtonJsonBean));
        AppApi.getInstance().addRequest(context, request, "/robotApi/send_fc", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DToast.toast("发圈成功");
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.toast("发圈失败");
            }

            @Override
            public void onError(String what, String message) {
                switch (message){
                    case "发送失败":
                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setMainContent("一键发圈需购买机器人并登录（养号）5天以上才能使用").setPositiveBtnText("确定").setPositiveClick(new CustomDialog.PositiveClick() {
                            @Override
                            public void onPositive() {
                            }
                        }).create().show();
                        break;
                    default:
                        DToast.toastCenter(context,message);
                        break;
                }
            }
        },true);

    }


    /**
     * 检查机器人类型
     */
    public void checkRobotType(Context context,DiscoverCallBack callBack){
        // Fetches the robot API type and passes the parsed RobotTypeBean to callBack as an Object,
        // or null on onError and onFailed. callBack is used without a null check, so it must be
        // non-null. When the body parses to null, no callback happens at all.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/robotApi/api_type", RequestMethod.GET);
        AppApi.getInstance().addRequest(context, request, "/robotApi/api_type", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                RobotTypeBean robotTypeBean = MyGson.getInstance().getGson().fromJson(response,RobotTypeBean.class);
                if(null != robotTypeBean){
                    callBack.onBack(robotTypeBean);
                }
            }

            @Override
            public void onError(String what, String message) {
                callBack.onBack(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                callBack.onBack(null);
            }
        },false);
    }


    /**
     * 带回调数据
     */
    public interface DiscoverCallBack {
        /**
         * 数据回调
         *
         * @param object 任意数据类型
         */
        void onBack(Object object);
    }


}
