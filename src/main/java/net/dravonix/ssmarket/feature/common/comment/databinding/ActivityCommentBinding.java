/*
 * Binds the comment screen layout, whose root is a DrawerLayout, to typed view references. inflate
 * builds the layout with no parent and hands its root to bind. bind looks up each required child
 * by id in a fixed order and either returns a binding holding all of them or throws on the first
 * one that is missing. The root view is kept twice, as rootView for getRoot and as the public
 * drawerLayout field, and both hold the same object.
 */
package net.dravonix.ssmarket.feature.common.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.R;
import x.ViewBinding;
import x.ViewBindings;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Private and not final: bind still requires this view to exist, but only this class can reach
   * it. The same holds for fOptionView and tvNotificationChatOpen.
   */
  private CoordinatorLayout coordinatorlayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  private FrameLayout fOptionView;

  /**
   * Bound from the view with id llNotificationChatOpen.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound from the view with id rvMain.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInput;

  private TextView tvNotificationChatOpen;

  @NonNull
  public final View viewDivider;

  private ActivityCommentBinding(@NonNull DrawerLayout rootView,
      CoordinatorLayout coordinatorlayout, @NonNull DrawerLayout drawerLayout,
      FrameLayout fOptionView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvInput, TextView tvNotificationChatOpen,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.coordinatorlayout = coordinatorlayout;
    this.drawerLayout = drawerLayout;
    this.fOptionView = fOptionView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvInput = tvInput;
    this.tvNotificationChatOpen = tvNotificationChatOpen;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so adding getRoot() to a window
    // or container is left to the caller.
    return bind(inflater.inflate(R.layout.activity_comment, null, false));
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first view not
    // found, and leaving the block goes to the error path below. Example: if tvInput is absent,
    // every earlier lookup succeeded, id equals R.id.tvInput, and the message names that resource.
    missingId: {
      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      // The root itself is the drawer layout. A root of another type throws ClassCastException
      // here, after the coordinatorlayout check has already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fOptionView;
      FrameLayout fOptionView = ViewBindings.findChildViewById(rootView, id);
      if (fOptionView == null) {
        break missingId;
      }

      id = R.id.llNotificationChatOpen;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvNotificationChatOpen;
      TextView tvNotificationChatOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationChatOpen == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityCommentBinding((DrawerLayout) rootView, coordinatorlayout, drawerLayout,
          fOptionView, linearLayout, recyclerView, swipeRefreshLayout, toolbar, tvInput,
          tvNotificationChatOpen, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
