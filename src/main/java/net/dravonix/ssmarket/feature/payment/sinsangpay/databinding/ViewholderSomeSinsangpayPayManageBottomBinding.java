/*
 * Abstract data-binding base for a view-holder layout holding a bottom logo ImageView, which a
 * concrete Impl subclass fills in and binds. Both inflate and bind go through ViewDataBinding with
 * the default binding component and this layout's id, and cast the returned binding to this type.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.SinsangpayPayManageIds;

public abstract class ViewholderSomeSinsangpayPayManageBottomBinding extends ViewDataBinding {
  @NonNull
  private ImageView ivBottomLogo;

  protected ViewholderSomeSinsangpayPayManageBottomBinding(Object _bindingComponent, View _root,
      ImageView ivBottomLogo) {
    // The 0 tells ViewDataBinding that this layout observes no local observable fields.
    super(_bindingComponent, _root, 0);
    this.ivBottomLogo = ivBottomLogo;
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayManageBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passing null as parent with attach false returns the root unattached, so the caller adds it
    // to a parent.
    return (ViewholderSomeSinsangpayPayManageBottomBinding) ViewDataBinding.inflateInternal(inflater,
        SinsangpayPayManageIds.layout.viewholder_some_sinsangpay_pay_manage_bottom, null, false,
        defaultComponent);
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayManageBottomBinding bind(@NonNull View view) {
    // The cast relies on the binding mapper returning this layout's Impl for the given layout id.
    return (ViewholderSomeSinsangpayPayManageBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        SinsangpayPayManageIds.layout.viewholder_some_sinsangpay_pay_manage_bottom);
  }
}
