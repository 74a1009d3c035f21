/*
 * Holds the single text view of a pay main list item layout. inflate creates a detached copy of
 * the layout, bind wraps an existing one, and the subclass supplies the view.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.AppResources;

public abstract class ViewholderCommonSinsangpayMainItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Keeps the view the subclass found. The 0 passed to super means no observable local fields.
   */
  protected ViewholderCommonSinsangpayMainItemBinding(Object _bindingComponent, View _root,
                                                      TextView tvItem) {
    super(_bindingComponent, _root, 0);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ViewholderCommonSinsangpayMainItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Because the parent is null and attach is false, the root comes back detached for the caller
    // to place.
    return (ViewholderCommonSinsangpayMainItemBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.viewholder_common_sinsangpay_main_item, null, false, component);
  }

  @NonNull
  public static ViewholderCommonSinsangpayMainItemBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from this item layout.
    return (ViewholderCommonSinsangpayMainItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_common_sinsangpay_main_item);
  }
}
