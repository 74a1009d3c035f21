/*
 * Data-binding base for the cart_some_item_gooditem layout, holding ten child views: a
 * CheckedTextView, two ComposeViews, a FrameLayout, two ImageViews, a LinearLayout and three
 * TextViews. inflate creates the layout without a parent using the default DataBindingComponent,
 * and bind wraps a view already inflated from it. Both return the runtime's concrete binding for
 * that layout.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.CartResources;

public abstract class CartSomeItemGooditemBinding extends ViewDataBinding {
  @NonNull
  private CheckedTextView ctvSelect;

  @NonNull
  private ComposeView cvInactiveTag;

  @NonNull
  private ComposeView cvSaleTag;

  @NonNull
  private FrameLayout flGoodItem;

  @NonNull
  private ImageView ivImage;

  @NonNull
  private ImageView ivInactiveInfo;

  @NonNull
  private LinearLayout llTags;

  @NonNull
  private TextView tvGoodName;

  @NonNull
  private TextView tvGoodPrice;

  @NonNull
  private TextView tvMask;

  /**
   * Each view arrives already resolved by the subclass from its bindings array. Passing 0 to super
   * means there are no observable fields to track.
   */
  protected CartSomeItemGooditemBinding(Object _bindingComponent, View _root,
      CheckedTextView ctvSelect, ComposeView cvInactiveTag, ComposeView cvSaleTag,
      FrameLayout flGoodItem, ImageView ivImage, ImageView ivInactiveInfo, LinearLayout llTags,
      TextView tvGoodName, TextView tvGoodPrice, TextView tvMask) {
    super(_bindingComponent, _root, 0);
    this.ctvSelect = ctvSelect;
    this.cvInactiveTag = cvInactiveTag;
    this.cvSaleTag = cvSaleTag;
    this.flGoodItem = flGoodItem;
    this.ivImage = ivImage;
    this.ivInactiveInfo = ivInactiveInfo;
    this.llTags = llTags;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvMask = tvMask;
  }

  @NonNull
  public static CartSomeItemGooditemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false leaves the inflated view detached, for the caller to
    // attach.
    return (CartSomeItemGooditemBinding)ViewDataBinding.<CartSomeItemGooditemBinding>inflateInternal(inflater, CartResources.Layout2.cart_some_item_gooditem, null, false, defaultComponent);
  }

  @NonNull
  public static CartSomeItemGooditemBinding bind(@NonNull View view) {
    return (CartSomeItemGooditemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, CartResources.Layout2.cart_some_item_gooditem);
  }
}
