/*
 * Binds the period ranking layout to typed fields: a ConstraintLayout root holding two ComposeView
 * slots, a NestedScrollableHost, a RecyclerView and a SwipeRefreshLayout. The inflate overloads
 * inflate the layout and hand its root to bind, and bind can also be called directly on an already
 * inflated view. bind checks the five children in declaration order and returns an instance only
 * if every one is found, so a constructed binding never has a null view field.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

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

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.RankResources;

public final class SomeRankPeriodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvCategoryBar;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final NestedScrollableHost nshTabs;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SomeRankPeriodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvCategoryBar, @NonNull ComposeView cvGoTop,
      @NonNull NestedScrollableHost nshTabs, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvCategoryBar = cvCategoryBar;
    this.cvGoTop = cvGoTop;
    this.nshTabs = nshTabs;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeRankPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomeRankPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view is always inflated detached and
    // the parent, if any, only supplies layout parameters. It is added afterwards, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(RankResources.LayoutIds.some_rank_period_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeRankPeriodFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view, so only one missing id is reported even if several
    // are absent. With cvGoTop missing, id is left at the cvGoTop id and the three later lookups
    // never run.
    missingId: {
      id = RankResources.ViewIds.cvCategoryBar;
      ComposeView cvCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (cvCategoryBar == null) {
        break missingId;
      }

      id = RankResources.ViewIds.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = RankResources.ViewIds.nshTabs;
      NestedScrollableHost nshTabs = ViewBindings.findChildViewById(rootView, id);
      if (nshTabs == null) {
        break missingId;
      }

      id = RankResources.ViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = RankResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new SomeRankPeriodFragmentBinding((ConstraintLayout) rootView, cvCategoryBar, cvGoTop,
          nshTabs, rvMain, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
