package com.renvelia.collage.util.event;

/**
 * 记录统计事件开始的字段，以免重复统计、事件未开始就结束
 */
public class EventStartFlag {

    /**
     * 开始-结束时间的flag前缀，后接事件key
     */
    public final static String FLAG_TIME_ = "flag_time_";

}
