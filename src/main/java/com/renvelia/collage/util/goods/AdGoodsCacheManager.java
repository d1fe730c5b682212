/*
 * Prefetches one advertised product's data and stores each server response as a JSON file in the
 * ad goods data directory, so the getter methods can read it back later. cacheAdGoodsData first
 * requests the goods detail. Only when that response parses, has data and has code 0 is it saved
 * as goods_info.json, and only then are four more requests started (mall, comments, related goods,
 * recommendations) using ids taken from the detail. A parse failure, missing data, a nonzero code,
 * or a failed or errored request instead calls FileUtil.deleteAdCache. Each follow-up request
 * writes its own file when it succeeds, and the getters read those files back under the same fixed
 * names.
 */
package com.renvelia.collage.util.goods;

import android.content.Context;

import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.cache.CacheManager;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.google.gson.JsonSyntaxException;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;

public class AdGoodsCacheManager {

    /**
     * Taken from the application singleton rather than passed in, so every request this singleton
     * makes uses the application-scoped context.
     */
    private Context context = BaseApplication.getInstance();

    /**
     * Lazy holder: the instance is created the first time getInstance touches InnerClass, and JVM
     * class initialization makes that creation happen exactly once without explicit locking.
     */
    private static class InnerClass{
        private static AdGoodsCacheManager instance = new AdGoodsCacheManager();
    }

    public static AdGoodsCacheManager getInstance(){
        return InnerClass.instance;
    }

    /**
     * 缓存商品信息
     * @param goodsId
     * @param zsId
     */
    public void cacheAdGoodsData(String goodsId, String zsId) {
        // Results arrive only through the listener callbacks below, so the cache files exist only
        // after those callbacks have run.
        getGoodsInfo(goodsId, zsId);
    }

