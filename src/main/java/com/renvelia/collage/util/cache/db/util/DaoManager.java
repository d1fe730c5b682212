package com.renvelia.collage.util.cache.db.util;

import com.renvelia.collage.util.cache.db.greendao.DaoMaster;
import com.renvelia.collage.util.cache.db.greendao.DaoSession;
import com.renvelia.libmvvmframe.base.BaseApplication;

/**
 * 数据库管理
 * <p>
 * The database file is opened on the first getSession call, with the application context, and
 * kept open for the life of the process.
 */
public class DaoManager {

    private static final String DB_NAME = "collage_cache.db";

    private DaoSession daoSession;

    private static class InnerClass {
        private static DaoManager instance = new DaoManager();
    }

    public static DaoManager getInstance() {
        return InnerClass.instance;
    }

    private DaoManager() {
    }

    public synchronized DaoSession getSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getInstance(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
