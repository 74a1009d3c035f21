/*
 * Wraps the inflated chatting action bar and gives callers typed references to its back button,
 * room name, more button, store-home link and related views. inflate creates the tree without a
 * parent and hands it to bind. bind checks each required child in a fixed order and throws, naming
 * the first one that is absent. The resulting binding keeps only references, and getRoot returns
 * the top FrameLayout for the caller to attach.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

public final class ActionbarCommonChattingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the same FrameLayout as rootView, because bind passes the root itself for both.
   */
  @NonNull
  private FrameLayout rootFrame;

  /**
   * Private, so code outside this class cannot reach the background layout through this binding.
   */
  @NonNull
  private LinearLayout llBackground;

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
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout flMoveToStoreHome,
      @NonNull ImageView ivBack, @NonNull ImageView ivChatRoomMore,
      @NonNull LinearLayout llBackground, @NonNull TextView tvChatRoomName,
      @NonNull TextView tvEngineerMode, @NonNull TextView tvMoveToStoreHome) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.flMoveToStoreHome = flMoveToStoreHome;
    this.ivBack = ivBack;
    this.ivChatRoomMore = ivChatRoomMore;
    this.llBackground = llBackground;
    this.tvChatRoomName = tvChatRoomName;
    this.tvEngineerMode = tvEngineerMode;
    this.tvMoveToStoreHome = tvMoveToStoreHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonChattingBinding inflate(@NonNull LayoutInflater inflater) {
    Object root = null;
    // With no parent and attach set to false, the returned root stays detached and must be added
    // by the caller.
    View view = inflater.inflate(ResourceIds.layout.actionbar_common_chatting, (ViewGroup) root, false);
    return bind(view);
  }

  @NonNull
  public static ActionbarCommonChattingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every null result breaks out of this block with id left at that lookup's id, so the
    // exception below names the first missing view in this order. For example, a layout lacking
    // ivChatRoomMore fails only after flMoveToStoreHome and ivBack have been found.
    missingId: {
      // The root itself serves as rootFrame, so it is never null and needs no lookup. A root that
      // is not a FrameLayout throws a ClassCastException here, before any child is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = ResourceIds.id.flMoveToStoreHome;
      FrameLayout flMoveToStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (flMoveToStoreHome == null) {
        break missingId;
      }

      id = ResourceIds.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.ivChatRoomMore;
      ImageView ivChatRoomMore = ViewBindings.findChildViewById(rootView, id);
      if (ivChatRoomMore == null) {
        break missingId;
      }

      id = ResourceIds.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.tvChatRoomName;
      TextView tvChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoomName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMoveToStoreHome;
      TextView tvMoveToStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToStoreHome == null) {
        break missingId;
      }

      return new ActionbarCommonChattingBinding((FrameLayout) rootView, rootFrame,
          flMoveToStoreHome, ivBack, ivChatRoomMore, llBackground, tvChatRoomName, tvEngineerMode,
          tvMoveToStoreHome);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
