/*
 * Holds typed references to the views of the activity_discover_video layout, among them a custom
 * video player, a finger-drag helper, a header, a play image, two relative layouts and the
 * included bottom goods layout. Static inflate overloads route to ViewDataBinding.inflateInternal
 * with this layout id, and bind overloads route to the library's lookup for the same id, so
 * callers get the matching concrete subclass. The constructor stores each view and registers the
 * goods binding as contained, which makes its refreshes part of this binding's passes.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.shinichi.library.view.helper.CustomFingerDragHelper;

import com.my.view.SuperVideoPlayer;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityDiscoverVideoBinding extends ViewDataBinding {
    /**
     * A view class from an external image-preview library, placed in the layout as a view and
     * taken here by reference.
     */
    @NonNull
    public final CustomFingerDragHelper customFingerDrag;
    /**
     * A nested binding for the included bottom goods layout rather than a view; its own fields
     * lead to the views inside that include.
     */
    @NonNull
    public final LayoutBottomGoodsBinding goods;
    @NonNull
    public final MyHeader header;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RelativeLayout reaVideo;
    /**
     * Root view of the layout; the concrete subclass fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final SuperVideoPlayer video;

    /**
     * Parameters follow alphabetical field order, not layout order, so the subclass must cast each
     * mapped slot into the matching position.
     */
    protected ActivityDiscoverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CustomFingerDragHelper customFingerDrag, LayoutBottomGoodsBinding goods, MyHeader header,
                                           ImageView ivPlay, RelativeLayout reaVideo, RelativeLayout rlRoot, SuperVideoPlayer video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFingerDrag = customFingerDrag;
        this.goods = goods;
        // Registering the nested binding makes it share this binding's lifecycle owner and rebind
        // passes.
        setContainedBinding(this.goods);
        this.header = header;
        this.ivPlay = ivPlay;
        this.reaVideo = reaVideo;
        this.rlRoot = rlRoot;
        this.video = video;
    }

    /**
     * Supplies the default binding component; with attachToRoot false the root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscoverVideoBinding>inflateInternal(inflater, R.layout.activity_discover_video, root, attachToRoot, component);
    }

    /**
     * With no parent the layout is inflated detached, ready to be set as an activity's content.
     */
    @NonNull
    public static ActivityDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscoverVideoBinding>inflateInternal(inflater, R.layout.activity_discover_video, null, false, component);
    }

    /**
     * Delegates with the default component to the two-argument form, which finds the binding by
     * this layout id.
     */
    public static ActivityDiscoverVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiscoverVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDiscoverVideoBinding)bind(component, view, R.layout.activity_discover_video);
    }
}
