/*
 * Builds one session over an open database, with a DAO for each of three entity tables. For each
 * table the constructor clones the shared config, gives the copy an identity scope of the
 * requested type, builds the DAO on it and registers it under its entity class. That registration
 * lets the generic entity operations inherited from AbstractDaoSession find the right DAO. clear()
 * empties those scopes, and the getters return the same DAO objects for the whole life of the
 * session.
 */
package com.renvelia.collage.util.cache.db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.renvelia.collage.util.cache.db.entity.CollectionEntity;
import com.renvelia.collage.util.cache.db.entity.DiscoverEntity;
import com.renvelia.collage.util.cache.db.entity.MessageEntity;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig collectionEntityDaoConfig;
    private final DaoConfig discoverEntityDaoConfig;
    private final DaoConfig messageEntityDaoConfig;

    private final CollectionEntityDao collectionEntityDao;
    private final DiscoverEntityDao discoverEntityDao;
    private final MessageEntityDao messageEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map needs an entry for each of the three DAO classes, or this chain throws. The
        // clone keeps the identity scope set up on the next line private to this session.
        collectionEntityDaoConfig = daoConfigMap.get(CollectionEntityDao.class).clone();
        collectionEntityDaoConfig.initIdentityScope(type);

        discoverEntityDaoConfig = daoConfigMap.get(DiscoverEntityDao.class).clone();
        discoverEntityDaoConfig.initIdentityScope(type);

        messageEntityDaoConfig = daoConfigMap.get(MessageEntityDao.class).clone();
        messageEntityDaoConfig.initIdentityScope(type);

        collectionEntityDao = new CollectionEntityDao(collectionEntityDaoConfig, this);
        discoverEntityDao = new DiscoverEntityDao(discoverEntityDaoConfig, this);
        messageEntityDao = new MessageEntityDao(messageEntityDaoConfig, this);

        registerDao(CollectionEntity.class, collectionEntityDao);
        registerDao(DiscoverEntity.class, discoverEntityDao);
        registerDao(MessageEntity.class, messageEntityDao);
    }

    /**
     * Empties the identity scope of each table, so later loads build fresh objects from the rows
     * instead of returning objects already cached under the same key.
     */
    public void clear() {
        collectionEntityDaoConfig.clearIdentityScope();
        discoverEntityDaoConfig.clearIdentityScope();
        messageEntityDaoConfig.clearIdentityScope();
    }

    public CollectionEntityDao getCollectionEntityDao() {
        return collectionEntityDao;
    }

    public DiscoverEntityDao getDiscoverEntityDao() {
        return discoverEntityDao;
    }

    public MessageEntityDao getMessageEntityDao() {
        return messageEntityDao;
    }

}
