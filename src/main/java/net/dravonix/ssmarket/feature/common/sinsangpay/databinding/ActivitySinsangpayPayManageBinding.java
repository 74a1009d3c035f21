/*
 * Binds the pay-manage screen's layout, which is a swipe-refresh root holding one list, to typed
 * references. inflate creates the tree without a parent, and bind finds the list by id and casts
 * the root. It throws naming the list's id if the list is absent.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.AppResources;

public final class ActivitySinsangpayPayManageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySinsangpayPayManageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinsangpayPayManageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(AppResources.LayoutIds.activity_sinsangpay_pay_manage, null, false));
  }

  @NonNull
  public static ActivitySinsangpayPayManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The root doubles as the swipe container. Only rvMain was looked up before this cast, and a
      // root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivitySinsangpayPayManageBinding((SwipeRefreshLayout) rootView, rvMain,
          swipeRefreshLayout);
    }
    // Only rvMain can be missing at this point, so the message always names that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
