/*
 * Binds the live-room layout's sixteen view slots to typed fields. mapBindings walks the root view
 * and fills an Object array, using sViewsWithIds to put each view with an id at its fixed slot.
 * The private constructor then casts each slot to the superclass's field type, with slot 0 as the
 * root RelativeLayout. The layout has no variables and no observed fields, so the dirty-flag cycle
 * is only invalidateAll, then requestRebind, then executeBindings, which clears the flag without
 * touching any view.
 */
package com.renvelia.collage.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvelia.collage.live.R;

public class LiveActivityDkLiveRoomV2BindingImpl extends LiveActivityDkLiveRoomV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to an index into the bindings array, and these numbers must match the casts
        // in the private constructor, so changing one means changing the other. Index 0 is left
        // for the root.
        sViewsWithIds.put(R.id.rlHeaderContainer, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.barrageRocket, 5);
        sViewsWithIds.put(R.id.llRightBtnContainer, 6);
        sViewsWithIds.put(R.id.tvRightBtnPlay, 7);
        sViewsWithIds.put(R.id.tvRightBtnCollect, 8);
        sViewsWithIds.put(R.id.tvRightBtnList, 9);
        sViewsWithIds.put(R.id.tvRightBtnShare, 10);
        sViewsWithIds.put(R.id.tvRightVisible, 11);
        sViewsWithIds.put(R.id.llLeftMsgContainer, 12);
        sViewsWithIds.put(R.id.progressCenter, 13);
        sViewsWithIds.put(R.id.llTopOld, 14);
        sViewsWithIds.put(R.id.llBottomNew, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveActivityDkLiveRoomV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array size: slot 0 for the root plus the fifteen indices registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveActivityDkLiveRoomV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renvelia.collage.widget.ProgressWheel) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. This also replaces the
                // field's all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and the value is not stored, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is all this does. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
