/*
 * Maps DiscoverEntity objects to rows of a three-column SQLite table keyed by an auto-incremented
 * id, for greenDAO's AbstractDao to drive. The Properties ordinals, the createTable columns, the
 * bind indexes and the cursor offsets all follow the same order: id, typeId, uid. A change to one
 * must be made in all of them. Writes go through bindValues and reads through readKey and
 * readEntity, while updateKeyAfterInsert copies the new row id back into the object.
 */
package com.renvelia.collage.util.cache.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.renvelia.collage.util.cache.db.entity.DiscoverEntity;

/**
 * DAO for table "DISCOVER_ENTITY".
 */
public class DiscoverEntityDao extends AbstractDao<DiscoverEntity, Long> {

    public static final String TABLENAME = "DISCOVER_ENTITY";

    /**
     * Properties of entity DiscoverEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's ordinal and the last is its SQL name. The id
         * column is named _id and is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeId = new Property(1, String.class, "typeId", false, "TYPE_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
    }


    public DiscoverEntityDao(DaoConfig config) {
        super(config);
    }

    public DiscoverEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISCOVER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE_ID\" TEXT," + // 1: typeId
                "\"UID\" TEXT);"); // 2: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCOVER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiscoverEntity entity) {
        // A statement can be executed again for another entity. Clearing first makes a null field
        // go in as NULL instead of keeping the last entity's value. Bind indexes are one-based,
        // the ordinal plus one, so uid at ordinal 2 binds at 3.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the key unbound, so on insert AUTOINCREMENT assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(2, typeId);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiscoverEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(2, typeId);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DiscoverEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 3, id comes
        // from column 3, typeId from 4 and uid from 5. A NULL column gives a null field.
        DiscoverEntity entity = new DiscoverEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // uid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DiscoverEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(DiscoverEntity entity, long rowId) {
        // Runs after an insert, so the object carries the id SQLite assigned: rowId 42 sets id 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DiscoverEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiscoverEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
