/*
 * Declares the binding type for a charge keypad item layout: a ConstraintLayout root holding a
 * keypad label and an arrow image, exposed as public final fields. The static inflate and bind
 * methods resolve the layout resource through the default binding component.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources7;

public abstract class ViewholderCommonSinsangcashChargeKeypadItemBinding extends ViewDataBinding {
  /**
   * This is the layout root, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvKeypad;

  protected ViewholderCommonSinsangcashChargeKeypadItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, ImageView ivArrow, TextView tvKeypad) {
    // No observable slots, because the layout holds no expressions.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.ivArrow = ivArrow;
    this.tvKeypad = tvKeypad;
  }

  @NonNull
  public static ViewholderCommonSinsangcashChargeKeypadItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so a RecyclerView adapter that uses it gets a root without
    // resolved layout params.
    return ViewDataBinding.<ViewholderCommonSinsangcashChargeKeypadItemBinding>inflateInternal(inflater, AppResources7.LayoutRes.viewholder_common_sinsangcash_charge_keypad_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderCommonSinsangcashChargeKeypadItemBinding bind(@NonNull View view) {
    // Binds an item view that was already inflated and casts the result to this type.
    return (ViewholderCommonSinsangcashChargeKeypadItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources7.LayoutRes.viewholder_common_sinsangcash_charge_keypad_item);
  }
}
