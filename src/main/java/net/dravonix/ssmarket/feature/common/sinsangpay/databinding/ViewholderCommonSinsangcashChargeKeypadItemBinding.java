/*
 * Holds the views of one charge keypad item as public fields: its root constraint layout, a text
 * label and an arrow image. It declares no bindable variable, so nothing in the layout updates
 * from data. Both factories go through the data binding library with the default component.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.AppResources;

public abstract class ViewholderCommonSinsangcashChargeKeypadItemBinding extends ViewDataBinding {
  /**
   * The item's root view, which is the same view getRoot returns.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView ivArrow;

  public final TextView tvKeypad;

  protected ViewholderCommonSinsangcashChargeKeypadItemBinding(Object _bindingComponent,
      View _root, ConstraintLayout rootLayout, ImageView ivArrow, TextView tvKeypad) {
    // 0 observable fields: the layout has no data to watch.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.tvKeypad = tvKeypad;
  }

  /**
   * No parent is given, so the root gets no container layout params until it is added to one.
   */
  public static ViewholderCommonSinsangcashChargeKeypadItemBinding inflate(
      LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderCommonSinsangcashChargeKeypadItemBinding) inflateInternal(
        inflater, AppResources.layout.viewholder_common_sinsangcash_charge_keypad_item, null, false,
        dataBindingComponent);
  }

  public static ViewholderCommonSinsangcashChargeKeypadItemBinding bind(View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderCommonSinsangcashChargeKeypadItemBinding) bind(dataBindingComponent, view, AppResources.layout.viewholder_common_sinsangcash_charge_keypad_item);
  }
}
