/*
 * Gives typed access to the stores search-result screen: a SwipeRefreshLayout root holding a
 * floating button and a RecyclerView. inflate creates the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves the fabTop and rvMain children in that order
 * and builds the instance. The floating button is reached only through its getter, while the list
 * and the swipe-refresh root are public fields.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import app.network.LayoutResources;

public final class FragmentSomeIntegratedSearchResultStoresBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Set once by the constructor and read through {@link #getFloatingButton()}.
   */
  @NonNull
  private CommonFloatingActionButton floatingButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSomeIntegratedSearchResultStoresBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CommonFloatingActionButton floatingButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the view that bind found under fabTop. It is never null once construction has
   * succeeded.
   */
  @NonNull
  public CommonFloatingActionButton getFloatingButton() {
    return floatingButton;
  }

  @NonNull
  public static FragmentSomeIntegratedSearchResultStoresBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeIntegratedSearchResultStoresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // attaching yet.
    View root = inflater.inflate(LayoutResources.LayoutIds.fragment_some_integrated_search_result_stores, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeIntegratedSearchResultStoresBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, fabTop then rvMain. The first missing view stops the block with
    // its id kept for the message.
    missingId: {
      id = LayoutResources.Id.fabTop;
      CommonFloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = LayoutResources.Id.rvMain;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // swipeRefresh and the private rootView are the same object, because the layout's root is
      // the refresh container.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSomeIntegratedSearchResultStoresBinding((SwipeRefreshLayout) rootView,
          floatingButton, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
