/*
 * Records which messages the current user has read, keyed by message type, message id and uid in
 * the greenDAO MessageEntity table. insertReadedMsgId posts a refresh event on the
 * HOME_MESSAGE_COUNT bus, removes any matching row and then inserts a new one. queryMsgCount
 * counts a user's rows of one type, and delUserAllMsg removes all of that user's rows. The uid
 * field is shared by all these methods.
 */
package com.renvelia.collage.util.db;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.cache.db.entity.MessageEntity;
import com.renvelia.collage.util.cache.db.greendao.MessageEntityDao;
import com.renvelia.collage.util.cache.db.util.DaoManager;
import com.renvelia.collage.util.common.UserInfoUtil;

import java.util.List;

public class MsgDBUtil {

    public static final String TYPE_EXCHANGE = "type_exchange" ;  //兑换消息
    public static final String TYPE_OFFICE = "type_office" ;  //官方消息
    public static final String TYPE_MSG_BOX = "type_msg_box" ;  //消息盒子

    private static class InnerClass {
        private static MsgDBUtil instance = new MsgDBUtil();
    }

    public static MsgDBUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * The DAO is taken from the DaoManager session once, when the singleton is built.
     */
    private MessageEntityDao messageEntityDao = DaoManager.getInstance().getSession().getMessageEntityDao();
    /**
     * Captured at construction. Each public method refreshes it before use, and deleteMsgWithId
     * uses the uid stored by its caller.
     */
    private String uid = UserInfoUtil.getUserId();

    /**
     * Returns false when there is no token or msgId is null. If duplicate rows make unique()
     * throw, the error is printed and false is returned.
     */
    public boolean isContainMsgId(String msgType,String msgId) {
        boolean isContain = false ;
        uid = UserInfoUtil.getUserId();
        if (UserInfoUtil.isTokenExist()&&msgId!=null) {
            MessageEntity message = null;
            try {
                message = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.MsgType.eq(msgType))
                        .where(MessageEntityDao.Properties.MsgId.eq(msgId)).where(MessageEntityDao.Properties.Uid.eq(uid)).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (message != null) {
                isContain = true ;
            }
        }

        return isContain ;
    }


    public void insertReadedMsgId(String msgType,String msgId) {
        if (UserInfoUtil.isTokenExist()) {
            // The refresh is posted on every call, even when the message is already stored, and it
            // is posted before the row is written.
            LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class).post("refresh");
            uid = UserInfoUtil.getUserId();
            MessageEntity messageEntity = new MessageEntity();
            messageEntity.setMsgType(msgType);
            messageEntity.setMsgId(msgId);
            messageEntity.setUid(uid);
            // Removing the matching row first keeps at most one row per type, id and uid, which
            // the unique() lookups need.
            deleteMsgWithId(msgType,msgId);
            messageEntityDao.insertOrReplace(messageEntity);
        }
    }


    /**
     * 根据MsgId删除数据
     */
    private void deleteMsgWithId(String msgType,String msgId) {
        if (UserInfoUtil.isTokenExist()) {
            MessageEntity message = null;
            try {
                message = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.MsgType.eq(msgType))
                        .where(MessageEntityDao.Properties.MsgId.eq(msgId)).where(MessageEntityDao.Properties.Uid.eq(uid)).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (message != null) {
                messageEntityDao.delete(message);
            }
        }
    }

    /**
     * 查询消息条数
     */
    public int queryMsgCount(String msgType) {
        uid = UserInfoUtil.getUserId();
        // Unlike the other public methods, this one does no token check. The count is the number
        // of rows whose type and uid match, so 3 stored rows of one type give 3.
        List<MessageEntity> list = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.MsgType.eq(msgType))
                .where(MessageEntityDao.Properties.Uid.eq(uid)).list();
        if(list!=null){
            return list.size() ;
        }
        return 0 ;
    }

    /**
     * 删除用户所有消息
     */
    public void delUserAllMsg() {
        uid = UserInfoUtil.getUserId();
        if (UserInfoUtil.isTokenExist()) {
            // The rows are removed by a single SQL delete without being loaded. Entities already
            // cached in the DAO session are not detached.
            messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }


}
