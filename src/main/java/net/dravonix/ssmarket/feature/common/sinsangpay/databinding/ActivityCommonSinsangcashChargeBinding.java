/*
 * Binds the sinsang-cash charge screen's layout to typed view references. inflate builds the view
 * tree with no parent and hands its root to bind. bind looks up twelve child views by id in a
 * fixed order and treats the root itself as the swipe-refresh container. It builds the holder only
 * when every lookup succeeds. Otherwise it stops at the first missing view and throws, so a caller
 * never gets a holder with a null field.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyh.priceanimationtextviewlib.PriceAnimationTextView;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.CommonEmptyView;

import x.AppResources;

public final class ActivityCommonSinsangcashChargeBinding implements ViewBinding {
  /**
   * Holds the root of the layout, which is the same SwipeRefreshLayout object that bind also
   * stores in swipeRefreshLayout, so getRoot and that field return one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  private ConstraintLayout clContainer;

  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  private Guideline guideLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final PriceAnimationTextView priceAnimationTextView;

  @NonNull
  public final RippleTextView rtvConfirm;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPriceSub;

  /**
   * Private, so bind is the only way to create a holder, and bind calls it only after every lookup
   * returned non-null.
   */
  private ActivityCommonSinsangcashChargeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clBank, @NonNull ConstraintLayout clContainer,
      @NonNull CommonEmptyView commonEmptyView, @NonNull FrameLayout flInfo,
      @NonNull Guideline guideLine, @NonNull ImageView ivArrow,
      @NonNull PriceAnimationTextView priceAnimationTextView, @NonNull RippleTextView rtvConfirm,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBank, @NonNull TextView tvInfo, @NonNull TextView tvPriceSub) {
    this.rootView = rootView;
    this.clBank = clBank;
    this.clContainer = clContainer;
    this.commonEmptyView = commonEmptyView;
    this.flInfo = flInfo;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.priceAnimationTextView = priceAnimationTextView;
    this.rtvConfirm = rtvConfirm;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBank = tvBank;
    this.tvInfo = tvInfo;
    this.tvPriceSub = tvPriceSub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSinsangcashChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is not added anywhere, so the
    // caller must attach it itself, for example with setContentView.
    return bind(inflater.inflate(AppResources.LayoutIds.activity_common_sinsangcash_charge, null, false));
  }

  @NonNull
  public static ActivityCommonSinsangcashChargeBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so when the labeled block is left early, the
    // code after it knows which view was missing.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and falls through to
    // the exception below.
    missingId: {
      id = AppResources.ViewIds.clBank;
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commonEmptyView;
      CommonEmptyView commonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceAnimationTextView;
      PriceAnimationTextView priceAnimationTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceAnimationTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rtvConfirm;
      RippleTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The root is cast instead of being looked up, because the layout's top view is the swipe
      // container itself. If that top view is some other type, this line throws ClassCastException
      // rather than the missing-view error. It runs only after the nine lookups before it have all
      // succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = AppResources.ViewIds.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPriceSub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      return new ActivityCommonSinsangcashChargeBinding((SwipeRefreshLayout) rootView, clBank,
          clContainer, commonEmptyView, flInfo, guideLine, ivArrow, priceAnimationTextView,
          rtvConfirm, rvMain, swipeRefreshLayout, tvBank, tvInfo, tvPriceSub);
    }
    // getResourceName gives the full package:type/entry name of the id. Only the first gap in
    // lookup order is reported: if clBank is found but clContainer is not, the message names
    // clContainer even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
