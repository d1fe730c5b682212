/*
 * greenDAO entity that records one read message as a message type, a message id and a user id,
 * keyed by an autoincrement id.
 */
package com.renvelia.collage.util.cache.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 已读消息id，按消息类型和用户区分
 */
@Entity
public class MessageEntity {

    @Id(autoincrement = true)
    private Long id;
    private String msgType;
    private String msgId;
    private String uid;

    public MessageEntity() {
    }

    /**
     * Takes the values in field order: id, message type, message id, user id.
     */
    public MessageEntity(Long id, String msgType, String msgId, String uid) {
        this.id = id;
        this.msgType = msgType;
        this.msgId = msgId;
        this.uid = uid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
