/*
 * Supplies the concrete binding for R.layout.activity_user_leave: it finds every view by id,
 * passes them to the abstract parent's constructor, and keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects. A static table maps each view id to a slot in an Object array.
 * mapBindings walks the inflated tree once and fills those slots; slot 0, which the table does not
 * list, becomes llTop. Because the layout declares no variables or observable fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock, and no view is written after construction.
 */
package com.renvelia.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Built from a DataBindingComponent and an inflated root. All view fields are final and set during
 * construction, so mDirtyFlags is the only mutable state this class keeps.
 */
public class ActivityUserLeaveBindingImpl extends ActivityUserLeaveBinding {
  /**
   * Passed as null to mapBindings, so no included layout gets a nested binding of its own.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the bindings array; slots 1 to 89 are assigned
   * below. For example, R.id.apply_leave maps to 89, bindings[89] is the second argument to super,
   * and it becomes applyLeave.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.left_layout, 1);
    sViewsWithIds.put(R.id.left_iv, 2);
    sViewsWithIds.put(R.id.left_tv, 3);
    sViewsWithIds.put(R.id.Title, 4);
    sViewsWithIds.put(R.id.right_layout, 5);
    sViewsWithIds.put(R.id.right_image, 6);
    sViewsWithIds.put(R.id.right_txt, 7);
    sViewsWithIds.put(R.id.iv_user, 8);
    sViewsWithIds.put(R.id.tv_user_name, 9);
    sViewsWithIds.put(R.id.iv_role, 10);
    sViewsWithIds.put(R.id.iv_contact_teacher, 11);
    sViewsWithIds.put(R.id.ll_other, 12);
    sViewsWithIds.put(R.id.tv_leave_up_spec, 13);
    sViewsWithIds.put(R.id.ll_vip, 14);
    sViewsWithIds.put(R.id.tv_leave_one, 15);
    sViewsWithIds.put(R.id.tv_leave_two, 16);
    sViewsWithIds.put(R.id.ll_one, 17);
    sViewsWithIds.put(R.id.tv_one_spec, 18);
    sViewsWithIds.put(R.id.tv_one_left, 19);
    sViewsWithIds.put(R.id.tv_one_percent, 20);
    sViewsWithIds.put(R.id.pro_result, 21);
    sViewsWithIds.put(R.id.ll_two, 22);
    sViewsWithIds.put(R.id.tv_two_spec, 23);
    sViewsWithIds.put(R.id.tv_two_left, 24);
    sViewsWithIds.put(R.id.tv_two_percent, 25);
    sViewsWithIds.put(R.id.pro_result_two, 26);
    sViewsWithIds.put(R.id.ll_three, 27);
    sViewsWithIds.put(R.id.tv_three_spec, 28);
    sViewsWithIds.put(R.id.tv_three_left, 29);
    sViewsWithIds.put(R.id.tv_three_percent, 30);
    sViewsWithIds.put(R.id.pro_result_three, 31);
    sViewsWithIds.put(R.id.ll_four, 32);
    sViewsWithIds.put(R.id.tv_four_spec, 33);
    sViewsWithIds.put(R.id.tv_four_left, 34);
    sViewsWithIds.put(R.id.tv_four_percent, 35);
    sViewsWithIds.put(R.id.pro_result_four, 36);
    sViewsWithIds.put(R.id.ll_boss, 37);
    sViewsWithIds.put(R.id.iv_other, 38);
    sViewsWithIds.put(R.id.ll_current_one_boss, 39);
    sViewsWithIds.put(R.id.ll_current_two_boss, 40);
    sViewsWithIds.put(R.id.ll_current_three_boss, 41);
    sViewsWithIds.put(R.id.ll_current_four_boss, 42);
    sViewsWithIds.put(R.id.ll_current_five_boss, 43);
    sViewsWithIds.put(R.id.ll_current_six_boss, 44);
    sViewsWithIds.put(R.id.ll_other_two, 45);
    sViewsWithIds.put(R.id.tv_current_left, 46);
    sViewsWithIds.put(R.id.tv_current_right, 47);
    sViewsWithIds.put(R.id.recyclerView, 48);
    sViewsWithIds.put(R.id.ll_current_one, 49);
    sViewsWithIds.put(R.id.ll_current_two, 50);
    sViewsWithIds.put(R.id.tv_yong_jin_spec, 51);
    sViewsWithIds.put(R.id.ll_current_three, 52);
    sViewsWithIds.put(R.id.ll_current_left, 53);
    sViewsWithIds.put(R.id.ll_current_four, 54);
    sViewsWithIds.put(R.id.ll_current_five, 55);
    sViewsWithIds.put(R.id.ll_current_six, 56);
    sViewsWithIds.put(R.id.ll_current_right, 57);
    sViewsWithIds.put(R.id.ll_current_four_right, 58);
    sViewsWithIds.put(R.id.ll_current_five_right, 59);
    sViewsWithIds.put(R.id.ll_current_six_right, 60);
    sViewsWithIds.put(R.id.ll_other_fuli_boss, 61);
    sViewsWithIds.put(R.id.ll_fl_one_boss, 62);
    sViewsWithIds.put(R.id.tv_fl_one_boss, 63);
    sViewsWithIds.put(R.id.ll_fl_two_boss, 64);
    sViewsWithIds.put(R.id.tv_fl_two_boss, 65);
    sViewsWithIds.put(R.id.ll_fl_three_boss, 66);
    sViewsWithIds.put(R.id.tv_fl_three_boss, 67);
    sViewsWithIds.put(R.id.tv_fl_four_boss, 68);
    sViewsWithIds.put(R.id.ll_other_fuli, 69);
    sViewsWithIds.put(R.id.iv_user_fu_li, 70);
    sViewsWithIds.put(R.id.ll_fl_one, 71);
    sViewsWithIds.put(R.id.tv_fl_one, 72);
    sViewsWithIds.put(R.id.ll_fl_two, 73);
    sViewsWithIds.put(R.id.tv_fl_two, 74);
    sViewsWithIds.put(R.id.ll_fl_three, 75);
    sViewsWithIds.put(R.id.tv_fl_three, 76);
    sViewsWithIds.put(R.id.ll_fl_four, 77);
    sViewsWithIds.put(R.id.tv_fl_four, 78);
    sViewsWithIds.put(R.id.ll_other_fuli_teacher, 79);
    sViewsWithIds.put(R.id.iv_user_fu_li_teacher, 80);
    sViewsWithIds.put(R.id.ll_fl_one_teacher, 81);
    sViewsWithIds.put(R.id.tv_fl_one_teacher, 82);
    sViewsWithIds.put(R.id.ll_fl_two_teacher, 83);
    sViewsWithIds.put(R.id.tv_fl_two_teacher, 84);
    sViewsWithIds.put(R.id.ll_fl_three_teacher, 85);
    sViewsWithIds.put(R.id.tv_fl_three_teacher, 86);
    sViewsWithIds.put(R.id.ll_fl_four_teacher, 87);
    sViewsWithIds.put(R.id.tv_fl_four_teacher, 88);
    // The highest slot; the 90 passed to mapBindings must stay one above it, or the array would
    // have no room for this view.
    sViewsWithIds.put(R.id.apply_leave, 89);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty even before the constructor's
   * invalidateAll narrows it to 0x1; any non-zero value makes hasPendingBindings report true.
   */
  private long mDirtyFlags = -1L;

