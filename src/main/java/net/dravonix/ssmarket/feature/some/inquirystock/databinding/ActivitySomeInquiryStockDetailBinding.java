/*
 * Holds typed references to the views of the inquiry stock detail layout: the app bar, toolbar,
 * swipe-to-refresh list, top and bottom comment texts, a divider and the clNext container. inflate
 * creates the layout without a parent and hands it to bind. bind looks up each required child by
 * id in a fixed order and builds the holder only when all of them are present. The first missing
 * child stops the lookup and is reported by resource name in a NullPointerException.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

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

import app.network.SomeInquiryStockResIds;

public final class ActivitySomeInquiryStockDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvTopComment;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ActivitySomeInquiryStockDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clNext,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvBottomComment, @NonNull TextView tvTopComment,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clNext = clNext;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBottomComment = tvBottomComment;
    this.tvTopComment = tvTopComment;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeInquiryStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root gets no layout params from a parent. The caller must
    // add getRoot() to a container itself.
    return bind(inflater.inflate(SomeInquiryStockResIds.InquiryStockLayoutIds.activity_some_inquiry_stock_detail, null, false));
  }

  @NonNull
  public static ActivitySomeInquiryStockDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the
    // child that was missing.
    int id;
    // A labeled block serves as the single failure exit: each of the eight null checks breaks out
    // to the shared throw below.
    missingId: {
      id = SomeInquiryStockResIds.InquiryStockViewIds.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.clNext;
      ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.tvBottomComment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.tvTopComment;
      TextView tvTopComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTopComment == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivitySomeInquiryStockDetailBinding((ConstraintLayout) rootView, appBarLayout,
          clNext, rvMain, swipeRefreshLayout, toolbar, tvBottomComment, tvTopComment, vDivider);
    }
    // Converts the numeric id to its package:type/name form. For example, a missing tvTopComment
    // gives a message ending in id/tvTopComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