    /**
     * 商品详情
     * @param goodsId
     * @param zsId
     */
    private void getGoodsInfo(String goodsId, String zsId) {


        DLog.d("缓存goods_info");


        // The same path is also passed to addRequest as the request tag.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example".concat("/goods/goods/detail"), RequestMethod.GET);
        request.add("id", goodsId);
        request.add("zsId", zsId);

        AppApi.getInstance().addRequest(context,
                request, "/goods/goods/detail", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String json) {
                        GoodsDetailBean result;
                        // A malformed body is turned into null so that it goes down the same
                        // delete branch as a response with no data.
                        try {
                            result = MyGson.getInstance().getGson().fromJson(json, GoodsDetailBean.class);
                        } catch (JsonSyntaxException e) {
                            result = null;
                        }

                        // With no usable detail, there is nothing to build the other files from,
                        // so the existing ad cache is removed.
                        if(result == null || result.getData() == null){
                            File cacheDir = new File(FileUtil.getAdvertFilePath());
                            FileUtil.deleteAdCache();
                            DLog.d("商品数据有问题，删除");
                        }
                        else {
                            // Only code 0 counts as success; any other code logs the server
                            // message and removes the ad cache the same way.
                            if (result.getCode() == 0) {
                                String dirPath = FileUtil.getAdGoodsDataFilePath();
                                String filePath = new File(dirPath, "goods_info.json").getAbsolutePath();
                                // The raw response string is saved, not a re-serialized bean, so
                                // getGoodsInfoJson returns exactly what the server sent.
                                CacheManager.saveJsonToFile(json, filePath);

                                GoodsBean data = result.getData();
                                String mallId = data.getMallId();
                                String catId = data.getCatId();

                                // The follow-ups depend on the detail's ids. getMallInfo and
                                // getRelateGoods return early when NullUtil.isNull flags their id,
                                // while getComments and getRecommendGoodsList always send a
                                // request.
                                getMallInfo(mallId);
                                getComments(goodsId);
                                getRelateGoods(catId);
                                getRecommendGoodsList(goodsId, catId, data.getPlatformId());

                            } else {
                                DLog.d(result.getMsg());

                                File cacheDir = new File(FileUtil.getAdvertFilePath());
                                FileUtil.deleteAdCache();
                                DLog.d("商品数据有问题，删除");
                            }
                        }


                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // A transport failure is treated the same as bad data, and the ad cache is
                        // removed.
                        File cacheDir = new File(FileUtil.getAdvertFilePath());
                        FileUtil.deleteAdCache();
                        DLog.d("商品数据有问题，删除");
                    }

                    @Override
                    public void onError(String tag, String error) {
                        File cacheDir = new File(FileUtil.getAdvertFilePath());
                        FileUtil.deleteAdCache();
                        DLog.d("商品数据有问题，删除");
                    }
                }, false);
    }


    /**
     * 商铺信息
     * @param mallId
     */
    private void getMallInfo(String mallId) {
        // When the id is flagged, no request is made and mall_info.json is not written during this
        // run.
        if(NullUtil.isNull(mallId)){
            return;
        }

        DLog.d("缓存mall_info");


        // The URL comes from RequestPath.getMallUrl, and check_merchant_score=true is added as a
        // query parameter.
        Request<String> request = NoHttp.createStringRequest(RequestPath.getMallUrl(mallId), RequestMethod.GET);
        request.add("check_merchant_score", true);



        AppApi.getInstance().addRequest(context,
                request, "https://api.pinduoduo.com/mall/", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String json) {
                        String dirPath = FileUtil.getAdGoodsDataFilePath();
                        String filePath = new File(dirPath, "mall_info.json").getAbsolutePath();
                        CacheManager.saveJsonToFile(json, filePath);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                    }

                    @Override
                    public void onError(String tag, String error) {

                    }
                }, false);


    }


    /**
     * 商品评论
     * @param goodsId
     */
    private void getComments(String goodsId) {

        DLog.d("缓存comments");


        // The goods id is appended directly to the path. String.concat throws NullPointerException
        // if goodsId is null.
        final Request<String> request = NoHttp.createStringRequest("http://apiv4.yangkeduo.com/reviews/".concat(goodsId), RequestMethod.GET);

        AppApi.getInstance().addRequest(context, request,
                "http://apiv4.yangkeduo.com/reviews/", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String json) {
                        String dirPath = FileUtil.getAdGoodsDataFilePath();
                        String filePath = new File(dirPath, "comments.json").getAbsolutePath();
                        CacheManager.saveJsonToFile(json, filePath);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                    }

                    @Override
                    public void onError(String tag, String error) {

                    }
                },
                false);
    }


    /**
     * 相关商品
     * @param catId
     */
    private void getRelateGoods(String catId) {
        if(NullUtil.isNull(catId)){
            return;
        }

        DLog.d("缓存relate_goods");

        // The category id is sent as id, together with fixed values for fromType, shortName,
        // shortType and count.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example".concat("/goods/type/goods"), RequestMethod.GET);
        request.add("id", catId);
        request.add("fromType", "1");
        request.add("shortName", 0);
        request.add("shortType", 0);
        request.add("count", 1);

        AppApi.getInstance().addRequest(context,
        request, "/goods/type/goods", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String json) {
                String dirPath = FileUtil.getAdGoodsDataFilePath();
                String filePath = new File(dirPath, "relate_goods.json").getAbsolutePath();
                CacheManager.saveJsonToFile(json, filePath);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(String tag, String error) {

            }
        }, false);
    }


    /**
     * 商品推荐
     */
    private void getRecommendGoodsList(String goodsId, String catId, int platformId) {

        // catId is sent without a null check here, unlike getRelateGoods. platformId is the int
        // taken from the detail's data.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example/goods/recommend/duoke", RequestMethod.GET);
        request.add("goodsId", goodsId);
        request.add("catId", catId);
        request.add("platformId", platformId);

        AppApi.getInstance().addRequest(context,
                request, "/goods/recommend/duoke", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String json) {
                        String dirPath = FileUtil.getAdGoodsDataFilePath();
                        String filePath = new File(dirPath, "detail_recommend_goods.json").getAbsolutePath();
                        CacheManager.saveJsonToFile(json, filePath);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                    }

                    @Override
                    public void onError(String tag, String error) {

                    }
                }, false);

    }

    /**
     * 获取商品信息缓存内容
     * @return
     */
    public String getGoodsInfoJson(){
        // The getters build paths by string concatenation with "/", while the savers use new
        // File(dir, name). For a plain directory path, both forms point to the same file. The
        // result is whatever CacheManager.getContentFromFile returns, including when the file was
        // never written.
        File file = new File(FileUtil.getAdGoodsDataFilePath()+"/goods_info.json");
        return CacheManager.getContentFromFile(file);
    }

    public String getMallInfoJson(){
        File file = new File(FileUtil.getAdGoodsDataFilePath()+"/mall_info.json");
        return CacheManager.getContentFromFile(file);
    }

    public String getCommentsJson(){
        File file = new File(FileUtil.getAdGoodsDataFilePath()+"/comments.json");
        return CacheManager.getContentFromFile(file);
    }

    public String getRelateGoodsJson(){
        File file = new File(FileUtil.getAdGoodsDataFilePath()+"/relate_goods.json");
        return CacheManager.getContentFromFile(file);
    }

    public String getGoodRecommendJson(){
        File file = new File(FileUtil.getAdGoodsDataFilePath()+"/detail_recommend_goods.json");
        return CacheManager.getContentFromFile(file);
    }



}
