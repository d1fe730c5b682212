/*
 * Maps the views of the live_activity_dk_live_publish_v2 layout out of an inflated tree and passes
 * them to LiveActivityDkLivePublishV2Binding. It then tracks a single dirty bit with no variables
 * or expressions behind it. mapBindings fills a 27-slot array, and the private constructor casts
 * each slot into the parent constructor's alphabetical parameter list. invalidateAll,
 * hasPendingBindings and executeBindings set, test and clear mDirtyFlags under the instance lock.
 */
package com.renvelia.collage.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.live.R;

public class LiveActivityDkLivePublishV2BindingImpl extends LiveActivityDkLivePublishV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rlSearchContainer, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.divider_edit_right, 4);
        sViewsWithIds.put(R.id.tv_search_btn, 5);
        sViewsWithIds.put(R.id.llSearchResultContainer, 6);
        sViewsWithIds.put(R.id.rlGoodsInfoContainer, 7);
        sViewsWithIds.put(R.id.imageGoodsCover, 8);
        sViewsWithIds.put(R.id.tvGoodsTitle, 9);
        sViewsWithIds.put(R.id.tvGoodsPrice, 10);
        sViewsWithIds.put(R.id.tvGoodsGetMoney, 11);
        sViewsWithIds.put(R.id.imageMore, 12);
        sViewsWithIds.put(R.id.rl1, 13);
        sViewsWithIds.put(R.id.image1, 14);
        sViewsWithIds.put(R.id.tvChange1, 15);
        sViewsWithIds.put(R.id.rl2, 16);
        sViewsWithIds.put(R.id.image2, 17);
        sViewsWithIds.put(R.id.tvChange2, 18);
        sViewsWithIds.put(R.id.rl3, 19);
        sViewsWithIds.put(R.id.image3, 20);
        sViewsWithIds.put(R.id.tvChange3, 21);
        sViewsWithIds.put(R.id.etContent, 22);
        sViewsWithIds.put(R.id.llBtnContainer, 23);
        sViewsWithIds.put(R.id.tvCommit, 24);
        sViewsWithIds.put(R.id.tvShareRuleTitle, 25);
        sViewsWithIds.put(R.id.tvShareRule, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveActivityDkLivePublishV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 covers slot 0 for the root plus the 26 ids above; a smaller count would
        // leave the high slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LiveActivityDkLivePublishV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the slot numbers jump around:
        // dividerEditRight is slot 4, etContent 22, etSearch 3 and header 1, and the last two,
        // tvShareRule and tvShareRuleTitle, come from slots 26 and 25.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.renvelia.collage.widget.ClearEditText) bindings[22]
            , (com.renvelia.collage.widget.ClearEditText) bindings[3]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization has left mDirtyFlags at all ones. This call narrows it to 0x1 and
        // requests a rebind, so hasPendingBindings reports true until the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Any variableId is accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
