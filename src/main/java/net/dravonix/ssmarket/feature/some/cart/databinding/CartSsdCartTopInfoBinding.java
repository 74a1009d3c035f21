/*
 * Declares the data binding for the cart top-info layout, which holds two relative layouts.
 * inflate has ViewDataBinding inflate that layout with the default binding component, and bind
 * wraps a view that already uses it. The concrete subclass passes the two views it looked up to
 * the constructor.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.ResourceIds;

public abstract class CartSsdCartTopInfoBinding extends ViewDataBinding {
  private RelativeLayout rlInfo;

  public final RelativeLayout rlItem;

  protected CartSsdCartTopInfoBinding(Object _bindingComponent, View _root,
      RelativeLayout rlInfo, RelativeLayout rlItem) {
    // The 0 tells ViewDataBinding that this layout observes no local fields, so no change
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.rlInfo = rlInfo;
    this.rlItem = rlItem;
  }

  public static CartSsdCartTopInfoBinding inflate(LayoutInflater inflater) {
    // There is no parent and attachToParent is false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<CartSsdCartTopInfoBinding>inflateInternal(inflater, ResourceIds.layout.cart_ssd_cart_top_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CartSsdCartTopInfoBinding bind(View view) {
    return (CartSsdCartTopInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.cart_ssd_cart_top_info);
  }
}
