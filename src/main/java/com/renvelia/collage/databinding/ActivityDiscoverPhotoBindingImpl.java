/*
 * Concrete binding for activity_discover_photo that turns the inflated view tree into the parent's
 * typed fields and tracks pending work in a dirty-flag word. Static tables tell mapBindings which
 * array slot each view or include lands in, and the private constructor casts those slots into the
 * parent fields. The goods include is the only observed field: a change it reports sets a bit, and
 * executeBindings clears the bits and forwards the pass to the nested binding. setVariable stores
 * nothing, so a pass does not touch the top-level views.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.renvelia.collage.R;

public class ActivityDiscoverPhotoBindingImpl extends ActivityDiscoverPhotoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root LinearLayout, 1 the goods include, and 2 to 4 the views
        // listed by id below.
        sIncludes = new IncludedLayouts(5);
        // The include named layout_bottom_goods sits inside the view at slot 0, and its binding
        // object is placed at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_goods"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_goods});
        // Maps each view id to its slot; for example R.id.vp_photos lands at index 4, which the
        // constructor casts to ViewPagerFixed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.vp_photos, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDiscoverPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, the single slot 0 that onFieldChange
        // routes to the goods include.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.databinding.LayoutBottomGoodsBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.renvelia.collage.widget.ViewPagerFixed) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then records this
        // binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits at construction so the first pass runs before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x2 while onChangeGoods uses 0x1, so the two causes
                // differ in the flags even though executeBindings treats them alike.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh also reaches the views of
        // the include.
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
        // Pending work in the goods binding counts as pending here, so callers waiting on this
        // method also wait for the include.
        if (goods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports any variable id as accepted without storing it.
     */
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

    /**
     * localFieldId 0 is the goods slot; any other id returns false, meaning no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((com.renvelia.collage.databinding.LayoutBottomGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(LayoutBottomGoodsBinding Goods, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the library's whole-object change; other field ids return
                        // false and leave the flags unchanged.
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
            // Flags are reset under the lock first, so a change that arrives during the nested
            // pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this same pass.
        executeBindingsOn(goods);
    }
}
