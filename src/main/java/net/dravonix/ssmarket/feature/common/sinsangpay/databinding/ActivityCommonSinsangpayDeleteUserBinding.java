/*
 * Binds the layout of the sinsang-pay delete-user screen to typed references. It follows the same
 * inflate-then-bind path: the root is cast to a SwipeRefreshLayout, four child views are looked up
 * by id, and the first one that is absent ends the bind with an exception naming its id.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;

import x.AppResources;

public final class ActivityCommonSinsangpayDeleteUserBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  private ImageView ivMain;

  @NonNull
  public final RippleTextView rtvDelete;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  private TextView tvMain;

  @NonNull
  private TextView tvSub;

  /**
   * Only bind calls this, after all four lookups succeed. rootView and swipeRefreshLayout receive
   * the same object.
   */
  private ActivityCommonSinsangpayDeleteUserBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivMain, @NonNull RippleTextView rtvDelete,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMain,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.rtvDelete = rtvDelete;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSinsangpayDeleteUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(AppResources.LayoutIds.activity_common_sinsangpay_delete_user, null, false));
  }

  @NonNull
  public static ActivityCommonSinsangpayDeleteUserBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the exception after the block can name the view that
    // failed.
    int id;
    missingId: {
      id = AppResources.ViewIds.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rtvDelete;
      RippleTextView rtvDelete = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelete == null) {
        break missingId;
      }

      // No lookup is needed for the swipe container because it is the root. The cast fails with
      // ClassCastException if the root is not a SwipeRefreshLayout, and it runs only after ivMain
      // and rtvDelete were found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = AppResources.ViewIds.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ActivityCommonSinsangpayDeleteUserBinding((SwipeRefreshLayout) rootView, ivMain,
          rtvDelete, swipeRefreshLayout, tvMain, tvSub);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing id, checked in the order ivMain, rtvDelete, tvMain, tvSub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
