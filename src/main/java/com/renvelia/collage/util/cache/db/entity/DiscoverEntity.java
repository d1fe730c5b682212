/*
 * greenDAO entity that pairs a user id with a category id, keyed by an autoincrement id.
 */
package com.renvelia.collage.util.cache.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 发现页已读的分类id，按用户区分
 */
@Entity
public class DiscoverEntity {

    @Id(autoincrement = true)
    private Long id;
    private String typeId;
    private String uid;

    public DiscoverEntity() {
    }

    public DiscoverEntity(Long id, String typeId, String uid) {
        this.id = id;
        this.typeId = typeId;
        this.uid = uid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
