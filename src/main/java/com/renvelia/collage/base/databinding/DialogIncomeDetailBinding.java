/*
 * Abstract binding for the income detail dialog layout, with one final field per view that has an
 * id, set once by the concrete subclass's constructor. The inflate overloads build a fresh tree
 * from R.layout.dialog_income_detail through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil's default component on to the deprecated overload that takes one.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.dialog_income_detail.
 */
public abstract class DialogIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llLow;

  @NonNull
  public final android.widget.TextView tvKnow;

  @NonNull
  public final android.widget.TextView tvMoneySpec;

  @NonNull
  public final android.widget.TextView tvRate;

  @NonNull
  public final android.widget.TextView tvRole;

  @NonNull
  public final android.widget.TextView tvSelfMoney;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * DialogIncomeDetailBindingImpl passes 0. The views arrive in field order and are stored as
   * given, with no null check.
   */
  protected DialogIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llLow,
      android.widget.TextView tvKnow,
      android.widget.TextView tvMoneySpec,
      android.widget.TextView tvRate,
      android.widget.TextView tvRole,
      android.widget.TextView tvSelfMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llLow = llLow;
    this.tvKnow = tvKnow;
    this.tvMoneySpec = tvMoneySpec;
    this.tvRate = tvRate;
    this.tvRole = tvRole;
    this.tvSelfMoney = tvSelfMoney;
  }

  @NonNull
  public static DialogIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when root is null it cannot be
    // attached and only the unattached tree comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIncomeDetailBinding>inflateInternal(inflater, R.layout.dialog_income_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIncomeDetailBinding>inflateInternal(inflater, R.layout.dialog_income_detail, null, false, component);
  }

  public static DialogIncomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIncomeDetailBinding)bind(component, view, R.layout.dialog_income_detail);
  }
}
