/*
 * Offers the same four view references and the same inflate and bind factories as
 * LiveActivityDkLiveListBinding, but tied to the live_activity_dk_live_list_v2 layout. The
 * protected constructor assigns the final fields once, from views a subclass has already found.
 * Public factories supply DataBindingUtil's default component and delegate to deprecated overloads
 * that pass the layout id on to ViewDataBinding.
 */
package com.renvelia.collage.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.live.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class LiveActivityDkLiveListV2Binding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final View includeLoadError;

    @NonNull
    public final CommonRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is forwarded unchanged; LiveActivityDkLiveListV2BindingImpl passes 0.
     */
    protected LiveActivityDkLiveListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        MyHeader header, View includeLoadError, CommonRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static LiveActivityDkLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params. With true, the inflated tree
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveActivityDkLiveListV2Binding>inflateInternal(inflater, R.layout.live_activity_dk_live_list_v2, root, attachToRoot, component);
    }

    @NonNull
    public static LiveActivityDkLiveListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container and stays
        // detached until the caller places it.
        return ViewDataBinding.<LiveActivityDkLiveListV2Binding>inflateInternal(inflater, R.layout.live_activity_dk_live_list_v2, null, false, component);
    }

    public static LiveActivityDkLiveListV2Binding bind(@NonNull View view) {
        // Use this when the view tree already exists. The view is expected to be the root of
        // live_activity_dk_live_list_v2.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveListV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (LiveActivityDkLiveListV2Binding)bind(component, view, R.layout.live_activity_dk_live_list_v2);
    }
}
