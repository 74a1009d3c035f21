/*
 * Gives typed access to a gesture-driven crop image view and an overlay view whose layout is
 * inflated straight into a caller-supplied parent. inflate adds the layout's views to that parent
 * and then binds against the parent itself, so getRoot returns the container that was passed in
 * rather than a new view. bind needs both children and throws naming the first missing id.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

public final class UcropViewBinding implements ViewBinding {
  /**
   * For bindings made by inflate, this is the parent passed in, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  private UcropViewBinding(@NonNull View rootView, @NonNull GestureCropImageView imageViewCrop,
      @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Gives a NullPointerException whose message names the parameter, before the inflater is ever
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views into parent,
    // which is why parent is then bound.
    inflater.inflate(R.layout.ucrop_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UcropViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.image_view_crop;
      GestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // No cast is applied, so any View type can serve as root, unlike bindings that require a
      // RelativeLayout.
      return new UcropViewBinding(rootView, imageViewCrop, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
