/*
 * Exposes the dialog_free_question layout to code as a RecyclerView, a RelativeLayout and a
 * TextView, held in final fields that the constructor sets once. The static factories cover both
 * cases: inflate builds the tree from R.layout.dialog_free_question through inflateInternal, and
 * bind wraps a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handles to the views of R.layout.dialog_free_question.
 */
public abstract class DialogFreeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvKnow;

  protected DialogFreeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RelativeLayout rlClose,
      TextView tvKnow) {
    // The base class receives the observed field count, which the generated subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlClose = rlClose;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogFreeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag as given; with attachToRoot true the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreeQuestionBinding>inflateInternal(inflater, R.layout.dialog_free_question, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<DialogFreeQuestionBinding>inflateInternal(inflater, R.layout.dialog_free_question, null, false, component);
  }

  public static DialogFreeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFreeQuestionBinding)bind(component, view, R.layout.dialog_free_question);
  }
}
