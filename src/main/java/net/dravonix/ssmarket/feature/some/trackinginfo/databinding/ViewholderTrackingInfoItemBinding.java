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
  protected DeliveryTrackingList.TrackingInfoItem mItem;

  public final TextView tvDate;

  public final TextView tvLocation;

  public final TextView tvStatus;

  protected ViewholderTrackingInfoItemBinding(Object _bindingComponent, View _root,
      TextView tvDate, TextView tvLocation, TextView tvStatus) {
    super(_bindingComponent, _root, 0);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(DeliveryTrackingList.TrackingInfoItem item);

  public static ViewholderTrackingInfoItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderTrackingInfoItemBinding>inflateInternal(inflater, TrackingInfoResources.layout.viewholder_tracking_info_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderTrackingInfoItemBinding bind(View view) {
    return (ViewholderTrackingInfoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, TrackingInfoResources.layout.viewholder_tracking_info_item);
  }
}
