/*
 * Abstract data-binding base for one account row in the pay-manage list, holding the row
 * container, bank logo, remove and alias frames, account number, alias label and a text label.
 * inflate and bind pass the layout id and default component to the data binding library, which
 * returns the concrete binding for that layout. No observable fields are tracked, so the row shows
 * no values from bound variables.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeSinsangpayPayManageItemBinding extends ViewDataBinding {
  @NonNull
  private FrameLayout flAlias;

  @NonNull
  private TextView tvText;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flRemove;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAlias;

  protected ViewholderSomeSinsangpayPayManageItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout clItem, FrameLayout flAlias, FrameLayout flRemove, ImageView ivBankLogo,
      TextView tvAccountNumber, TextView tvAlias, TextView tvText) {
    // 0 is the observable local field count, so no field listeners are created.
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.flAlias = flAlias;
    this.flRemove = flRemove;
    this.ivBankLogo = ivBankLogo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAlias = tvAlias;
    this.tvText = tvText;
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayManageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root, for example in a list adapter.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_some_sinsangpay_pay_manage_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayManageItemBinding bind(@NonNull View rootView) {

    // The library verifies the view belongs to this layout; the cast narrows the generic result.
    return (ViewholderSomeSinsangpayPayManageItemBinding) bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.viewholder_some_sinsangpay_pay_manage_item);
  }
}
