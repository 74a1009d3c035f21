/*
 * Wraps the views of the option-selection inquiry stock layout: the app bar, toolbar, two
 * ComposeViews named cvBanner and cvButton, a swipe-to-refresh list and a divider. inflate creates
 * the layout detached and passes it to bind. bind resolves the seven required children in order
 * and constructs the holder only if each one is found. A missing child aborts with a
 * NullPointerException that names its resource.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.network.SomeInquiryStockResIds;

public final class ActivitySomeSelectOptionsInquiryStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView cvBanner;

  @NonNull
  public final ComposeView cvButton;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vDivider;

  /**
   * Reachable only through bind, which ensures every argument is non-null.
   */
  private ActivitySomeSelectOptionsInquiryStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView cvBanner,
      @NonNull ComposeView cvButton, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvBanner = cvBanner;
    this.cvButton = cvButton;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeSelectOptionsInquiryStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so no container layout params apply. The caller
    // attaches getRoot().
    return bind(inflater.inflate(SomeInquiryStockResIds.InquiryStockLayoutIds.activity_some_select_options_inquiry_stock, null, false));
  }

  @NonNull
  public static ActivitySomeSelectOptionsInquiryStockBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error path can name the child that failed.
    int id;
    // Any null lookup breaks to the shared throw after this block. For example, if cvButton is
    // absent, id still equals cvButton's id and the later lookups are skipped.
    missingId: {
      id = SomeInquiryStockResIds.InquiryStockViewIds.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.cvBanner;
      ComposeView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = SomeInquiryStockResIds.InquiryStockViewIds.cvButton;
      ComposeView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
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

      id = SomeInquiryStockResIds.InquiryStockViewIds.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivitySomeSelectOptionsInquiryStockBinding((ConstraintLayout) rootView,
          appBarLayout, cvBanner, cvButton, rvMain, swipeRefreshLayout, toolbar, vDivider);
    }
    // getResourceName turns the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
