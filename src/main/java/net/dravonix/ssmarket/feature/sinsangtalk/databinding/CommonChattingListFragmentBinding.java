/*
 * View binding for a list screen whose ConstraintLayout root holds two ComposeViews, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and builds the binding only when all four are found. A
 * missing child breaks out of the labeled block while id still holds the failed lookup, and that
 * id becomes the resource name in the exception message.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.ResourceIds22;

public final class CommonChattingListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final ComposeView cvSearchBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CommonChattingListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvGoTop, @NonNull ComposeView cvSearchBar, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvGoTop = cvGoTop;
    this.cvSearchBar = cvSearchBar;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChattingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, then added
    // by hand, so the value passed to bind is the inflated root and not the parent that inflate
    // returns when attaching.
    View root = inflater.inflate(ResourceIds22.Layout2.common_chatting_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same required-view checks whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static CommonChattingListFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, if cvSearchBar is absent, id ends as
      // cvSearchBar's id and rvMain is never searched.
      id = ResourceIds22.Id.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = ResourceIds22.Id.cvSearchBar;
      ComposeView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      id = ResourceIds22.Id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = ResourceIds22.Id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another top-level type throws
      // ClassCastException here.
      return new CommonChattingListFragmentBinding((ConstraintLayout) rootView, cvGoTop,
          cvSearchBar, rvMain, swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
