/*
 * Binds a chattable-order-list layout rooted at a ConstraintLayout, exposing its buyer-button
 * containers, two ComposeViews, a RecyclerView inside a SwipeRefreshLayout, and a divider. inflate
 * expands the layout without a parent and hands it to bind. bind looks up all seven children in a
 * fixed order and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.SinsangtTalkOrderListIds;

public final class FragmentSomeSinsangtTalkChattableOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ConstraintLayout clGoToBuyerButton;

  @NonNull
  private ConstraintLayout clGoToBuyerContainer;

  @NonNull
  private ComposeView cvFilterBar;

  @NonNull
  private ComposeView cvGoTop;

  @NonNull
  private RecyclerView rvMain;

  @NonNull
  private SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  private View vDivider;

  private FragmentSomeSinsangtTalkChattableOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoToBuyerButton, @NonNull ConstraintLayout clGoToBuyerContainer,
      @NonNull ComposeView cvFilterBar, @NonNull ComposeView cvGoTop,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clGoToBuyerButton = clGoToBuyerButton;
    this.clGoToBuyerContainer = clGoToBuyerContainer;
    this.cvFilterBar = cvFilterBar;
    this.cvGoTop = cvGoTop;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeSinsangtTalkChattableOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, leaving placement to the
    // caller.
    return bind(inflater.inflate(SinsangtTalkOrderListIds.layout.fragment_some_sinsangt_talk_chattable_order_list, null, false));
  }

  @NonNull
  public static FragmentSomeSinsangtTalkChattableOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed; if
      // cvGoTop is absent, the first three lookups pass and the message names cvGoTop.
      id = SinsangtTalkOrderListIds.id.clGoToBuyerButton;
      ConstraintLayout clGoToBuyerButton = ViewBindings.findChildViewById(rootView, id);
      if (clGoToBuyerButton == null) {
        break missingId;
      }

      id = SinsangtTalkOrderListIds.id.clGoToBuyerContainer;
      ConstraintLayout clGoToBuyerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGoToBuyerContainer == null) {
        break missingId;
      }

      id = SinsangtTalkOrderListIds.id.cvFilterBar;
      ComposeView cvFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBar == null) {
        break missingId;
      }

      id = SinsangtTalkOrderListIds.id.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = SinsangtTalkOrderListIds.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = SinsangtTalkOrderListIds.id.swipeRefreshLayout;
      // Unlike a layout rooted at the refresh layout, here the SwipeRefreshLayout is found as a
      // descendant, not the root.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = SinsangtTalkOrderListIds.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentSomeSinsangtTalkChattableOrderListBinding((ConstraintLayout) rootView,
          clGoToBuyerButton, clGoToBuyerContainer, cvFilterBar, cvGoTop, rvMain, swipeRefreshLayout,
          vDivider);
    }
    // getResourceName returns the full package:type/name form, so the message names the exact view
    // id; it throws NotFoundException if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
