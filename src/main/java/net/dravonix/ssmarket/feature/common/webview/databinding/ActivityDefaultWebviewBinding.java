/*
 * Wraps the default web view layout so an activity can reach its WebView through a typed field
 * instead of repeated lookups. inflate builds the layout without a parent and passes its root to
 * bind. bind casts that root to SwipeRefreshLayout, looks up the WebView child by id, and either
 * returns a binding or throws naming the missing id.
 */
package net.dravonix.ssmarket.feature.common.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class ActivityDefaultWebviewBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  private SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  private ActivityDefaultWebviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the inflated root has no parent and no parent
    // layout params, so the caller must attach it, for example through
    // setContentView(binding.getRoot()).
    return bind(inflater.inflate(R.layout.activity_default_webview, null, false));
  }

  @NonNull
  public static ActivityDefaultWebviewBinding bind(@NonNull View rootView) {
    // The root itself is the swipe container, so rootView and swipeRefresh point at the same view;
    // a root of any other type fails here with ClassCastException.
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDefaultWebviewBinding((SwipeRefreshLayout) rootView, swipeRefresh,
          webView);
    }
    // This is reached only when the lookup returned null; id still holds the id that failed, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
