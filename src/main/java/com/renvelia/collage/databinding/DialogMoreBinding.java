/*
 * Holds typed handles to the dialog_more layout: a close image and three like groups named
 * partner, teacher and tutor. Each group is a LinearLayout plus its own Mcode and Name text views.
 * The constructor stores all ten views once, and nothing reassigns them. You get an instance by
 * inflating the layout through an inflate overload or by calling bind on an existing root. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() before forwarding to
 * the deprecated ones that name R.layout.dialog_more.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.dialog_more.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.LinearLayout partner;

  @NonNull
  public final android.widget.TextView partnerMcode;

  @NonNull
  public final android.widget.TextView partnerName;

  @NonNull
  public final android.widget.LinearLayout teacher;

  @NonNull
  public final android.widget.TextView teacherMcode;

  @NonNull
  public final android.widget.TextView teacherName;

  @NonNull
  public final android.widget.LinearLayout tutor;

  @NonNull
  public final android.widget.TextView tutorMcode;

  @NonNull
  public final android.widget.TextView tutorName;

  /**
   * Parameters come in alphabetical field order, close first and tutorName last. A subclass must
   * pass views in exactly that order: apart from close, every view is a LinearLayout or a
   * TextView, so two swapped views of the same type would still compile.
   */
  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.LinearLayout partner,
      android.widget.TextView partnerMcode,
      android.widget.TextView partnerName,
      android.widget.LinearLayout teacher,
      android.widget.TextView teacherMcode,
      android.widget.TextView teacherName,
      android.widget.LinearLayout tutor,
      android.widget.TextView tutorMcode,
      android.widget.TextView tutorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.partner = partner;
    this.partnerMcode = partnerMcode;
    this.partnerName = partnerName;
    this.teacher = teacher;
    this.teacherMcode = teacherMcode;
    this.teacherName = teacherName;
    this.tutor = tutor;
    this.tutorMcode = tutorMcode;
    this.tutorName = tutorName;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_more and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root comes back detached.
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binder by R.layout.dialog_more and casts the result to this type.
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
