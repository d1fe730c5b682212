/*
 * Reports to the server that a headline was read, by sending its id through AppApi's shared
 * request handling. The single instance is created by the nested holder class when getInstance is
 * first called.
 */
package com.renvelia.collage.business.headline;

import android.content.Context;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HeadLineBiz {

    /**
     * Java creates InnerClass.instance when the holder class is first initialized, which happens
     * on the first call here, and only once.
     */
    public static HeadLineBiz getInstance() {
        return HeadLineBiz.InnerClass.instance;
    }

    private static class InnerClass {
        private static HeadLineBiz instance = new HeadLineBiz();
    }


    /**
     * Sends a GET with the headline id as the id parameter. The trailing false sits in the slot
     * where HeadLineViewModel passes its show-loading flag.
     */
    public void readHeadLine(Context context, int id){
        String url = "https://api.example" + "/system/headline/read";
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("id", id);
        AppApi.getInstance().addRequest(context, request, "/system/headline/read", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {

            }
            @Override
            public void onError(String what, String message) {
            }
            @Override
            public void onFailed(int what, Response<String> response) {
            }
        },false);
    }
}
