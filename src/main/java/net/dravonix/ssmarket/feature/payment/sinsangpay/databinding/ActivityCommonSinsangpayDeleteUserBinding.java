/*
 * Binds a view tree whose root is a SwipeRefreshLayout to typed references for one image child and
 * three text children, finding each child by id. inflate builds the tree from a layout with no
 * parent and passes it to bind. bind either returns a filled instance or throws, naming the first
 * child it could not find. The root view serves as both rootView and swipeRefreshLayout.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.ResourceIds21;

public final class ActivityCommonSinsangpayDeleteUserBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;
  private ImageView ivMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvDelete;

  private TextView tvMain;

  private TextView tvSub;

  private ActivityCommonSinsangpayDeleteUserBinding(@NonNull SwipeRefreshLayout rootView,
      ImageView ivMain, SwipeRefreshLayout swipeRefreshLayout, TextView tvDelete, TextView tvMain,
      TextView tvSub) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDelete = tvDelete;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSinsangpayDeleteUserBinding bind(@NonNull View view) {
    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several children are missing, the message names the
      // first one in the order ivMain, tvDelete, tvMain, tvSub.
      id = ResourceIds21.Id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(view, id);
      if (ivMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after ivMain has already been found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;

      id = ResourceIds21.Id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(view, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds21.Id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(view, id);
      if (tvMain == null) {
        break missingId;
      }

      id = ResourceIds21.Id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(view, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ActivityCommonSinsangpayDeleteUserBinding((SwipeRefreshLayout) view, ivMain,
          swipeRefreshLayout, tvDelete, tvMain, tvSub);
    }
    // This line is reached only through a break, so id still holds the resource id of the missing
    // child; getResourceName turns it into its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCommonSinsangpayDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached, so the
    // caller must add it to a window or container itself.
    View root = inflater.inflate(ResourceIds21.Layout2.activity_common_sinsangpay_delete_user, null, false);
    return bind(root);
  }
}