  /**
   * Builds the slot array from root, using the 90-slot size and the table above. It then chains to
   * the private constructor, because Java cannot hold a computed local before a super call and the
   * array has to be indexed inside one.
   */
  public ActivityUserLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
  }

  private ActivityUserLeaveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot recorded for that view's id and sits at the parent parameter of the
    // same name; for example, R.id.Title is slot 4, and bindings[4] comes first as Title. A wrong
    // slot fails with ClassCastException only when the types differ; otherwise it silently swaps
    // two views. The 0 is the observable-field count, since none are tracked.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[89], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[38], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[70], (android.widget.ImageView) bindings[80], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[37], (android.widget.LinearLayout) bindings[55], (android.widget.LinearLayout) bindings[43], (android.widget.LinearLayout) bindings[59], (android.widget.LinearLayout) bindings[54], (android.widget.LinearLayout) bindings[42], (android.widget.LinearLayout) bindings[58], (android.widget.LinearLayout) bindings[53], (android.widget.LinearLayout) bindings[49], (android.widget.LinearLayout) bindings[39], (android.widget.LinearLayout) bindings[57], (android.widget.LinearLayout) bindings[56], (android.widget.LinearLayout) bindings[44], (android.widget.LinearLayout) bindings[60], (android.widget.LinearLayout) bindings[52], (android.widget.LinearLayout) bindings[41], (android.widget.LinearLayout) bindings[50], (android.widget.LinearLayout) bindings[40], (android.widget.LinearLayout) bindings[77], (android.widget.LinearLayout) bindings[87], (android.widget.LinearLayout) bindings[71], (android.widget.LinearLayout) bindings[62], (android.widget.LinearLayout) bindings[81], (android.widget.LinearLayout) bindings[75], (android.widget.LinearLayout) bindings[66], (android.widget.LinearLayout) bindings[85], (android.widget.LinearLayout) bindings[73], (android.widget.LinearLayout) bindings[64], (android.widget.LinearLayout) bindings[83], (android.widget.LinearLayout) bindings[32], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[69], (android.widget.LinearLayout) bindings[61], (android.widget.LinearLayout) bindings[79], (android.widget.LinearLayout) bindings[45], (android.widget.LinearLayout) bindings[27], (androidx.core.widget.NestedScrollView) bindings[0], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[14], (android.widget.ProgressBar) bindings[21], (android.widget.ProgressBar) bindings[36], (android.widget.ProgressBar) bindings[31], (android.widget.ProgressBar) bindings[26], (androidx.recyclerview.widget.RecyclerView) bindings[48], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[78], (android.widget.TextView) bindings[68], (android.widget.TextView) bindings[88], (android.widget.TextView) bindings[72], (android.widget.TextView) bindings[63], (android.widget.TextView) bindings[82], (android.widget.TextView) bindings[76], (android.widget.TextView) bindings[67], (android.widget.TextView) bindings[86], (android.widget.TextView) bindings[74], (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[84], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[51]);
    // Resets llTop's tag to null. setRootTag on the next line then records this binding on root,
    // which lets a later bind or getBinding call on the same view find it.
    this.llTop.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so executeBindings runs once after
    // construction even though it has nothing to set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // All reads and writes of mDirtyFlags happen under this lock, because invalidateAll may be
    // called from a thread other than the one that executes bindings.
    synchronized(this) {
        // 0x1 is the only flag this class uses; with no variables there is no other bit to set.
        mDirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, so the lock is not held while the rebind is
    // scheduled.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from construction until executeBindings clears the flags, and again after each
    // invalidateAll. There are no child bindings to ask as well.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so no id is matched and nothing is stored; the result is
    // true for every variableId and variable, including null.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports false for every field, because no observable field is registered; passing 0 as
    // _localFieldCount leaves nothing that would call this.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a pass only clears the dirty flags; after it,
    // hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
