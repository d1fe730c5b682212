/*
 * Holds typed references to four views of the live_activity_dk_live_list layout and offers static
 * ways to get them, either by inflating that layout or by wrapping a view already inflated from
 * it. The references are final, and the protected constructor sets them once after a concrete
 * subclass has found the views. Each public factory fills in DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload passes the layout id to ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class LiveActivityDkLiveListBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final View includeLoadError;

    @NonNull
    public final CommonRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Receives views already found in the inflated tree. _localFieldCount goes straight to
     * ViewDataBinding; LiveActivityDkLiveListBindingImpl passes 0, so no observable fields are
     * watched.
     */
    protected LiveActivityDkLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyHeader header, View includeLoadError, CommonRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static LiveActivityDkLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies layout params, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveActivityDkLiveListBinding>inflateInternal(inflater, R.layout.live_activity_dk_live_list, root, attachToRoot, component);
    }

    @NonNull
    public static LiveActivityDkLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached and without layout
        // params taken from a container, so the caller must add it somewhere itself.
        return ViewDataBinding.<LiveActivityDkLiveListBinding>inflateInternal(inflater, R.layout.live_activity_dk_live_list, null, false, component);
    }

    public static LiveActivityDkLiveListBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LiveActivityDkLiveListBinding)bind(component, view, R.layout.live_activity_dk_live_list);
    }
}
