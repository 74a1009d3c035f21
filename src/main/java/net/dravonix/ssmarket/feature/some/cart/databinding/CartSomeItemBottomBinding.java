/*
 * Data-binding base for the cart_some_item_bottom layout, holding its two TextViews. inflate
 * inflates the layout detached from any parent using the default DataBindingComponent. bind wraps
 * a view already inflated from that layout. Both return the concrete binding that the data-binding
 * runtime creates for the layout id.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.CartResources;

public abstract class CartSomeItemBottomBinding extends ViewDataBinding {
  @NonNull
  private TextView selectTotalPrice;

  @NonNull
  private TextView totalPrice;

  /**
   * Passing 0 to super tells ViewDataBinding that this binding observes no fields.
   */
  protected CartSomeItemBottomBinding(Object _bindingComponent, View _root,
      TextView selectTotalPrice, TextView totalPrice) {
    super(_bindingComponent, _root, 0);
    this.selectTotalPrice = selectTotalPrice;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static CartSomeItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (CartSomeItemBottomBinding)ViewDataBinding.<CartSomeItemBottomBinding>inflateInternal(inflater, CartResources.Layout2.cart_some_item_bottom, null, false, defaultComponent);
  }

  @NonNull
  public static CartSomeItemBottomBinding bind(@NonNull View view) {
    return (CartSomeItemBottomBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, CartResources.Layout2.cart_some_item_bottom);
  }
}
