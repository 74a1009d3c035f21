/*
 * Binds the fragment_schoice_main layout. inflate builds the view tree detached and adds it to the
 * parent only when asked. It then hands the root to bind, which finds the compose view, the
 * recycler view and the swipe refresh layout by id. bind wraps those views and the root in a
 * holder whose fields never change. If an id is not found, bind throws a NullPointerException
 * naming the first missing id, so a caller gets either every view or no binding.
 */
package net.dravonix.ssmarket.feature.some.schoice.databinding;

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

import app.network.SaleGoodsR;

public final class FragmentSchoiceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSchoiceMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still apply the parent's
    // layout params; adding the view is left to the next step, so it is added at most once.
    View root = inflater.inflate(SaleGoodsR.Layouts.fragment_schoice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoiceMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. Lookups run in the order cvGoTop, rvMain, swipeRefreshLayout, so
    // only the first missing view is reported.
    missingId: {
      id = SaleGoodsR.Ids.cvGoTop;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = SaleGoodsR.Ids.rvMain;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = SaleGoodsR.Ids.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of any other type throws
      // ClassCastException here.
      return new FragmentSchoiceMainBinding((ConstraintLayout) rootView, composeView,
          recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSchoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }
}
