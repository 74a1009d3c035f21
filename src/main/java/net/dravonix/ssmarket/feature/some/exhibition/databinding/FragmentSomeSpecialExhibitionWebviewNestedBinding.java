/*
 * Holds direct references to the root ConstraintLayout and three child views of the nested
 * special-exhibition web view layout. inflate builds the view tree, and bind checks that each
 * required child exists before the binding is created.
 */
package net.dravonix.ssmarket.feature.some.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.feature.common.webview.presentation.util.NestedWebView;

import app.network.SpecialExhibitionWebResources;

public final class FragmentSomeSpecialExhibitionWebviewNestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedWebView webView;

  private FragmentSomeSpecialExhibitionWebviewNestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeSpecialExhibitionWebviewNestedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeSpecialExhibitionWebviewNestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind can run on the root itself. When
    // attachToParent is true it is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(SpecialExhibitionWebResources.LayoutIds.fragment_some_special_exhibition_webview_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeSpecialExhibitionWebviewNestedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id set to the first child that is missing, so the error message
    // below names that exact resource.
    missingId: {
      id = SpecialExhibitionWebResources.ViewIds.cvGoTop;
      // The composeView field is found through the cvGoTop id, not an id named composeView.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = SpecialExhibitionWebResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = SpecialExhibitionWebResources.ViewIds.webView;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSomeSpecialExhibitionWebviewNestedBinding((ConstraintLayout) rootView,
          composeView, swipeRefreshLayout, webView);
    }
    // Reached only when a required child is missing; getResourceName turns the numeric id into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
