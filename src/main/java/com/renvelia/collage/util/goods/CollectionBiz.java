/*
 * Singleton front for collected goods ids stored through DBUtil. collectGoods and unCollectGoods
 * are synchronized on the instance, so their writes never interleave. isCollectedByGoodsId is not
 * synchronized.
 */
package com.renvelia.collage.util.goods;

import com.renvelia.collage.util.common.DBUtil;

/**
 * 收藏功能实现
 */
public class CollectionBiz {

    private static class InnerClass{
        private static CollectionBiz instance = new CollectionBiz();
    }

    public static CollectionBiz getInstance(){
        return InnerClass.instance;
    }


    /**
     * 根据商品id判断是否收藏过
     * @param goodsId
     * @return
     */
    public boolean isCollectedByGoodsId(String goodsId){

        return DBUtil.getInstance().isContainGoodsId(goodsId);

    }



    public synchronized void collectGoods(String goodsId){
        DBUtil.getInstance().insertCollectedGoodsId(goodsId);
    }

    public synchronized void unCollectGoods(String goodsId){
        DBUtil.getInstance().deleteCollectedByGoodsId(goodsId);
    }

}
