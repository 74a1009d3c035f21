/*
 * Abstract data binding for a goods list item's button row. The row holds two FrameLayout
 * containers, each with a TextView, a total-price text and two indicator images. The class stores
 * views supplied by a concrete subclass and offers inflate and bind entry points that pass through
 * the default DataBindingComponent and this row's layout id.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderSomeMyGoodsListGoodsItemButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChangeOption;

  @NonNull
  public final FrameLayout flMoveCartItem;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivIndicatorEnd;

  @NonNull
  public final TextView tvChangeOption;

  @NonNull
  public final TextView tvGoodItemPriceTotal;

  @NonNull
  public final TextView tvMoveCartItem;

  protected ViewholderSomeMyGoodsListGoodsItemButtonBinding(Object _bindingComponent, View _root,
      FrameLayout flChangeOption, FrameLayout flMoveCartItem,
      ImageView ivIndicator, ImageView ivIndicatorEnd, TextView tvChangeOption,
      TextView tvGoodItemPriceTotal, TextView tvMoveCartItem) {
    // 0 declares that the binding tracks no observable fields for this row.
    super(_bindingComponent, _root, 0);
    this.flChangeOption = flChangeOption;
    this.flMoveCartItem = flMoveCartItem;
    this.ivIndicator = ivIndicator;
    this.ivIndicatorEnd = ivIndicatorEnd;
    this.tvChangeOption = tvChangeOption;
    this.tvGoodItemPriceTotal = tvGoodItemPriceTotal;
    this.tvMoveCartItem = tvMoveCartItem;
  }

  @NonNull
  public static ViewholderSomeMyGoodsListGoodsItemButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null unless the app installed a default with DataBindingUtil.setDefaultComponent.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflated detached from any parent, so layout_ attributes on the row's root are not applied.
    return ViewDataBinding.<ViewholderSomeMyGoodsListGoodsItemButtonBinding>inflateInternal(inflater, R.layout.viewholder_some_my_goods_list_goods_item_button, null, false, component);
  }

  @NonNull
  public static ViewholderSomeMyGoodsListGoodsItemButtonBinding bind(@NonNull View view) {
    // The runtime looks up the binding for this layout id; the cast assumes the result is of this
    // type.
    return (ViewholderSomeMyGoodsListGoodsItemButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_my_goods_list_goods_item_button);
  }
}
