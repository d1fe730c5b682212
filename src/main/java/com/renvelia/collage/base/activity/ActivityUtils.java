/*
 * Keeps one lazily created instance holding a map from activity key to start time in epoch
 * milliseconds, seeded with fixed times for the PPYX and QWBT keys. Callers read or overwrite
 * entries by key, and both accessors rebuild the seeded map first if it is null.
 */
package com.renvelia.collage.base.activity;

import java.util.Calendar;
import java.util.HashMap;

public class ActivityUtils {

    public final static  String PPYX = "ppyx";
    public final static  String QWBT = "qwbt";
    private static ActivityUtils instance;
    public HashMap<String,Long> startTime;

    private ActivityUtils(){
        initTime();
    }

    public static ActivityUtils getInstance() {
        if(null == instance){
            instance = new ActivityUtils();
        }
        return instance;
    }

    private void initTime(){
        startTime = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 04 is the fifth month; set() leaves the millisecond
        // field from getInstance() untouched, so stored times can vary by up to 999 ms between
        // runs.
        calendar.set(2021, 04, 31, 00, 00, 00);
        startTime.put(PPYX,calendar.getTimeInMillis());
        calendar.set(2021, 05, 10, 00, 00, 00);
        startTime.put(QWBT,calendar.getTimeInMillis());
    }

    public void setActivityStartTime(String key,long time){
        if(startTime == null){
            initTime();
        }
        startTime.put(key,time);
    }

    public Long getActivityStartTime(String key){
        if(startTime == null){
            initTime();
        }
        return startTime.get(key);
    }

}
