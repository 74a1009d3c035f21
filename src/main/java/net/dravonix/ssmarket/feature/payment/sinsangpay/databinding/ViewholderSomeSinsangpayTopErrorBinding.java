/*
 * Holds the views of a top error row: a wifi icon, a message and a refresh text, of which only the
 * refresh text is public. The static inflate and bind methods both resolve the same layout through
 * the default binding component.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds21;

public abstract class ViewholderSomeSinsangpayTopErrorBinding extends ViewDataBinding {
  private ImageView ivWifi;

  private TextView tvMessage;

  public final TextView tvRefresh;

  protected ViewholderSomeSinsangpayTopErrorBinding(Object _bindingComponent, View _root,
      ImageView ivWifi, TextView tvMessage, TextView tvRefresh) {
    super(_bindingComponent, _root, 0);
    this.ivWifi = ivWifi;
    this.tvMessage = tvMessage;
    this.tvRefresh = tvRefresh;
  }

  public static ViewholderSomeSinsangpayTopErrorBinding inflate(
      LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<ViewholderSomeSinsangpayTopErrorBinding>inflateInternal(inflater, ResourceIds21.Layout2.viewholder_some_sinsangpay_top_error, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeSinsangpayTopErrorBinding bind(View view) {
    return (ViewholderSomeSinsangpayTopErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds21.Layout2.viewholder_some_sinsangpay_top_error);
  }
}
