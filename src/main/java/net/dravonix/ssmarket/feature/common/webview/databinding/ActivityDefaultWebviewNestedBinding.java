/*
 * Wraps the nested web view layout the same way as the default one, except that the web view is
 * the app's NestedWebView and the root is private, reachable only through getRoot. inflate creates
 * the view tree without a parent and delegates to bind. bind checks the single required child and
 * either returns the binding or throws a NullPointerException that names the missing id.
 */
package net.dravonix.ssmarket.feature.common.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.feature.common.webview.presentation.util.NestedWebView;

import net.dravonix.ssmarket.R;
public final class ActivityDefaultWebviewNestedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  private SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedWebView webView;

  private ActivityDefaultWebviewNestedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NestedWebView webView) {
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
  public static ActivityDefaultWebviewNestedBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and left unattached; the caller must attach getRoot()
    // itself.
    return bind(inflater.inflate(R.layout.activity_default_webview_nested, null, false));
  }

  @NonNull
  public static ActivityDefaultWebviewNestedBinding bind(@NonNull View rootView) {
    // The root doubles as the swipe container, so both constructor arguments receive the same
    // view; a root that is not a SwipeRefreshLayout throws ClassCastException before any lookup.
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.webView;
      // The lookup assigns the result to NestedWebView, so a plain WebView under this id would
      // fail with ClassCastException rather than take the missing-view path.
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDefaultWebviewNestedBinding((SwipeRefreshLayout) rootView, swipeRefresh,
          webView);
    }
    // Only a null lookup leaves the labeled block, and id still names that lookup, so the message
    // reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
