/*
 * Holds the query-string suffixes that callers append to image and video URLs to request resized
 * or re-encoded previews, starting from built-in defaults. sync() asks AppApi for a JSON string,
 * parses it with Gson into ImageSuffixBean and overwrites six of the static suffixes, so later
 * readers see the new values.
 */
package com.renvelia.collage.util.image;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.rest.Response;

public class ImageSuffixUtil {

    //多图预览模板
    public static String SUFFIX_DISCOVERY = "?x-oss-process=image/format,jpeg/quality,q_75/resize,l_200";
    //视频预览图模板
    public static String SUFFIX_DISCOVERY_VIDEO = "?x-oss-process=image/format,jpeg/quality,q_75/resize,l_600";
    //单张图片预览模板
    public static String SUFFIX_DISCOVERY_1_IMAGE = "?x-oss-process=image/format,jpeg/quality,q_75/resize,l_600";
    //热销图片模板
    public static String SUFFIX_DISCOVERY_HOT_IMAGE = "?imageView2/1/w/400/h/400/q/75";
    //热销单张图片模板
    public static String SUFFIX_DISCOVERY_HOT_1_IMAGE = "?imageView2/1/w/600/h/600/q/75";
    //直播间预览图模板
    public static String SUFFIX_LIVE = "?x-oss-process=image/format,jpeg/quality,q_75/resize,l_200";
    //视频截取帧图片模板
    public static String VIDEO_COVER = "?x-oss-process=video/snapshot,t_1,m_fast";

    /**
     * 400*400图片
     */
    public static String COVER_400 = "?imageView2/1/w/400/h/400/q/75&x-oss-process=image/format,jpeg/quality,q_75/resize,l_400";
    /**
     * 600*600图片
     */
    public static String COVER_600 = "?imageView2/1/w/600/h/600/q/75&x-oss-process=image/format,jpeg/quality,q_75/resize,l_600";
    /**
     * 800*800图片
     */
    public static String COVER_800 = "?imageView2/1/w/800/h/800/q/75&x-oss-process=image/format,jpeg/quality,q_75/resize,l_800";


    /**
     * Starts the request and returns without waiting; the fields change only when onSucceed runs.
     */
    public static void sync() {
        try {
            AppApi.getInstance().getSimpleString(BaseApplication.getInstance(), "", false, new HttpListener<String>() {
                @Override
                public void onSucceed(String tag, String content) {
                    // Null or empty content skips parsing, so the current suffixes stay as they
                    // are.
                    if (!NullUtil.isNull(content)) {
                        // Parsing itself is not guarded here; an exception thrown inside the
                        // callback is outside the try in sync().
                        ImageSuffixBean imageSuffixBean = MyGson.getInstance().getGson().fromJson(content, ImageSuffixBean.class);
                        if (imageSuffixBean != null) {
                            // Each listed field takes the bean's value as returned. VIDEO_COVER
                            // and the COVER_400, COVER_600 and COVER_800 fields are never
                            // reassigned.
                            SUFFIX_LIVE = imageSuffixBean.getLive();
                            SUFFIX_DISCOVERY = imageSuffixBean.getDiscovery();
                            SUFFIX_DISCOVERY_VIDEO = imageSuffixBean.getDiscoveryVideo();
                            SUFFIX_DISCOVERY_1_IMAGE = imageSuffixBean.getDiscovery1Image();
                            SUFFIX_DISCOVERY_HOT_IMAGE = imageSuffixBean.getDiscoveryHotImage();
                            SUFFIX_DISCOVERY_HOT_1_IMAGE = imageSuffixBean.getDiscoveryHot1Image();
                        }
                    }
                }

                // A failed response leaves every suffix unchanged.
                @Override
                public void onFailed(int tag, Response<String> response) {

                }

                @Override
                public void onError(String tag, String error) {

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request are caught; they are printed and
            // not rethrown.
            e.printStackTrace();
        }
    }

}
