/*
 * Abstract data-binding base for the empty-state view holder layout, holding its item container,
 * two images and three labels. inflate and bind hand the layout id to the data binding library
 * with the default component, and the library returns the concrete binding for that layout. No
 * observable fields are tracked.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderCommonSinsangpayPayManageEmptyBinding extends ViewDataBinding {
  @NonNull
  private ImageView ivAdd;

  @NonNull
  private ImageView ivMain;

  @NonNull
  private TextView tvAdd;

  @NonNull
  private TextView tvMain;

  @NonNull
  private TextView tvSub;

  @NonNull
  public final ConstraintLayout clItem;

  protected ViewholderCommonSinsangpayPayManageEmptyBinding(Object _bindingComponent, View _root,
      ConstraintLayout clItem, ImageView ivAdd, ImageView ivMain, TextView tvAdd, TextView tvMain,
      TextView tvSub) {
    // The 0 is the count of observable local fields this binding watches, so no field listeners
    // are registered.
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivAdd = ivAdd;
    this.ivMain = ivMain;
    this.tvAdd = tvAdd;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ViewholderCommonSinsangpayPayManageEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_common_sinsangpay_pay_manage_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderCommonSinsangpayPayManageEmptyBinding bind(@NonNull View rootView) {

    // The library checks the view against this layout and returns a generic binding, which the
    // cast narrows to this type.
    return (ViewholderCommonSinsangpayPayManageEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.viewholder_common_sinsangpay_pay_manage_empty);
  }
}
