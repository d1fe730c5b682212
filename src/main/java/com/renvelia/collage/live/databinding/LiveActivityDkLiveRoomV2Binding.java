/*
 * Holds fifteen typed view references from the live_activity_dk_live_room_v2 layout, with static
 * factories that inflate the layout or wrap an existing root. The references include a
 * BarrageView, a RecyclerView, a SwipeRefreshLayout, a ProgressWheel, four LinearLayout containers
 * and five TextViews. The protected constructor sets each final field once, from views a subclass
 * has already located. Public factories supply DataBindingUtil's default component and forward to
 * deprecated overloads that give the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.renvelia.collage.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orient.tea.barragephoto.ui.BarrageView;
import com.renvelia.collage.live.R;
import com.renvelia.collage.widget.ProgressWheel;

public abstract class LiveActivityDkLiveRoomV2Binding extends ViewDataBinding {

    /**
     * Typed as the library's BarrageView, so its own methods can be called without a cast.
     */
    @NonNull
    public final BarrageView barrageRocket;

    @NonNull
    public final LinearLayout llBottomNew;

    @NonNull
    public final LinearLayout llLeftMsgContainer;

    @NonNull
    public final LinearLayout llRightBtnContainer;

    @NonNull
    public final LinearLayout llTopOld;

    @NonNull
    public final ProgressWheel progressCenter;

    @NonNull
    public final RelativeLayout rlHeaderContainer;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * tvBack is an ImageView, not a TextView, so TextView calls such as setText cannot be used on
     * it.
     */
    @NonNull
    public final ImageView tvBack;

    /**
     * From here on, five fields share the TextView type, from tvRightBtnCollect through
     * tvRightVisible.
     */
    @NonNull
    public final TextView tvRightBtnCollect;

    @NonNull
    public final TextView tvRightBtnList;

    @NonNull
    public final TextView tvRightBtnPlay;

    @NonNull
    public final TextView tvRightBtnShare;

    @NonNull
    public final TextView tvRightVisible;

    /**
     * Parameters follow alphabetical field order. Several share the LinearLayout or TextView type,
     * so a subclass that passes them out of order still compiles but binds the wrong views.
     */
    protected LiveActivityDkLiveRoomV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, BarrageView barrageRocket, LinearLayout llBottomNew,
        LinearLayout llLeftMsgContainer, LinearLayout llRightBtnContainer, LinearLayout llTopOld,
        ProgressWheel progressCenter, RelativeLayout rlHeaderContainer, RecyclerView rv,
        SwipeRefreshLayout swipeRefresh, ImageView tvBack, TextView tvRightBtnCollect,
        TextView tvRightBtnList, TextView tvRightBtnPlay, TextView tvRightBtnShare,
        TextView tvRightVisible) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageRocket = barrageRocket;
        this.llBottomNew = llBottomNew;
        this.llLeftMsgContainer = llLeftMsgContainer;
        this.llRightBtnContainer = llRightBtnContainer;
        this.llTopOld = llTopOld;
        this.progressCenter = progressCenter;
        this.rlHeaderContainer = rlHeaderContainer;
        this.rv = rv;
        this.swipeRefresh = swipeRefresh;
        this.tvBack = tvBack;
        this.tvRightBtnCollect = tvRightBtnCollect;
        this.tvRightBtnList = tvRightBtnList;
        this.tvRightBtnPlay = tvRightBtnPlay;
        this.tvRightBtnShare = tvRightBtnShare;
        this.tvRightVisible = tvRightVisible;
    }

    @NonNull
    public static LiveActivityDkLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
        // used for layout params only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveActivityDkLiveRoomV2Binding>inflateInternal(inflater, R.layout.live_activity_dk_live_room_v2, root, attachToRoot, component);
    }

    @NonNull
    public static LiveActivityDkLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view comes back detached and has no layout params taken from a
        // container.
        return ViewDataBinding.<LiveActivityDkLiveRoomV2Binding>inflateInternal(inflater, R.layout.live_activity_dk_live_room_v2, null, false, component);
    }

    public static LiveActivityDkLiveRoomV2Binding bind(@NonNull View view) {
        // Wraps a live_activity_dk_live_room_v2 root that already exists, rather than inflating
        // another one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLiveRoomV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (LiveActivityDkLiveRoomV2Binding)bind(component, view, R.layout.live_activity_dk_live_room_v2);
    }
}
