/*
 * Gives typed access to the views of the cash charge screen layout, whose root is a
 * SwipeRefreshLayout. inflate builds the layout without a parent and passes it to bind. bind looks
 * up each required child by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. When every lookup succeeds, bind hands all views to the
 * private constructor, and callers then use the public fields and getRoot().
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.component.PriceAnimationTextView;

import app.network.AppResources7;

public final class ActivityCommonSinsangcashChargeBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, because bind passes the cast root view for both parameters.
   */
  private final SwipeRefreshLayout rootView;

  public final ConstraintLayout clBank;

  /**
   * Not exposed to callers, yet bind still fails if the layout lacks this view.
   */
  private ConstraintLayout clContainer;

  public final CommonEmptyView commonEmptyView;

  public final FrameLayout flInfo;

  /**
   * Private like clContainer, and required by bind in the same way.
   */
  private Guideline guideLine;

  public final ImageView ivArrow;

  public final PriceAnimationTextView priceAnimationTextView;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvBank;

  public final TextView tvConfirm;

  public final TextView tvInfo;

  public final TextView tvPriceSub;

  private ActivityCommonSinsangcashChargeBinding(SwipeRefreshLayout rootView,
      ConstraintLayout clBank, ConstraintLayout clContainer,
      CommonEmptyView commonEmptyView, FrameLayout flInfo,
      Guideline guideLine, ImageView ivArrow,
      PriceAnimationTextView priceAnimationTextView, RecyclerView rvMain,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvBank,
      TextView tvConfirm, TextView tvInfo, TextView tvPriceSub) {
    this.rootView = rootView;
    this.clBank = clBank;
    this.clContainer = clContainer;
    this.commonEmptyView = commonEmptyView;
    this.flInfo = flInfo;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.priceAnimationTextView = priceAnimationTextView;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBank = tvBank;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvPriceSub = tvPriceSub;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityCommonSinsangcashChargeBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not added anywhere, so the caller
    // must attach getRoot() itself, for example as the activity content view.
    return bind(inflater.inflate(AppResources7.LayoutRes.activity_common_sinsangcash_charge, null, false));
  }

  public static ActivityCommonSinsangcashChargeBinding bind(View rootView) {
    // Each lookup first stores its id here, so a failed lookup leaves the id that was not found
    // for the error message below.
    int id;
    // The throw after this labeled block is reached only through a break; a complete pass returns
    // from inside the block. Lookups run in a fixed order, so if both tvBank and tvInfo were
    // absent, the message would name only tvBank.
    missingId: {
      id = AppResources7.IdRes.clBank;
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = AppResources7.IdRes.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = AppResources7.IdRes.commonEmptyView;
      CommonEmptyView commonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyView == null) {
        break missingId;
      }

      id = AppResources7.IdRes.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = AppResources7.IdRes.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = AppResources7.IdRes.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources7.IdRes.priceAnimationTextView;
      PriceAnimationTextView priceAnimationTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceAnimationTextView == null) {
        break missingId;
      }

      id = AppResources7.IdRes.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The root itself is taken here instead of searching for a child. A root of another type
      // fails at this cast with ClassCastException rather than the missing-view error, and id is
      // not updated for this step.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = AppResources7.IdRes.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvPriceSub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      return new ActivityCommonSinsangcashChargeBinding((SwipeRefreshLayout) rootView, clBank,
          clContainer, commonEmptyView, flInfo, guideLine, ivArrow, priceAnimationTextView, rvMain,
          swipeRefreshLayout, tvBank, tvConfirm, tvInfo, tvPriceSub);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
