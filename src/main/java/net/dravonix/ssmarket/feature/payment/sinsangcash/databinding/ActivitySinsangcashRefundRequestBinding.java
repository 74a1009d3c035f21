/*
 * Gives typed access to the views of the cash refund request form, whose root is a
 * SwipeRefreshLayout. inflate builds the layout unattached and passes it to bind. bind searches
 * for every required child by id in a fixed order and throws a NullPointerException naming the
 * first absent one. When all are found, it passes them to the private constructor, so a returned
 * instance always has every field filled.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.AppResources7;

public final class ActivitySinsangcashRefundRequestBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; bind passes the cast root for both.
   */
  private final SwipeRefreshLayout rootView;

  public final ConstraintLayout clTop;

  public final EditText etAccountNumber;

  public final EditText etPrice;

  public final ImageView ivCash;

  public final ImageView ivNowCash;

  /**
   * Kept private, but bind still requires this view and fails without it.
   */
  private LinearLayout llNowCash;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvBankName;

  public final TextView tvCashTotal;

  /**
   * Private and required, the same as llNowCash.
   */
  private TextView tvInfo;

  public final TextView tvPrice;

  public final TextView tvRefund;

  public final TextView tvRefundAll;

  /**
   * Private and required, the same as llNowCash.
   */
  private TextView tvTop;

  private ActivitySinsangcashRefundRequestBinding(SwipeRefreshLayout rootView,
      ConstraintLayout clTop, EditText etAccountNumber, EditText etPrice,
      ImageView ivCash, ImageView ivNowCash, LinearLayout llNowCash,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvBankName,
      TextView tvCashTotal, TextView tvInfo, TextView tvPrice,
      TextView tvRefund, TextView tvRefundAll, TextView tvTop) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etAccountNumber = etAccountNumber;
    this.etPrice = etPrice;
    this.ivCash = ivCash;
    this.ivNowCash = ivNowCash;
    this.llNowCash = llNowCash;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBankName = tvBankName;
    this.tvCashTotal = tvCashTotal;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvRefundAll = tvRefundAll;
    this.tvTop = tvTop;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySinsangcashRefundRequestBinding inflate(LayoutInflater inflater) {
    // The null parent with attachToRoot false leaves the root detached, so the caller must attach
    // getRoot() itself.
    return bind(inflater.inflate(AppResources7.LayoutRes.activity_sinsangcash_refund_request, null, false));
  }

  public static ActivitySinsangcashRefundRequestBinding bind(View rootView) {
    // Updated before each lookup, so after a failed lookup it holds the id that was missing.
    int id;
    // Any break skips the return and falls through to the throw. Because lookups run in order, if
    // both etPrice and tvTop were absent, the message would name only etPrice.
    missingId: {
      id = AppResources7.IdRes.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = AppResources7.IdRes.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = AppResources7.IdRes.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = AppResources7.IdRes.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = AppResources7.IdRes.ivNowCash;
      ImageView ivNowCash = ViewBindings.findChildViewById(rootView, id);
      if (ivNowCash == null) {
        break missingId;
      }

      id = AppResources7.IdRes.llNowCash;
      LinearLayout llNowCash = ViewBindings.findChildViewById(rootView, id);
      if (llNowCash == null) {
        break missingId;
      }

      // Uses the root itself instead of a child lookup. A root of any other type throws
      // ClassCastException here, not the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = AppResources7.IdRes.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvCashTotal;
      TextView tvCashTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTotal == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvRefundAll;
      TextView tvRefundAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAll == null) {
        break missingId;
      }

      id = AppResources7.IdRes.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ActivitySinsangcashRefundRequestBinding((SwipeRefreshLayout) rootView, clTop,
          etAccountNumber, etPrice, ivCash, ivNowCash, llNowCash, swipeRefreshLayout, tvBankName,
          tvCashTotal, tvInfo, tvPrice, tvRefund, tvRefundAll, tvTop);
    }
    // Builds a readable package:type/name id for the message; getResourceName itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
