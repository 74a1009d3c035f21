/*
 * Abstract binding for the viewholder_some_sinsangpay_pay_method_item layout. It exposes an
 * ImageView and one TextView publicly and keeps a second TextView private. inflate creates that
 * layout without attaching it to a parent, and bind wraps an existing view inflated from it. Both
 * use the default DataBindingComponent, and a subclass passes in the three views through the
 * constructor.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.AppResources;

public abstract class ViewholderSomeSinsangpayPayMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * Private and non-final, unlike the two public views, so only this class can reach it.
   */
  @NonNull
  private TextView tvText;

  /**
   * The two TextViews share a type, so swapping tvAccountNumber and tvText in the subclass call
   * would compile but bind the wrong views.
   */
  protected ViewholderSomeSinsangpayPayMethodItemBinding(Object _bindingComponent, View _root,
      ImageView ivBankLogo, TextView tvAccountNumber, TextView tvText) {
    // Zero observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.ivBankLogo = ivBankLogo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvText = tvText;
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayMethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Returns a root with no parent, so its layout_ attributes are not applied until it is added
    // somewhere.
    return (ViewholderSomeSinsangpayPayMethodItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewholder_some_sinsangpay_pay_method_item, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayMethodItemBinding bind(@NonNull View view) {
    return (ViewholderSomeSinsangpayPayMethodItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_some_sinsangpay_pay_method_item);
  }
}
