/*
 * Binds the layout of the sinsang-cash refund request screen to typed references: text fields for
 * account number and amount, refund buttons, balance texts and images. bind casts the root to a
 * SwipeRefreshLayout and looks up thirteen child views by id in declaration order. It builds the
 * holder only when all of them exist, and otherwise throws an exception naming the first id that
 * is absent.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;

import x.AppResources;

public final class ActivitySinsangcashRefundRequestBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivNowCash;

  @NonNull
  private LinearLayout llNowCash;

  @NonNull
  public final RippleTextView rtvRefund;

  @NonNull
  public final RippleTextView rtvRefundAll;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCashTotal;

  @NonNull
  private TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  private TextView tvTop;

  /**
   * Private, so instances come only from bind once all thirteen lookups have returned non-null.
   * rootView and swipeRefreshLayout hold the same object.
   */
  private ActivitySinsangcashRefundRequestBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etAccountNumber,
      @NonNull EditText etPrice, @NonNull ImageView ivCash, @NonNull ImageView ivNowCash,
      @NonNull LinearLayout llNowCash, @NonNull RippleTextView rtvRefund,
      @NonNull RippleTextView rtvRefundAll, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBankName, @NonNull TextView tvCashTotal, @NonNull TextView tvInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etAccountNumber = etAccountNumber;
    this.etPrice = etPrice;
    this.ivCash = ivCash;
    this.ivNowCash = ivNowCash;
    this.llNowCash = llNowCash;
    this.rtvRefund = rtvRefund;
    this.rtvRefundAll = rtvRefundAll;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBankName = tvBankName;
    this.tvCashTotal = tvCashTotal;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinsangcashRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached, so adding it to the screen is the
    // caller's job.
    return bind(inflater.inflate(AppResources.LayoutIds.activity_sinsangcash_refund_request, null, false));
  }

  @NonNull
  public static ActivitySinsangcashRefundRequestBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always identifies the view whose lookup ran last, which
    // is the missing one when the block is left early.
    int id;
    // Leaving this block by break is the only way to reach the exception. Falling off its end
    // cannot happen, because the block ends with a return.
    missingId: {
      id = AppResources.ViewIds.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivNowCash;
      ImageView ivNowCash = ViewBindings.findChildViewById(rootView, id);
      if (ivNowCash == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llNowCash;
      LinearLayout llNowCash = ViewBindings.findChildViewById(rootView, id);
      if (llNowCash == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rtvRefund;
      RippleTextView rtvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rtvRefund == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rtvRefundAll;
      RippleTextView rtvRefundAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvRefundAll == null) {
        break missingId;
      }

      // Eight lookups, from clTop through rtvRefundAll, must already have succeeded. A root of any
      // other type fails here with ClassCastException, not with the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = AppResources.ViewIds.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCashTotal;
      TextView tvCashTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTotal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeRefreshLayout, so both refer
      // to one view.
      return new ActivitySinsangcashRefundRequestBinding((SwipeRefreshLayout) rootView, clTop,
          etAccountNumber, etPrice, ivCash, ivNowCash, llNowCash, rtvRefund, rtvRefundAll,
          swipeRefreshLayout, tvBankName, tvCashTotal, tvInfo, tvPrice, tvTop);
    }
    // The full package:type/entry resource name goes into the message. If several views are
    // absent, only the earliest in lookup order is named, for example etAccountNumber ahead of
    // tvTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
