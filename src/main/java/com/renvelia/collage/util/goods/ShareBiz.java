/*
 * Asks the server for a share image code address for the current user and hands the parsed
 * CodeUrlBean to CallBack. The POST goes through AppApi with the user code, the mini app id,
 * sharePage and groupGoods as form fields, and onSucceed parses the body with Gson.
 */
package com.renvelia.collage.util.goods;

import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ShareBiz {
    public interface CallBack {
        void call(CodeUrlBean codeUrlBean);
    }

    /**
     * 请求分享图片的二维码地址，失败时回调 null
     */
    public static void getCodeUrl(String sharePage, final CallBack callBack, final int groupGoods) {
        final String code = UserInfoUtil.getUserParam("user_mcode");

        Request<String> request = NoHttp.createStringRequest("https://share-api.example".concat("/pdd/usercenter/generateGoodsImg"), RequestMethod.POST);
        // The same user code is sent as both mcode and pid.
        request.add("mcode", code);
        request.add("pid", code);
        // groupGoods is sent unchanged as the isLock field.
        request.add("isLock", groupGoods);
        request.add("appid", MiniAppConfig.getMiniAppId());
        request.add("sharePage", sharePage);
        AppApi.getInstance().addRequest(BaseApplication.getInstance(), request, "/pdd/usercenter/generateGoodsImg", new HttpListener<String>() {
            @Override
            public void onSucceed(final String what, final String result) {
                // Gson returns null for an empty body, so callBack can receive null here as well.
                // A malformed body throws inside onSucceed, and callBack is not called.
                final CodeUrlBean codeUrlBean = MyGson.getInstance().getGson().fromJson(result, CodeUrlBean.class);
                callBack.call(codeUrlBean);
            }

            @Override
            public void onError(final String what, final String result) {
                callBack.call(null);
            }

            @Override
            public void onFailed(final int what, final Response<String> response) {
                callBack.call(null);
            }
        }, true);
    }
}
