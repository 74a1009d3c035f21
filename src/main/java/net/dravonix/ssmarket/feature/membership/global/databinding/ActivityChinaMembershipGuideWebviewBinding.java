/*
 * Abstract view binding for the membership guide web view layout. It holds the bottom ComposeView,
 * the SwipeRefreshLayout and a private WebView reference. The static inflate and bind entry points
 * both resolve the same layout id through the framework's default binding component, and a
 * concrete subclass supplies the resolved views.
 */
package net.dravonix.ssmarket.feature.membership.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIds15;

public abstract class ActivityChinaMembershipGuideWebviewBinding extends ViewDataBinding {
  public final ComposeView cvBottomButton;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, unlike the two public view fields, so only this class reads the web view directly.
   */
  private WebView mWebView;

  protected ActivityChinaMembershipGuideWebviewBinding(Object _bindingComponent, View _root,
      ComposeView cvBottomButton, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.cvBottomButton = cvBottomButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.mWebView = webView;
  }

  public static ActivityChinaMembershipGuideWebviewBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent and attach false mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityChinaMembershipGuideWebviewBinding>inflateInternal(inflater, ResourceIds15.LayoutIds.activity_china_membership_guide_webview, null, false, defaultComponent);
  }

  public static ActivityChinaMembershipGuideWebviewBinding bind(View view) {
    return (ActivityChinaMembershipGuideWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds15.LayoutIds.activity_china_membership_guide_webview);
  }
}
