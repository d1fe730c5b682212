/*
 * Stores, for each logged-in user, which typeIds have been recorded, as rows of DiscoverEntity
 * accessed through greenDAO. Every method does nothing, or returns false, when no token exists.
 * insertTypeId deletes any matching row for the same typeId and uid before it inserts, which keeps
 * each pair at most once so that the unique() lookups can succeed.
 */
package com.renvelia.collage.util.db;

import com.renvelia.collage.util.cache.db.entity.DiscoverEntity;
import com.renvelia.collage.util.cache.db.greendao.DiscoverEntityDao;
import com.renvelia.collage.util.cache.db.util.DaoManager;
import com.renvelia.collage.util.common.UserInfoUtil;

public class DiscoverUtil {
        private static class InnerClass {
            private static DiscoverUtil instance = new DiscoverUtil();
        }

        public static DiscoverUtil getInstance() {
            return InnerClass.instance;
        }

        /**
         * The DAO is fetched once, when the singleton is first created, so the DaoManager session
         * must be ready by the first getInstance call.
         */
        private DiscoverEntityDao discoverEntityDao = DaoManager.getInstance().getSession().getDiscoverEntityDao();

       public boolean isContainTypeId(String typeId) {
          boolean isContain = false ;
          if(UserInfoUtil.isTokenExist()){
              String uid = UserInfoUtil.getUserId();
              DiscoverEntity entity = null;
              try {
                  // greenDAO's unique() throws when more than one row matches. The exception is
                  // printed and the typeId is reported as not contained.
                  entity = discoverEntityDao.queryBuilder().where(DiscoverEntityDao.Properties.TypeId.eq(typeId))
                          .where(DiscoverEntityDao.Properties.Uid.eq(uid)).unique();
              } catch (Exception e) {
                  e.printStackTrace();
              }
              if (entity != null) {
                  isContain = true ;
              }
          }


            return isContain ;
        }

        public void insertTypeId(String typeId) {
            if (UserInfoUtil.isTokenExist()) {
                String uid = UserInfoUtil.getUserId();
                System.currentTimeMillis();
                DiscoverEntity discoverEntity = new DiscoverEntity();
                discoverEntity.setTypeId(typeId);
                discoverEntity.setUid(uid);
                // Deleting first keeps each typeId and uid pair to a single row.
                deleteByTypeId(typeId);
                discoverEntityDao.insert(discoverEntity);
            }
        }

        public void deleteByTypeId(String typeId) {
            if (UserInfoUtil.isTokenExist()) {
                DiscoverEntity discoverEntity = null;
                String uid = UserInfoUtil.getUserId();
                try {
                    // If duplicate rows make unique() throw, the error is printed and nothing is
                    // deleted.
                    discoverEntity = discoverEntityDao.queryBuilder().where(DiscoverEntityDao.Properties.TypeId.eq(typeId))
                            .where(DiscoverEntityDao.Properties.Uid.eq(uid)).unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (discoverEntity != null) {
                    discoverEntityDao.delete(discoverEntity);
                }
            }
        }

}
