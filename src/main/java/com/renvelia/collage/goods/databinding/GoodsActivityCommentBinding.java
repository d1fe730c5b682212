package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Binding for goods_activity_comment. It exposes the header and the included refresh/recycler
 * layout as a nested binding.
 */
public abstract class GoodsActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRefreshRecyclerviewBinding container;

  @NonNull
  public final MyHeader header;

  protected GoodsActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRefreshRecyclerviewBinding container, MyHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // Registers the included layout as a child binding, so this binding can forward invalidation,
    // lifecycle owner and execution to it.
    setContainedBinding(this.container);
    this.header = header;
  }

  @NonNull
  public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Although you won't need the extra argument ever, if
   * you want to change a method argument in data binding library,
   * then you can do easily because of that. Do not call this method with any object
   * other than inherited classes of {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates goods_activity_comment. When attachToRoot is true the result is added to root; root
    // may be null only when attachToRoot is false.
    return ViewDataBinding.<GoodsActivityCommentBinding>inflateInternal(inflater, R.layout.goods_activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Although you won't need the extra argument ever, if
   * you want to change a method argument in data binding library,
   * then you can do easily because of that. Do not call this method with any object
   * other than inherited classes of {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root element are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<GoodsActivityCommentBinding>inflateInternal(inflater, R.layout.goods_activity_comment, null, false, component);
  }

  public static GoodsActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Although you won't need the extra argument ever, if
   * you want to change a method argument in data binding library,
   * then you can do easily because of that. Do not call this method with any object
   * other than inherited classes of {@link DataBindingComponent}.
   */
  @Deprecated
  public static GoodsActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a goods_activity_comment layout; otherwise the binding lookup
    // does not match this class.
    return (GoodsActivityCommentBinding)bind(component, view, R.layout.goods_activity_comment);
  }
}
