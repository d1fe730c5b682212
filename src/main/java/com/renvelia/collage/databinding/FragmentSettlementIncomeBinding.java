/*
 * Exposes the six id-bearing views of the fragment_settlement_income layout as final fields, plus
 * static factories that inflate that layout or bind to a view already inflated from it. All four
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_settlement_income, and both bind overloads use ViewDataBinding.bind with that
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;

public abstract class FragmentSettlementIncomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdTimeSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTradeMoneyNum;

  @NonNull
  public final TextView tvTradeMoneyUse;

  /**
   * Four arguments are TextViews, so only their order, which follows the field order, decides
   * which view each field gets. The subclass passes slots 2, 6, 3 and 4 for tvTime, tvTipContent,
   * tvTradeMoneyNum and tvTradeMoneyUse.
   */
  protected FragmentSettlementIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdTimeSelect, RecyclerView recyclerView, TextView tvTime,
      TextView tvTipContent, TextView tvTradeMoneyNum, TextView tvTradeMoneyUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdTimeSelect = cdTimeSelect;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.tvTipContent = tvTipContent;
    this.tvTradeMoneyNum = tvTradeMoneyNum;
    this.tvTradeMoneyUse = tvTradeMoneyUse;
  }

  /**
   * root supplies layout params for the inflated root. The tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSettlementIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettlementIncomeBinding>inflateInternal(inflater, R.layout.fragment_settlement_income, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettlementIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root has no parent-built LayoutParams until it is attached
    // somewhere.
    return ViewDataBinding.<FragmentSettlementIncomeBinding>inflateInternal(inflater, R.layout.fragment_settlement_income, null, false, component);
  }

  public static FragmentSettlementIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (FragmentSettlementIncomeBinding)bind(component, view, R.layout.fragment_settlement_income);
  }
}
