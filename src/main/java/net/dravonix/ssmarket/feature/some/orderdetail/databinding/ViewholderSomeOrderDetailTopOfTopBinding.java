/*
 * Exposes the views of the order detail's top row and fills them from SomeOrderDetailViewModel.
 * bindViewModel reads the current order detail LiveData value once, writes the status name and the
 * formatted order date, and sends a tap on the root to the view model. It reads a snapshot and
 * does not observe, so the views show new data only after another call to bindViewModel.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;
import app.network.AppUtils;
import app.network.OrderInfo;
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel;

public abstract class ViewholderSomeOrderDetailTopOfTopBinding extends ViewDataBinding {
  public final TextView orderDateView;

  public final TextView orderStatusView;

  public final TextView orderStatusChangeView;

  public final View divider;

  protected ViewholderSomeOrderDetailTopOfTopBinding(Object _bindingComponent, View _root,
      TextView orderDateView, TextView orderStatusView,
      TextView orderStatusChangeView, View divider) {
    // Zero local fields: the views are set directly by bindViewModel rather than through observed
    // expressions.
    super(_bindingComponent, _root, 0);
    this.orderDateView = orderDateView;
    this.orderStatusView = orderStatusView;
    this.orderStatusChangeView = orderStatusChangeView;
    this.divider = divider;
  }

  /**
   * Shows the page's order from the view model (its status and date); a tap on the row goes to the
   * view model's top-row action. Nothing shows before the order has arrived.
   */
  public void bindViewModel(SomeOrderDetailViewModel vm) {
    // An early return leaves the views as they were, so text from an earlier bind stays visible.
    if (vm == null || vm.getLdOrderDetail().getValue() == null) return;
    // Precondition: the detail's orderInfo must be non-null, because it is dereferenced on the
    // next line.
    OrderInfo order = vm.getLdOrderDetail().getValue().orderInfo();
    orderStatusView.setText(order.getStatusName());
    // The pattern gives dot-separated year, month and day followed by a 24-hour time, so half past
    // two in the afternoon ends in 14:30.
    orderDateView.setText(AppUtils.formatDate(order.getOrderDate(), "yyyy.MM.dd HH:mm"));
    // A view holds one click listener, so calling bindViewModel again replaces the listener
    // instead of adding another; the lambda keeps vm reachable while the root lives.
    getRoot().setOnClickListener(v -> vm.onClickTopOfTop());
  }

  public static ViewholderSomeOrderDetailTopOfTopBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflated detached from any parent; the caller attaches the root.
    return (ViewholderSomeOrderDetailTopOfTopBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources9.LayoutIds.viewholder_some_order_detail_top_of_top, null, false, defaultComponent);
  }

  public static ViewholderSomeOrderDetailTopOfTopBinding bind(View view) {
    return (ViewholderSomeOrderDetailTopOfTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.viewholder_some_order_detail_top_of_top);
  }
}
