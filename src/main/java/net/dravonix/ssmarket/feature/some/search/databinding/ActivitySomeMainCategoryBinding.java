/*
 * View binding for a category screen whose root is a coordinator layout holding an app bar, a
 * toolbar, a swipe refresh layout, a recycler view and a floating button. inflate creates the
 * layout detached from any parent and passes it to bind. bind looks up each required child by id
 * and throws if one is absent. The root itself also fills the coordinatorLayout field.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import net.dravonix.ssmarket.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySomeMainCategoryBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the same object as rootView, because bind casts the root for both fields.
   */
  @Nullable
  private CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CommonFloatingActionButton fabTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySomeMainCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CommonFloatingActionButton fabTop, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fabTop = fabTop;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout has no parent and is not attached, so the caller must add getRoot to a window or
    // container itself.
    View root = inflater.inflate(R.layout.activity_some_main_category, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivitySomeMainCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      // The search runs inside the root's children, so views nested deeper, such as one inside the
      // app bar, are found as well.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a CoordinatorLayout
      // therefore fails here with ClassCastException instead of the missing view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fabTop;
      CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySomeMainCategoryBinding((CoordinatorLayout) rootView, appbar,
          coordinatorLayout, fabTop, rvMain, swipeRefreshLayout, toolbar);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a readable name for the message, so a missing toolbar, for example, reports the
    // toolbar's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
