/*
 * Binds the views of the select-goods inquiry-stock activity layout into typed fields. Callers
 * either inflate the layout or pass an already inflated root to bind. bind looks up seven child
 * views by id in a fixed order and builds the holder only when all seven are found. The first
 * missing id ends the lookup and is reported by its resource name.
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

import net.dravonix.ssmarket.R;

public final class ActivitySomeSelectGoodsInquiryStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvHMain;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vDivider;

  private ActivitySomeSelectGoodsInquiryStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvHMain,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvNext, @NonNull View vDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvHMain = rvHMain;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeSelectGoodsInquiryStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_some_select_goods_inquiry_stock, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ActivitySomeSelectGoodsInquiryStockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvHMain;
      RecyclerView rvHMain = ViewBindings.findChildViewById(rootView, id);
      if (rvHMain == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException here even when every child was found.
      return new ActivitySomeSelectGoodsInquiryStockBinding((ConstraintLayout) rootView,
          appBarLayout, rvHMain, rvMain, swipeRefreshLayout, toolbar, tvNext, vDivider);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the absent view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
