/*
 * Declares the data-binding type for the global pay activity layout, exposing final references to
 * four views: a constraint area, a Compose tooltip host, a swipe-to-refresh container and a web
 * view. Callers get an instance either by inflating the layout with inflate or by binding an
 * already inflated view with bind. Both use the default binding component and the
 * activity_global_pay layout id.
 */
package net.dravonix.ssmarket.feature.payment.globalpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.GlobalPayResourceIds;

public abstract class ActivityGlobalPayBinding extends ViewDataBinding {

  public final ConstraintLayout clickArea;

  public final ComposeView cvTooltip;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final WebView webView;

  protected ActivityGlobalPayBinding(Object _bindingComponent, View _root,
      ConstraintLayout clickArea, ComposeView cvTooltip, SwipeRefreshLayout swipeRefreshLayout,
      WebView webView) {
    // The zero passed up is the number of observable local fields, since this binding watches
    // none.
    super(_bindingComponent, _root, 0);
    this.clickArea = clickArea;
    this.cvTooltip = cvTooltip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  public static ActivityGlobalPayBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with false for attach means the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityGlobalPayBinding>inflateInternal(inflater, GlobalPayResourceIds.LayoutIds.activity_global_pay, null, false, component);
  }

  public static ActivityGlobalPayBinding bind(View view) {
    return (ActivityGlobalPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, GlobalPayResourceIds.LayoutIds.activity_global_pay);
  }
}
