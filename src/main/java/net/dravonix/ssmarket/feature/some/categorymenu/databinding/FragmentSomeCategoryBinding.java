/*
 * Wraps the views of the fragment_some_category layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up each of the six child views by ID and stores them with the root
 * LinearLayout. bind fails fast with a NullPointerException naming the first absent view, so a
 * returned binding always holds every field.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
public final class FragmentSomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView cvContent;

  @NonNull
  public final ComposeView cvTop;

  @NonNull
  public final ComposeView cvVipAdInfo;

  @NonNull
  public final LinearLayout llVipAdArea;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull ComposeView cvContent,
      @NonNull ComposeView cvTop, @NonNull ComposeView cvVipAdInfo,
      @NonNull LinearLayout llVipAdArea, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.cvTop = cvTop;
    this.cvVipAdInfo = cvVipAdInfo;
    this.llVipAdArea = llVipAdArea;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; the view is added by hand below only when asked. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_some_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labelled block leaves id
    // holding the first view that was not found; lookups run in field order and stop at that first
    // gap.
    missingId: {
      id = R.id.cvContent;
      ComposeView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.cvTop;
      ComposeView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.cvVipAdInfo;
      ComposeView cvVipAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvVipAdInfo == null) {
        break missingId;
      }

      id = R.id.llVipAdArea;
      LinearLayout llVipAdArea = ViewBindings.findChildViewById(rootView, id);
      if (llVipAdArea == null) {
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

      // The root is cast, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentSomeCategoryBinding((LinearLayout) rootView, cvContent, cvTop, cvVipAdInfo,
          llVipAdArea, rvMain, swipeRefreshLayout);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
