/*
 * Holds direct references to the views of the service policy web view screen so callers reach them
 * without repeated lookups. inflate builds the view tree and passes it to bind, which finds each
 * required child by ID and builds the holder. getRoot then returns the top-level swipe refresh
 * layout, which the caller sets as content.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySinsangpayServicePolicyWebviewBinding implements ViewBinding {

  /**
   * This is the same object that bind stores in refreshLayout, because bind casts the root view
   * for both fields.
   */
  private final SwipeRefreshLayout rootView;

  public final ConstraintLayout containerLayout;

  private ImageView arrowImage;

  private SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView versionText;

  public final WebView webView;

  private ActivitySinsangpayServicePolicyWebviewBinding(SwipeRefreshLayout rootView,
      ConstraintLayout containerLayout, ImageView arrowImage,
      SwipeRefreshLayout refreshLayout, TextView titleText,
      TextView versionText, WebView webView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.arrowImage = arrowImage;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.versionText = versionText;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySinsangpayServicePolicyWebviewBinding inflate(
      LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree detached, so the caller must attach
    // it, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_sinsangpay_service_policy_webview, null, false));
  }

  public static ActivitySinsangpayServicePolicyWebviewBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break the error message names the view
    // that failed.
    int id;
    // Each failed lookup breaks out of this labeled block before the constructor runs, and control
    // falls to the throw below. Lookups run in the order clVersion, ivArrow, tvTitle, tvVersion,
    // webView, so if both tvTitle and webView are missing, the message names tvTitle.
    missingId: {
      id = R.id.clVersion;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root itself must be the refresh layout. A root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySinsangpayServicePolicyWebviewBinding((SwipeRefreshLayout) rootView,
          containerLayout, arrowImage, refreshLayout, titleText, versionText, webView);
    }
    // getResourceName turns the int ID into its readable resource name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
