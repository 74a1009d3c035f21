/*
 * Binds the views of one home-page fragment layout, whose root is a ConstraintLayout holding two
 * ComposeViews, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the layout
 * without attaching it and hand the new root to bind. bind looks up each child by id and passes
 * the results to the private constructor, so every instance holds non-null references to all four
 * children. Callers show the layout through getRoot.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.databinding;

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

import app.network.SomeHomeResources;

public final class SomeHomePage3FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvFilterBar;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SomeHomePage3FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvFilterBar, @NonNull ComposeView cvGoTop,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvFilterBar = cvFilterBar;
    this.cvGoTop = cvGoTop;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeHomePage3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards, so bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(SomeHomeResources.SomeHomeLayouts.some_home_page3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeHomePage3FragmentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource id.
    int id;
    missingId: {
      id = SomeHomeResources.SomeHomeIds.cvFilterBar;
      ComposeView cvFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBar == null) {
        break missingId;
      }

      id = SomeHomeResources.SomeHomeIds.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = SomeHomeResources.SomeHomeIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = SomeHomeResources.SomeHomeIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SomeHomePage3FragmentBinding((ConstraintLayout) rootView, cvFilterBar, cvGoTop,
          rvMain, swipeRefreshLayout);
    }
    // Only a break reaches this point, so id still holds the lookup that returned null.
    // getResourceName turns that id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SomeHomePage3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return bind(inflater.inflate(SomeHomeResources.SomeHomeLayouts.some_home_page3_fragment, null, false));
  }
}
