/*
 * Binds the views of the OCR crop screen layout to typed fields. inflate() inflates the layout
 * with no parent and passes the root to bind(). bind() looks up each required child by ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find.
 * Fields are set once in the private constructor, so instances come only from inflate() or bind().
 */
package net.dravonix.ssmarket.feature.common.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.crop.ImageCropView;

import app.network.ResourceIds7;

public final class ActivitySomeCreditOcrCropBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind() casts the view it receives to ConstraintLayout, so the
   * layout's root must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ComposeView cvButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageCropView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  private TextView tvMessage;

  private ActivitySomeCreditOcrCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopContent, @NonNull ComposeView cvButton,
      @NonNull ImageView ivClose, @NonNull ImageCropView ivImage, @NonNull ImageView ivInfo,
      @NonNull ImageView ivRotate, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clTopContent = clTopContent;
    this.cvButton = cvButton;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.ivRotate = ivRotate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeCreditOcrCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached root whose layout params are not
    // generated from a parent; the caller attaches getRoot() itself.
    return bind(inflater.inflate(ResourceIds7.LayoutIds.activity_some_credit_ocr_crop, null, false));
  }

  @NonNull
  public static ActivitySomeCreditOcrCropBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor, so reaching the return means all eight children were found.
    missingId: {
      id = ResourceIds7.ViewIds.clTopContent;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup; the local's type fixes the expected class.
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = ResourceIds7.ViewIds.cvButton;
      ComposeView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = ResourceIds7.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds7.ViewIds.ivImage;
      ImageCropView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds7.ViewIds.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = ResourceIds7.ViewIds.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = ResourceIds7.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds7.ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivitySomeCreditOcrCropBinding((ConstraintLayout) rootView, clTopContent, cvButton,
          ivClose, ivImage, ivInfo, ivRotate, swipeRefreshLayout, tvMessage);
    }
    // For example, if ivRotate is absent, id still holds ViewIds.ivRotate, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
