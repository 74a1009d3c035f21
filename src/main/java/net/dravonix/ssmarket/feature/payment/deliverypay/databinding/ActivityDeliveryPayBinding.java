/*
 * Declares the binding type for the delivery-pay activity layout, holding its swipe-refresh view
 * and a web view. The static factories send inflation or binding through the data binding library
 * using the layout id from ResourceIdHolder. The concrete subclass locates the views and passes
 * them to the constructor.
 */
package net.dravonix.ssmarket.feature.payment.deliverypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIdHolder;

public abstract class ActivityDeliveryPayBinding extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private and set only in the constructor, so code outside this class cannot reach the web view
   * through the binding.
   */
  private WebView webView;

  protected ActivityDeliveryPayBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout swipeRefresh, WebView webView) {
    // The final argument 0 declares no observable fields, which matches the subclass's
    // onFieldChange never reacting.
    super(_bindingComponent, _root, 0);
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  public static ActivityDeliveryPayBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToParent false, the caller must attach the returned root view
    // itself.
    return (ActivityDeliveryPayBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdHolder.LayoutIds.activity_delivery_pay, null, false, defaultComponent);
  }

  public static ActivityDeliveryPayBinding bind(View view) {
    // Works only on a view already inflated from activity_delivery_pay, since the library checks
    // the layout id against the view.
    return (ActivityDeliveryPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIdHolder.LayoutIds.activity_delivery_pay);
  }
}
