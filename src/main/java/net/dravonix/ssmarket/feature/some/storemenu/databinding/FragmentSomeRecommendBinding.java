/*
 * Binds the recommendation list layout, a ConstraintLayout root holding a go-top Compose view, a
 * RecyclerView and a SwipeRefreshLayout, to typed fields without any data variables. The inflate
 * overloads funnel into bind, which checks the three views in order and builds the binding only
 * when all are present. If one is missing, it throws a NullPointerException naming the first
 * absent id.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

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

import app.network.ResourceIds37;

public final class FragmentSomeRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so the only way in is through bind after every lookup succeeded.
   */
  private FragmentSomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvGoTop, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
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
  public static FragmentSomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned unattached without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done below if asked, so bind is given the inflated root in
    // either case.
    View root = inflater.inflate(ResourceIds37.LayoutIds.fragment_some_recommend, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cvGoTop, rvMain, then swipeRefreshLayout, and the first null breaks out with id
    // set to that view.
    missingId: {
      id = ResourceIds37.ViewIds.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = ResourceIds37.ViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = ResourceIds37.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All three views were found.
      return new FragmentSomeRecommendBinding((ConstraintLayout) rootView, cvGoTop, rvMain,
          swipeRefreshLayout);
    }
    // For example, if only swipeRefreshLayout is missing, id holds its id and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
