/*
 * Gives a concrete BaseQuickAdapter that keeps a context and binds nothing in convert, leaving row
 * binding to subclasses; destroy empties the shared data list and drops the reference to it.
 */
package com.renvelia.collage.base.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public  class BaseQuickAdapterImpl<T, K extends BaseViewHolder>  extends BaseQuickAdapter<T,K> {

    private Context context;

    public BaseQuickAdapterImpl(Context context, List<T> data) {
        super(data);
        this.context = context;
    }

    @Override
    protected void convert(K helper, T item) {

    }
    protected void destroy(){
        if(null != mData){
            mData.clear();
            mData = null ;
        }
    }
}
