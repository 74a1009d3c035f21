/*
 * Abstract binding for the viewholder_some_sinsangpay_top_error layout. It holds an ImageView and
 * two TextViews, and only tvRefresh is public. inflate builds the layout detached from any parent,
 * and bind wraps a view already inflated from it. Both use the default DataBindingComponent, and a
 * subclass passes in the views through the constructor.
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

public abstract class ViewholderSomeSinsangpayTopErrorBinding extends ViewDataBinding {
  @NonNull
  private ImageView ivWifi;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  private TextView tvMessage;

  /**
   * tvMessage comes before tvRefresh here, unlike the field order above. The subclass passes slot
   * 2 then slot 3 to match this order.
   */
  protected ViewholderSomeSinsangpayTopErrorBinding(Object _bindingComponent, View _root,
      ImageView ivWifi, TextView tvMessage, TextView tvRefresh) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ivWifi = ivWifi;
    this.tvRefresh = tvRefresh;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewholderSomeSinsangpayTopErrorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The caller must attach the returned root to a parent itself.
    return (ViewholderSomeSinsangpayTopErrorBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewholder_some_sinsangpay_top_error, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderSomeSinsangpayTopErrorBinding bind(@NonNull View view) {
    return (ViewholderSomeSinsangpayTopErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_some_sinsangpay_top_error);
  }
}
