/*
 * Gives typed access to the common_goods_count_viewholder layout and to a nullable Long count
 * shown in it. Callers either inflate the layout or attach to an existing view through the static
 * factories. Every factory resolves to the same layout resource and hands off to ViewDataBinding.
 * setCount, implemented in CommonGoodsCountViewholderBindingImpl, stores the value and schedules
 * the rebind that writes it into the view.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public abstract class CommonGoodsCountViewholderBinding extends ViewDataBinding {
  @Bindable
  protected Long mCount;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes zero.
   */
  protected CommonGoodsCountViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind; null is accepted.
   */
  public abstract void setCount(@Nullable Long count);

  @Nullable
  public Long getCount() {
    // Returns the last value passed to setCount, or null before any call.
    return mCount;
  }

  @NonNull
  public static CommonGoodsCountViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonGoodsCountViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonGoodsCountViewholderBinding>inflateInternal(inflater, R.layout.common_goods_count_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static CommonGoodsCountViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonGoodsCountViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonGoodsCountViewholderBinding>inflateInternal(inflater, R.layout.common_goods_count_viewholder, null, false, component);
  }

  public static CommonGoodsCountViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonGoodsCountViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated common_goods_count_viewholder layout; the
    // result is cast to this binding type.
    return (CommonGoodsCountViewholderBinding)bind(component, view, R.layout.common_goods_count_viewholder);
  }
}
