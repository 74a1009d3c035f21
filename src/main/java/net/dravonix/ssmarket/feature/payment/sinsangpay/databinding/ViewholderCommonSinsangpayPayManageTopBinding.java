/*
 * Abstract data-binding base for the top row of the pay-manage list, holding its container, add
 * icon, add label and count label. inflate and bind pass the layout id and default component to
 * the data binding library, which returns the concrete binding for that layout. No observable
 * fields are watched.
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
public abstract class ViewholderCommonSinsangpayPayManageTopBinding extends ViewDataBinding {
  @NonNull
  private ImageView ivAdd;

  @NonNull
  private TextView tvAdd;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvCount;

  protected ViewholderCommonSinsangpayPayManageTopBinding(Object _bindingComponent, View _root,
      ConstraintLayout clItem, ImageView ivAdd, TextView tvAdd, TextView tvCount) {
    // 0 observable local fields, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ViewholderCommonSinsangpayPayManageTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_common_sinsangpay_pay_manage_top, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderCommonSinsangpayPayManageTopBinding bind(@NonNull View rootView) {

    // The library checks the view matches this layout; the cast narrows its generic result to this
    // type.
    return (ViewholderCommonSinsangpayPayManageTopBinding) bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.viewholder_common_sinsangpay_pay_manage_top);
  }
}
