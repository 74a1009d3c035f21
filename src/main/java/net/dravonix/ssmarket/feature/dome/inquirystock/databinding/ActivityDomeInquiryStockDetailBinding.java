/*
 * Binds the inquiry-stock detail screen's layout to typed references for eight required child
 * views and its ConstraintLayout root. inflate creates the tree and forwards the root to bind.
 * bind checks the ids in order: appbar, clNext, rvMain, swipeRefreshLayout, toolbar,
 * tvBottomComment, tvTopComment, vDivider. It stops at the first one it cannot find and throws
 * with that view's resource name, so a layout missing several views reports only the earliest in
 * this order. Once all eight are found, getRoot returns the root that was bound.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.R;

public final class ActivityDomeInquiryStockDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView bottomCommentText;

  @NonNull
  public final TextView topCommentText;

  @NonNull
  public final View divider;

  private ActivityDomeInquiryStockDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout nextLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView bottomCommentText,
      @NonNull TextView topCommentText, @NonNull View divider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nextLayout = nextLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.bottomCommentText = bottomCommentText;
    this.topCommentText = topCommentText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeInquiryStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the root detached and not attached to
    // any parent here.
    return bind(inflater.inflate(R.layout.activity_dome_inquiry_stock_detail, null, false));
  }

  @NonNull
  public static ActivityDomeInquiryStockDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, and id then still holds the view that failed.
    // For example, if tvTopComment and vDivider are both absent, the message names tvTopComment
    // because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // clNext is a ConstraintLayout inside the root and is kept separately from rootView, which
      // is also a ConstraintLayout.
      id = R.id.clNext;
      ConstraintLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The bottom comment text is looked up before the top one, so when both are missing the
      // error names tvBottomComment.
      id = R.id.tvBottomComment;
      TextView bottomCommentText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentText == null) {
        break missingId;
      }

      id = R.id.tvTopComment;
      TextView topCommentText = ViewBindings.findChildViewById(rootView, id);
      if (topCommentText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a different root type throws
      // ClassCastException here after all eight lookups pass.
      return new ActivityDomeInquiryStockDetailBinding((ConstraintLayout) rootView, appBarLayout,
          nextLayout, recyclerView, swipeRefreshLayout, toolbar, bottomCommentText, topCommentText,
          divider);
    }
    // Runs only after a break. The resource name, rather than the raw int, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
