/*
 * Builds the concrete binding for item_dk_coupon_video. Nineteen ids are mapped to slots 1 through
 * 19, and the root RelativeLayout takes slot 0 through its tag. A 20-slot array is filled once by
 * mapBindings and handed to the parent's fields, so slot 0 becomes container and no private root
 * field is needed. A synchronized dirty flag shows whether a rebind is pending, and
 * executeBindings resets it without applying any values.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ItemDkCouponVideoBindingImpl extends ItemDkCouponVideoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // An id's slot number decides which constructor cast reads it; for example R.id.tvGoodsPrice
    // is slot 14, which the constructor casts to PriceTextView for tvGoodsPrice.
    sViewsWithIds.put(R.id.imageVideoCover, 1);
    sViewsWithIds.put(R.id.video_player, 2);
    sViewsWithIds.put(R.id.llRightTopAvatar, 3);
    sViewsWithIds.put(R.id.tvRightTop, 4);
    sViewsWithIds.put(R.id.llRightBtnContainer, 5);
    sViewsWithIds.put(R.id.tvRightBtnPlay, 6);
    sViewsWithIds.put(R.id.tvRightBtnCollect, 7);
    sViewsWithIds.put(R.id.tvRightBtnDown, 8);
    sViewsWithIds.put(R.id.tvRightVisible, 9);
    sViewsWithIds.put(R.id.llLeftMsgContainer, 10);
    sViewsWithIds.put(R.id.conBottomContainer, 11);
    sViewsWithIds.put(R.id.imageBottomCover, 12);
    sViewsWithIds.put(R.id.tvBottomTitle, 13);
    sViewsWithIds.put(R.id.tvGoodsPrice, 14);
    sViewsWithIds.put(R.id.tvQuanNumberSign, 15);
    sViewsWithIds.put(R.id.tvQuanNumber, 16);
    sViewsWithIds.put(R.id.tvShareMoney, 17);
    sViewsWithIds.put(R.id.tvBottomShare, 18);
    sViewsWithIds.put(R.id.tvBottomBuy, 19);
  }

  public ItemDkCouponVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots: index 0 for the tagged root plus the nineteen mapped ids at 1 through 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemDkCouponVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, so bindings[11] comes first for
    // conBottomContainer and bindings[0] comes second for container.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (com.renvelia.collage.widget.IconTextView) bindings[13]
        , (com.renvelia.collage.widget.PriceTextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (com.renvelia.collage.business.coupon.video.DkCouponVideoView) bindings[2]
        );
    // The parent constructor has already assigned container, so it can be used here to clear the
    // root's binding tag.
    this.container.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it from the item view.
    setRootTag(root);
    // Must come after setRootTag, so the scheduled pass runs on a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value is reported as pending, and 0x1 is the only bit used.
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
    // Stores nothing and reports true for every variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so no field change reaches this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag only, so the next hasPendingBindings call returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
