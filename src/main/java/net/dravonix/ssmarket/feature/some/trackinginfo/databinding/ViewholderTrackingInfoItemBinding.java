/*
 * Declares the binding for one tracking-info list item: three text views plus a bindable
 * TrackingInfo held in mView. setView is left for a subclass to implement. inflate and bind both
 * resolve the item layout through its TrackingInfoResources constant and use the default
 * component.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DeliveryTrackingList;
import app.network.TrackingInfoResources;

public abstract class ViewholderTrackingInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected DeliveryTrackingList.TrackingInfo mView;

  public final TextView courierText;

  public final TextView trackingNumberText;

  public final TextView statusText;

  protected ViewholderTrackingInfoItemBinding(Object _bindingComponent, View _root,
      TextView courierText, TextView trackingNumberText, TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.courierText = courierText;
    this.trackingNumberText = trackingNumberText;
    this.statusText = statusText;
  }

  /**
   * Subclasses implement this to receive the item shown by the row.
   */
  public abstract void setView(DeliveryTrackingList.TrackingInfo view);

  /**
   * Inflates with no parent, so no container layout params are applied and the caller attaches the
   * root view.
   */
  public static ViewholderTrackingInfoItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderTrackingInfoItemBinding>inflateInternal(inflater, TrackingInfoResources.TrackingInfoLayouts.viewholder_tracking_info_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the runtime maps this layout id to a subclass of this type.
   */
  public static ViewholderTrackingInfoItemBinding bind(View view) {
    return (ViewholderTrackingInfoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, TrackingInfoResources.TrackingInfoLayouts.viewholder_tracking_info_item);
  }
}
