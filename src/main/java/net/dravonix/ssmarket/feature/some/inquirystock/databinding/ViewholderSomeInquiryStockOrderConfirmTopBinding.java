/*
 * Declares typed handles for the order-confirm top row, a text view and an end divider. inflate
 * creates a detached view tree from the layout resource, and bind wraps an existing one through
 * the default binding component.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutResources;

public abstract class ViewholderSomeInquiryStockOrderConfirmTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTop;

  @NonNull
  private View vEndDivider;

  protected ViewholderSomeInquiryStockOrderConfirmTopBinding(Object _bindingComponent, View _root,
      TextView tvTop, View vEndDivider) {
    // A local field count of 0 means nothing observable is watched.
    super(_bindingComponent, _root, 0);
    this.tvTop = tvTop;
    this.vEndDivider = vEndDivider;
  }

  @NonNull
  public static ViewholderSomeInquiryStockOrderConfirmTopBinding inflate(
      @NonNull final LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Null parent, not attached: the caller places the returned root.
    return ViewDataBinding.<ViewholderSomeInquiryStockOrderConfirmTopBinding>inflateInternal(inflater, LayoutResources.layout.viewholder_some_inquiry_stock_order_confirm_top, null, false, component);
  }

  public static ViewholderSomeInquiryStockOrderConfirmTopBinding bind(@NonNull final View view) {
    // Resolved through this layout id, so the view should be that layout's root.
    return (ViewholderSomeInquiryStockOrderConfirmTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.layout.viewholder_some_inquiry_stock_order_confirm_top);
  }
}
