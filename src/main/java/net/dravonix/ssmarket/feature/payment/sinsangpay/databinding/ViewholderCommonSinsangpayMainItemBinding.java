/*
 * Exposes the single text view of a list row layout as a typed field; the zero passed to the base
 * constructor means the row observes nothing. inflate and bind both go through the data-binding
 * library's default component and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds21;

public abstract class ViewholderCommonSinsangpayMainItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  protected ViewholderCommonSinsangpayMainItemBinding(Object _bindingComponent, View _root,
      TextView tvItem) {
    super(_bindingComponent, _root, 0);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ViewholderCommonSinsangpayMainItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Takes no parent argument, so the row's root comes back detached and the caller adds it where
    // needed.
    return (ViewholderCommonSinsangpayMainItemBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds21.Layout2.viewholder_common_sinsangpay_main_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderCommonSinsangpayMainItemBinding bind(@NonNull View view) {
    return (ViewholderCommonSinsangpayMainItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds21.Layout2.viewholder_common_sinsangpay_main_item);
  }
}
