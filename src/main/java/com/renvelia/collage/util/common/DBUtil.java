/*
 * A singleton over the greenDAO `CollectionEntityDao` that records which goods ids the current
 * user has collected. Each row pairs a `goodsId` with the user id from `UserInfoUtil` and a
 * collection time. When `UserInfoUtil.isTokenExist()` is false, the per-user methods return false
 * or do nothing. Insertion first deletes the user's existing row for that id, so this class writes
 * at most one row per goods id and user. `deleteAllCollectedGoodsId` clears the rows of every
 * user.
 */
package com.renvelia.collage.util.common;

import com.renvelia.collage.util.cache.db.entity.CollectionEntity;
import com.renvelia.collage.util.cache.db.greendao.CollectionEntityDao;
import com.renvelia.collage.util.cache.db.util.DaoManager;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class DBUtil {
    private static class InnerClass {
        private static DBUtil instance = new DBUtil();
    }

    public static DBUtil getInstance() {
        return InnerClass.instance;
    }


    /**
     * The DAO is fetched once, when the singleton is created, so `DaoManager`'s session must be
     * usable before the first `getInstance`.
     */
    private CollectionEntityDao collectionEntityDao = DaoManager.getInstance().getSession().getCollectionEntityDao();



    public boolean isContainGoodsId(String goodsId) {
        boolean isTokenExist = UserInfoUtil.isTokenExist();
        if (isTokenExist){
            String uid = UserInfoUtil.getUserId();
            CollectionEntity collectionEntity = null;
            try {
                // `unique()` fails when more than one row matches. That exception is caught, and
                // the goods id is then reported as not collected.
                collectionEntity = collectionEntityDao.queryBuilder().where(CollectionEntityDao.Properties.GoodsId.eq(goodsId)).where(CollectionEntityDao.Properties.Uid.eq(uid)).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (collectionEntity != null) {
                return true;
            } else {
                return false;
            }
        }else{
            return false;
        }

    }

    public void insertCollectedGoodsId(String goodsId) {
        if (UserInfoUtil.isTokenExist()){
            String uid = UserInfoUtil.getUserId();
            DLog.d("插入一条商品id --->" + goodsId);
            long currentTime = System.currentTimeMillis();
            CollectionEntity collectionEntity = new CollectionEntity();
            collectionEntity.setGoodsId(goodsId);
            collectionEntity.setCollectionTime(currentTime);
            collectionEntity.setUid(uid);
            // Deleting first refreshes the collection time instead of adding a second row for the
            // same goods id and user.
            deleteCollectedByGoodsId(goodsId);

            collectionEntityDao.insert(collectionEntity);
        }

    }

    public void deleteAllCollectedGoodsId() {
        DLog.d("删除全部商品id");
        // There is no user filter, so collections of all users are removed.
        collectionEntityDao.deleteAll();
    }

    public void deleteCollectedByGoodsId(String goodsId) {
        if (UserInfoUtil.isTokenExist()) {
            String uid = UserInfoUtil.getUserId();
            CollectionEntity collectionEntity = null;
            try {
                // If duplicate rows make `unique()` fail, the exception is caught and nothing is
                // deleted.
                collectionEntity = collectionEntityDao.queryBuilder().where(CollectionEntityDao.Properties.GoodsId.eq(goodsId)).where(CollectionEntityDao.Properties.Uid.eq(uid)).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (collectionEntity != null) {
                DLog.d("删除一条商品id --->" + goodsId);
                collectionEntityDao.delete(collectionEntity);
            }

        }
    }


}
