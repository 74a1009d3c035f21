/*
 * Wraps an inflated fragment layout whose root is a LinearLayout holding a RecyclerView and a
 * SwipeRefreshLayout, and exposes both as typed fields. Both inflate methods only create the view
 * tree. Each then hands the root to bind, which looks up each required child by id. bind either
 * returns a complete binding or throws, so a caller never holds a binding with a missing view.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.SomeCategoryResourceIds;

public final class SomeCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SomeCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeCategoryFragmentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the root take layout params from the parent. It
    // still returns the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(SomeCategoryResourceIds.layout.some_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static SomeCategoryFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups run in a fixed order, rvMain and then swipeRefreshLayout. When both views are
    // absent, the error names rvMain.
    missingId: {
      id = SomeCategoryResourceIds.id.rvMain;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = SomeCategoryResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new SomeCategoryFragmentBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // This point is reached only by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SomeCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflate call gives the root no layout params.
    return bind(inflater.inflate(SomeCategoryResourceIds.layout.some_category_fragment, null, false));
  }
}
