/*
 * Fetches the launch banner list and syncs its first entry into the "cookie_icon" preference and
 * the advert image folder, both of which AdvertActivity reads on the next launch. A null body,
 * null data or an empty list clears the preference and deletes the advert cache, so no stale
 * advert is shown. A banner whose serialized JSON matches the stored string is left alone while
 * its image file exists. Otherwise the JSON is rewritten and an image download is started. Failure
 * and error callbacks are empty, so the previous advert stays in place.
 */
package com.renvelia.collage.business.ad;

import android.content.Context;

import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.goods.AdGoodsCacheManager;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.List;

public class AdvertBiz {

    public static void getAdverImage(Context context) {
        DLog.d();
        String url = "https://shop.example" + "/system/banner/list";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 1);
        AppApi.getInstance().addRequest(context, request,
                "/system/banner/list", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        // 保存一下数据到cookie
                        BannerBean bannerBean = MyGson.getInstance().getGson().fromJson(response, BannerBean.class);
                        if (bannerBean == null || bannerBean.getData() == null) {
                            DLog.d("bannerBean == null");
                            SPUtil.putString("cookie_icon", "");
                            FileUtil.deleteAdCache();
                            return;
                        }

                        List<BannerBean.Banner> banners = bannerBean.getData();
                        if (banners != null) {
                            if (banners.size() == 0) {
                                DLog.d("banners.size() == 0");
                                SPUtil.putString("cookie_icon", "");
                                // 清除广告缓存
                                FileUtil.deleteAdCache();
                            } else {
                                // Only the first banner in the list is used, and any others are
                                // ignored.
                                BannerBean.Banner banner = banners.get(0);

                                // 比较json
                                String imgPath = FileUtil.getAdvertFilePath() + File.separator + FileUtil.getAdvertFileName(banner.getUrl());
                                File file = new File(imgPath);
                                // The new banner is serialized with the same Gson used for
                                // storage, so equality means every serialized field matches. For
                                // example, a change to the show time alone gives different JSON
                                // and triggers a rewrite and a re-download.
                                String cachedStr = MyGson.getInstance().getGson().toJson(banner);
                                if (cachedStr.equals(SPUtil.getString("cookie_icon"))
                                        && file.exists()) { // 已缓存的广告与本次请求的广告相同,不需要更新cookie缓存和本地广告
                                    DLog.d("广告没有变更，并且本地图片存在");
                                } else { // 更新现有广告
                                    DLog.d("广告有变更，或者本地图片不存在，更新本地json，并下载图片");
                                    DLog.d(banner.getUrl());
                                    // The JSON is saved before the image arrives. If the activity
                                    // runs before the download finishes, it falls back to loading
                                    // the URL online.
                                    SPUtil.beanToJsonWriteShare("cookie_icon", banner);
                                    ImageUtil.saveAdvertImag(context, banner.getUrl());
                                }

                                // 商品广告
                                if ("goods_detail".equalsIgnoreCase(banner.getContent())) {
                                    DLog.d("缓存商品数据json到本地");
                                    AdGoodsCacheManager.getInstance().cacheAdGoodsData(banner.getParams(), banner.getZsId());
                                }

                            }
                        } else {
                            DLog.d("banners == null");
                            SPUtil.putString("cookie_icon", "");
                            FileUtil.deleteAdCache();
                        }
                    }

                    // Empty failure handlers leave the stored banner and image untouched.
                    @Override
                    public void onFailed(int what, Response<String> response) {
                    }

                    @Override
                    public void onError(String what, String errorMsg) {

                    }
                }, false);
    }
}
