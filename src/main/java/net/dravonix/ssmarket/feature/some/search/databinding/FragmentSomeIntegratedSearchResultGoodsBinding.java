/*
 * Gives typed access to the goods search-result screen: a SwipeRefreshLayout root holding a
 * Compose filter bar and a RecyclerView. inflate creates the layout, optionally attaches it, and
 * hands the root to bind. bind checks both children before building the instance. The
 * swipe-refresh field and getRoot both refer to the root view itself.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.LayoutResources;

public final class FragmentSomeIntegratedSearchResultGoodsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ComposeView filterBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSomeIntegratedSearchResultGoodsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ComposeView filterBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeIntegratedSearchResultGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout attributes are ignored until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeIntegratedSearchResultGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so a given parent only supplies layout
    // parameters. Attaching, when asked for, happens through addView below.
    View root = inflater.inflate(LayoutResources.LayoutIds.fragment_some_integrated_search_result_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeIntegratedSearchResultGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The first child that cannot be found skips the constructor, leaving its id in id for the
    // error message below.
    missingId: {
      id = LayoutResources.Id.cvFilterBar;
      ComposeView filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = LayoutResources.Id.rvMain;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The swipe-refresh view is the root itself, so it is not looked up by id. A root of any
      // other type fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSomeIntegratedSearchResultGoodsBinding((SwipeRefreshLayout) rootView,
          filterBar, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
