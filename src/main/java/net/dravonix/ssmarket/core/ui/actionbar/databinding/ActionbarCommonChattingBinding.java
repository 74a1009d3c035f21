/*
 * Binds the chatting action bar layout to typed view fields. Inflate builds the view tree from the
 * layout resource and passes its root to bind. Bind looks up each required child by id and hands
 * them all to the private constructor. The root must be a FrameLayout, and it is stored both as
 * the private root and as flActionBarContainer. If a required child is absent, bind throws a
 * NullPointerException naming the first such id.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonChattingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvInactiveTag;

  /**
   * Filled in bind from the root itself rather than from an id lookup, so any change made through
   * it also changes what getRoot returns.
   */
  @NonNull
  public final FrameLayout flActionBarContainer;

  @NonNull
  public final FrameLayout flMoveToStoreHome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatRoomMore;

  @NonNull
  public final TextView tvChatRoomName;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvMoveToStoreHome;

  private ActionbarCommonChattingBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView cvInactiveTag, @NonNull FrameLayout flActionBarContainer,
      @NonNull FrameLayout flMoveToStoreHome, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatRoomMore, @NonNull TextView tvChatRoomName,
      @NonNull TextView tvEngineerMode, @NonNull TextView tvMoveToStoreHome) {
    this.rootView = rootView;
    this.cvInactiveTag = cvInactiveTag;
    this.flActionBarContainer = flActionBarContainer;
    this.flMoveToStoreHome = flMoveToStoreHome;
    this.ivBack = ivBack;
    this.ivChatRoomMore = ivChatRoomMore;
    this.tvChatRoomName = tvChatRoomName;
    this.tvEngineerMode = tvEngineerMode;
    this.tvMoveToStoreHome = tvMoveToStoreHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false. It is used only to build the root's
   * layout parameters, and the manual addView below attaches the root when asked. With
   * attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActionbarCommonChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_common_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCommonChattingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Lookups run in this fixed order. When several views are absent, only the first one in this
    // order reaches the error message.
    missingId: {
      id = R.id.cvInactiveTag;
      ComposeView cvInactiveTag = ViewBindings.findChildViewById(rootView, id);
      if (cvInactiveTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout, ahead of the
      // remaining lookups.
      FrameLayout flActionBarContainer = (FrameLayout) rootView;

      id = R.id.flMoveToStoreHome;
      FrameLayout flMoveToStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (flMoveToStoreHome == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChatRoomMore;
      ImageView ivChatRoomMore = ViewBindings.findChildViewById(rootView, id);
      if (ivChatRoomMore == null) {
        break missingId;
      }

      id = R.id.tvChatRoomName;
      TextView tvChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoomName == null) {
        break missingId;
      }

      id = R.id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = R.id.tvMoveToStoreHome;
      TextView tvMoveToStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToStoreHome == null) {
        break missingId;
      }

      return new ActionbarCommonChattingBinding((FrameLayout) rootView, cvInactiveTag,
          flActionBarContainer, flMoveToStoreHome, ivBack, ivChatRoomMore, tvChatRoomName,
          tvEngineerMode, tvMoveToStoreHome);
    }
    // Turns the numeric id into its full resource name. For example, a missing ivBack gives
    // "Missing required view with ID: " followed by a name ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
