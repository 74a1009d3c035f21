/*
 * Ties the views of the inflated order-list layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * then casts the root to ConstraintLayout. If a child cannot be found, bind throws a
 * NullPointerException naming the first missing id. So a layout edit that drops or renames any of
 * these ids fails at inflation time rather than leaving a null field behind.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.egf;

public final class FragmentSomeOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderAlarmTalk;

  @NonNull
  public final ConstraintLayout clOrderAlarmTalkButton;

  @NonNull
  public final ComposeView cvFilterBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  private View vDivider;

  /**
   * Reached only from bind, after all six child lookups have succeeded, so every field it sets is
   * non-null.
   */
  private FragmentSomeOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderAlarmTalk,
      @NonNull ConstraintLayout clOrderAlarmTalkButton, @NonNull ComposeView cvFilterBar,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clOrderAlarmTalk = clOrderAlarmTalk;
    this.clOrderAlarmTalkButton = clOrderAlarmTalkButton;
    this.cvFilterBar = cvFilterBar;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent by hand only when asked.
    // The binding's root is therefore always the inflated view itself, never the parent. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(egf.b.fragment_some_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Lookups run in this fixed order, so the error names the earliest absent view. For example,
    // if both rvMain and vDivider are missing, the message reports rvMain.
    missingId: {
      id = egf.d.clOrderAlarmTalk;
      ConstraintLayout clOrderAlarmTalk = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAlarmTalk == null) {
        break missingId;
      }

      id = egf.d.clOrderAlarmTalkButton;
      ConstraintLayout clOrderAlarmTalkButton = ViewBindings.findChildViewById(rootView, id);
      if (clOrderAlarmTalkButton == null) {
        break missingId;
      }

      id = egf.d.cvFilterBar;
      ComposeView cvFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBar == null) {
        break missingId;
      }

      id = egf.d.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = egf.d.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = egf.d.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSomeOrderListBinding((ConstraintLayout) rootView, clOrderAlarmTalk,
          clOrderAlarmTalkButton, cvFilterBar, rvMain, swipeRefreshLayout, vDivider);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
