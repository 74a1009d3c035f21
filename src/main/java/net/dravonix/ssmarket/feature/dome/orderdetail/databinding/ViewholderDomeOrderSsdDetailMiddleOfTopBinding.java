/*
 * Typed handle for the upper-middle block of the order detail, which has four text views for order
 * date, number, status and total. It carries one bindable input, a dialog configuration, which is
 * set through the abstract setDialogConfig that the concrete subclass implements. inflate and bind
 * get that subclass from the library's default component, keyed by this layout's id.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.IDialogConfig;
import app.network.DomeOrderDetailResourceIds.LayoutIds;

public abstract class ViewholderDomeOrderSsdDetailMiddleOfTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotal;

  @Bindable
  protected IDialogConfig dialogConfig;

  protected ViewholderDomeOrderSsdDetailMiddleOfTopBinding(Object _bindingComponent, View _root,
      TextView tvOrderDate, TextView tvOrderNumber, TextView tvOrderStatus, TextView tvOrderTotal) {
    // Zero locally observed fields, so no observable inside dialogConfig triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotal = tvOrderTotal;
  }

  /**
   * Implemented by the subclass to store the configuration and schedule a rebind; null is
   * accepted.
   */
  public abstract void setDialogConfig(@Nullable IDialogConfig dialogConfig);

  @NonNull
  public static ViewholderDomeOrderSsdDetailMiddleOfTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with false means the caller adds the returned root to its container.
    return (ViewholderDomeOrderSsdDetailMiddleOfTopBinding) inflateInternal(inflater, LayoutIds.viewholder_dome_order_ssd_detail_middle_of_top, null, false, component);
  }

  @NonNull
  public static ViewholderDomeOrderSsdDetailMiddleOfTopBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The layout id selects which binding class the library builds; the cast relies on it
    // extending this type.
    return (ViewholderDomeOrderSsdDetailMiddleOfTopBinding)bind(component, view, LayoutIds.viewholder_dome_order_ssd_detail_middle_of_top);
  }
}
