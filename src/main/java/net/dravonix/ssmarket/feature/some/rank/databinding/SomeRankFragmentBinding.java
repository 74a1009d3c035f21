/*
 * Holds typed references to the ranking screen's two ComposeView slots and its ViewPager2, taken
 * from a layout whose root is a ConstraintLayout. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and builds an instance only when all three exist, so the
 * public fields are never null.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.network.RankResources;

public final class SomeRankFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvTabBar;

  @NonNull
  public final ComposeView cvVipAd;

  @NonNull
  public final ViewPager2 pager;

  private SomeRankFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView cvTabBar,
      @NonNull ComposeView cvVipAd, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.cvTabBar = cvTabBar;
    this.cvVipAd = cvVipAd;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomeRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout parameters. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(RankResources.LayoutIds.some_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeRankFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view. For example,
    // if only pager is absent, id ends as the pager id and the message names that resource.
    missingId: {
      id = RankResources.ViewIds.cvTabBar;
      ComposeView cvTabBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTabBar == null) {
        break missingId;
      }

      id = RankResources.ViewIds.cvVipAd;
      ComposeView cvVipAd = ViewBindings.findChildViewById(rootView, id);
      if (cvVipAd == null) {
        break missingId;
      }

      id = RankResources.ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new SomeRankFragmentBinding((ConstraintLayout) rootView, cvTabBar, cvVipAd, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
