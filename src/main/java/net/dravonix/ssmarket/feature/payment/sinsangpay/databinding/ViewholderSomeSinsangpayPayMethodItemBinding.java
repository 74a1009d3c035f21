/*
 * Holds the views of a pay method item row: a bank logo and two text views, of which only the logo
 * and the account number are public. There are two ways to get one: inflate a fresh copy of the
 * layout, or bind to a view already inflated from it.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds21;

public abstract class ViewholderSomeSinsangpayPayMethodItemBinding extends ViewDataBinding {
  public final ImageView ivBankLogo;

  public final TextView tvAccountNumber;

  private TextView tvText;

  protected ViewholderSomeSinsangpayPayMethodItemBinding(Object _bindingComponent, View _root,
      ImageView ivBankLogo, TextView tvAccountNumber, TextView tvText) {
    // Passes 0 as the count of observed fields, since this binding observes none.
    super(_bindingComponent, _root, 0);
    this.ivBankLogo = ivBankLogo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvText = tvText;
  }

  public static ViewholderSomeSinsangpayPayMethodItemBinding inflate(
      LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<ViewholderSomeSinsangpayPayMethodItemBinding>inflateInternal(inflater, ResourceIds21.Layout2.viewholder_some_sinsangpay_pay_method_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeSinsangpayPayMethodItemBinding bind(View view) {
    return (ViewholderSomeSinsangpayPayMethodItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds21.Layout2.viewholder_some_sinsangpay_pay_method_item);
  }
}
