package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Binding for goods_activity_common_goods_list, holding the header, load-error view, recycler view
 * and refresh layout.
 */
public abstract class GoodsActivityCommonGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final View includeLoadError;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected GoodsActivityCommonGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeader header, View includeLoadError, CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // There is no contained binding, so includeLoadError is a plain View and not a nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static GoodsActivityCommonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static GoodsActivityCommonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates goods_activity_common_goods_list. When attachToRoot is true the result is added to
    // root.
    return ViewDataBinding.<GoodsActivityCommonGoodsListBinding>inflateInternal(inflater, R.layout.goods_activity_common_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityCommonGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; uses the default component.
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
  public static GoodsActivityCommonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout params of the root element are not applied at inflation.
    return ViewDataBinding.<GoodsActivityCommonGoodsListBinding>inflateInternal(inflater, R.layout.goods_activity_common_goods_list, null, false, component);
  }

  public static GoodsActivityCommonGoodsListBinding bind(@NonNull View view) {
    // The view must be the root of a goods_activity_common_goods_list layout.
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
  public static GoodsActivityCommonGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (GoodsActivityCommonGoodsListBinding)bind(component, view, R.layout.goods_activity_common_goods_list);
  }
}
