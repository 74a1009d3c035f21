/*
 * Abstract data binding for a tag layout whose only exposed view is the TextView tvStoreName,
 * bound to a nullable String item. The static inflate and bind factories all reach
 * ViewDataBinding's inflateInternal or bind with this layout's resource id, so the result is
 * whatever concrete subclass the binding mapper creates. The overloads without a component pass
 * DataBindingUtil's default component. setItem is abstract so the subclass can mark the change
 * dirty and schedule a rebind, while getItem only returns the stored field.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public abstract class SomeCommonGoodsBrandAdItemTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStoreName;

  @Bindable
  protected String mItem;

  protected SomeCommonGoodsBrandAdItemTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvStoreName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStoreName = tvStoreName;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public static SomeCommonGoodsBrandAdItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsBrandAdItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by resource id; with attachToRoot false, root supplies layout
    // parameters but the view is not added to it.
    return ViewDataBinding.<SomeCommonGoodsBrandAdItemTagBinding>inflateInternal(inflater, R.layout.some_common_goods_brand_ad_item_tag, root, attachToRoot, component);
  }

  public static SomeCommonGoodsBrandAdItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsBrandAdItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<SomeCommonGoodsBrandAdItemTagBinding>inflateInternal(inflater, R.layout.some_common_goods_brand_ad_item_tag, null, false, component);
  }

  public static SomeCommonGoodsBrandAdItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsBrandAdItemTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (SomeCommonGoodsBrandAdItemTagBinding)bind(component, view, R.layout.some_common_goods_brand_ad_item_tag);
  }
}
