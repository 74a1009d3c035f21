/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView, so callers get typed
 * views without repeated lookups. inflate expands the layout unattached and passes it to bind,
 * which finds the required child, casts the root and builds the binding; a missing child ends in a
 * NullPointerException naming its resource.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.SinsangpayPayManageIds;

public final class ActivitySinsangpayPayManageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  private RecyclerView rvMain;

  @NonNull
  private SwipeRefreshLayout swipeRefreshLayout;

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
    // A null parent with attachToRoot false leaves attaching the root view to the caller.
    return bind(inflater.inflate(SinsangpayPayManageIds.layout.activity_sinsangpay_pay_manage, null, false));
  }

  @NonNull
  public static ActivitySinsangpayPayManageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and reaches the throw with id still
    // holding the view that was not found.
    missingId: {
      id = SinsangpayPayManageIds.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, so rootView and swipeRefreshLayout are the
      // same object; a root of any other type fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivitySinsangpayPayManageBinding((SwipeRefreshLayout) rootView, rvMain,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
