/*
 * Concrete binding for activity_discover_video that maps the inflated view tree into the parent's
 * typed fields and tracks pending work in a dirty-flag word. Static tables tell mapBindings which
 * of seven array slots each view or include fills, and the private constructor casts those slots
 * in the parent's argument order. The goods include is the only observed field: a change it
 * reports sets a bit, and executeBindings clears the bits and passes execution down to the nested
 * binding. setVariable stores nothing, so passes leave the top-level views alone.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.renvelia.collage.R;

public class ActivityDiscoverVideoBindingImpl extends ActivityDiscoverVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root RelativeLayout, 1 the goods include, and 2 to 6 the views
        // listed by id below.
        sIncludes = new IncludedLayouts(7);
        // The include named layout_bottom_goods sits inside slot 0 and its binding object is
        // placed at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_goods"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_goods});
        // Maps each id to a slot; for example R.id.header goes to 6, which the constructor casts
        // to MyHeader and passes as the header argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_finger_drag, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.rea_video, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.header, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDiscoverVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a seven-element array from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the goods slot handled in onFieldChange;
        // the root at slot 0 is passed as rlRoot instead of being kept in a private field.
        super(bindingComponent, root, 1
            , (cc.shinichi.library.view.helper.CustomFingerDragHelper) bindings[2]
            , (com.renvelia.collage.databinding.LayoutBottomGoodsBinding) bindings[1]
            , (com.renvelia.collage.widget.MyHeader) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.my.view.SuperVideoPlayer) bindings[3]
            );
        // Clears the tag used to locate the root during mapping; setRootTag then records this
        // binding on the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bits at construction so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a goods change; both are cleared
                // together in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding makes a full refresh reach the views of the include too.
        goods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the goods binding counts here, so waiting callers also wait for the
        // include.
        if (goods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the goods include, is observed; other ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((com.renvelia.collage.databinding.LayoutBottomGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(LayoutBottomGoodsBinding Goods, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's whole-object change and sets bit 0x1; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the nested pass, so a change arriving during
            // it sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the goods binding's pending work within this pass.
        executeBindingsOn(goods);
    }
}
