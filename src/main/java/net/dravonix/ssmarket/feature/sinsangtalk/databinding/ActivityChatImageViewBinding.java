/*
 * Gives typed access to the chat image viewer layout. inflate builds the view tree and passes its
 * root to bind, which looks up four children by ID and stores them with the root in final fields.
 * If any child is absent, bind throws an exception naming that child's resource, so a caller gets
 * either a complete binding or none.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.image.pinch.PinchImageView;

import resources.LayoutResources;

public final class ActivityChatImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSaveImage;

  @NonNull
  public final PinchImageView ivChatImageView;

  @NonNull
  public final ImageView ivCloseImageView;

  @NonNull
  public final TextView tvTitle;

  private ActivityChatImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSaveImage, @NonNull PinchImageView ivChatImageView,
      @NonNull ImageView ivCloseImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSaveImage = flSaveImage;
    this.ivChatImageView = ivChatImageView;
    this.ivCloseImageView = ivCloseImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_*
    // attributes are not turned into layout params; the caller must add getRoot() to a parent
    // itself.
    return bind(inflater.inflate(LayoutResources.layout.activity_chat_image_view, null, false));
  }

  @NonNull
  public static ActivityChatImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block is left early on the first failed lookup, so later lookups never run once
    // one view is missing.
    missingId: {
      id = LayoutResources.id.flSaveImage;
      FrameLayout flSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (flSaveImage == null) {
        break missingId;
      }

      id = LayoutResources.id.ivChatImageView;
      PinchImageView ivChatImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImageView == null) {
        break missingId;
      }

      id = LayoutResources.id.ivCloseImageView;
      ImageView ivCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImageView == null) {
        break missingId;
      }

      id = LayoutResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view exception below.
      return new ActivityChatImageViewBinding((FrameLayout) rootView, flSaveImage, ivChatImageView,
          ivCloseImageView, tvTitle);
    }
    // id still holds the ID whose lookup failed. For example, if flSaveImage is found but
    // ivChatImageView is not, the message names ivChatImageView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
