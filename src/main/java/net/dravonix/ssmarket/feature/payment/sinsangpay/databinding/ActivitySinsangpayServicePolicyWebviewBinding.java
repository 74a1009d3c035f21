/*
 * Holds typed references to the views of the service-policy web view screen layout so callers
 * avoid repeated findViewById calls. inflate builds the view tree with no parent and passes it to
 * bind, which looks up each required child by id and throws on the first one it cannot find. The
 * root is itself the SwipeRefreshLayout, so it is cast rather than searched for. getRoot returns
 * that same root view.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
public final class ActivitySinsangpayServicePolicyWebviewBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind sets the same object into swipeRefreshLayout as well.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  private ImageView ivArrow;

  @NonNull
  private SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  private WebView webView;

  private ActivitySinsangpayServicePolicyWebviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clVersion, @NonNull ImageView ivArrow,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clVersion = clVersion;
    this.ivArrow = ivArrow;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinsangpayServicePolicyWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent and false attach flag mean the root gets no layout params from a container,
    // so the caller must place it, for example by setting it as an activity's content view.
    return bind(inflater.inflate(R.layout.activity_sinsangpay_service_policy_webview, null, false));
  }

  @NonNull
  public static ActivitySinsangpayServicePolicyWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a lookup returns null and breaks
    // out of this block, id still names the view that was missing.
    missingId: {
      id = R.id.clVersion;
      ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root view serves as the refresh layout and is not searched for by id; bind throws
      // ClassCastException if the root is any other type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout are passed as the same object.
      return new ActivitySinsangpayServicePolicyWebviewBinding((SwipeRefreshLayout) rootView,
          clVersion, ivArrow, swipeRefreshLayout, tvTitle, tvVersion, webView);
    }
    // getResourceName turns the failed id into its resource name, such as a package-qualified id
    // name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
