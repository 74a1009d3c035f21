/*
 * Wraps the pass-auth test layout: a SwipeRefreshLayout root holding a result TextView and a
 * WebView. Only tvResult is public; the swipe container and the web view are private fields. bind
 * checks both children in order and either returns a binding or throws naming the first missing
 * id; inflate supplies a root with no parent.
 */
package net.dravonix.ssmarket.feature.common.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class ActivityPassAuthTestWebviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  private SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvResult;

  @NonNull
  private WebView webView;

  private ActivityPassAuthTestWebviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvResult,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.tvResult = tvResult;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassAuthTestWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so the caller must add it to a window or parent.
    return bind(inflater.inflate(R.layout.activity_pass_auth_test_webview, null, false));
  }

  @NonNull
  public static ActivityPassAuthTestWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the labeled block but is not a lookup; a root of another type throws
      // ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // tvResult is checked before webView, so if both are absent the message names tvResult.
      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPassAuthTestWebviewBinding((SwipeRefreshLayout) rootView, swipeRefresh,
          tvResult, webView);
    }
    // id still holds the failed lookup's id, which getResourceName expands to a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
