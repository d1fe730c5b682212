/*
 * greenDAO entity for one goods id that a user favourited, with the time it was favourited.
 * CollectionEntityDao maps it to the COLLECTION_ENTITY table.
 */
package com.renvelia.collage.util.cache.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 收藏过的商品id，按用户区分
 */
@Entity
public class CollectionEntity {

    @Id(autoincrement = true)
    private Long id;
    private String goodsId;
    private String uid;
    /**
     * A primitive, so its column is NOT NULL and an unset time is stored as 0.
     */
    private long collectionTime;

    public CollectionEntity() {
    }

    /**
     * The argument order matches the column order the DAO reads rows in.
     */
    public CollectionEntity(Long id, String goodsId, String uid, long collectionTime) {
        this.id = id;
        this.goodsId = goodsId;
        this.uid = uid;
        this.collectionTime = collectionTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }
}
