/*
 * Base for binders that fill one item of a multi-item list: each instance holds the context, the
 * holder, the item and optionally the adapter, and reads screen width, screen ratio and status-bar
 * height from DeviceUtil once at construction. Subclasses open other screens through the start
 * helpers, which do nothing unless the context is an Activity, and can check isInvalidContext
 * before working on an Activity that is finishing or destroyed.
 */
package com.renvelia.collage.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class BaseViewHolderImpl<VH extends BaseViewHolder, IT extends MultiItemEntity> {

    protected int phoneWid = 0;
    protected float phoneRatio = 0;
    protected int statusHeight = 0;
    protected BaseQuickAdapterImpl adapter;
    protected Context context;
    protected VH holder;
    protected IT item;
    public BaseViewHolderImpl(Context context, VH holder, IT item){
        this.context = context;
        this.holder = holder;
        this.item = item;
        init();
    }
    public BaseViewHolderImpl(Context context, BaseQuickAdapterImpl adapter,VH holder, IT item){
        this.context = context;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        init();
    }

    private void init(){
        phoneWid = DeviceUtil.getPhoneWid(context);
        phoneRatio = DeviceUtil.getPhoneRatio(context);
        statusHeight = DeviceUtil.getStatusBarHeight(context);
    }

    public void startAct(Class<?> activityClass, Bundle bundle) {
        // Starting an activity from a non-Activity context would need FLAG_ACTIVITY_NEW_TASK, so
        // the call is skipped instead.
        if(!(context instanceof Activity)){
            return;
        }
        Intent intent = new Intent(this.context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    protected void startActivityResult(Class<?> activityClass, Bundle bundle) {
        if(!(context instanceof Activity)){
            return;
        }
        // The result comes back to the hosting Activity's onActivityResult with request code 272.
        Intent intent = new Intent(this.context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity)this.context).startActivityForResult(intent,272);
    }

    /**
     * Non-Activity contexts, such as an application context, always count as valid.
     */
    protected boolean isInvalidContext(){
        if(context instanceof Activity){ //需要判断当前Activity是否已经销毁，否则可能导致崩溃
            Activity activity = (Activity) context;
            if(activity.isFinishing() || activity.isDestroyed()){
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

}
