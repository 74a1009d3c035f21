/*
 * Turns the camera screen layout into a typed object holding its child views. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id and either returns a binding that holds them all or throws an exception naming the
 * first id it could not find. The root is cast to ConstraintLayout and stored twice, as the value
 * getRoot returns and as rootLayout.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.SomeLensResources;

public final class ActivitySomeLensCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under the clBottomContent id; the field name differs from the id it was
   * looked up by.
   */
  @NonNull
  private ConstraintLayout contentRoot;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final PreviewView pvPreview;

  @NonNull
  private TextView tvMessage;

  /**
   * Holds the view found under the clTopContent id.
   */
  @NonNull
  public final ConstraintLayout topContent;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  private ActivitySomeLensCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull ConstraintLayout topContent,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivButton,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlash, @NonNull ImageView ivImage,
      @NonNull ImageView ivInfo, @NonNull PreviewView pvPreview, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.topContent = topContent;
    this.rootLayout = rootLayout;
    this.ivButton = ivButton;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.pvPreview = pvPreview;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeLensCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false means the root's XML layout parameters are not
    // applied until the caller adds getRoot() to a container.
    return bind(inflater.inflate(SomeLensResources.LayoutIds.activity_some_lens_camera, null, false));
  }

  @NonNull
  public static ActivitySomeLensCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so the exception names that view. Lookups run in the order written, so if both
    // clBottomContent and ivClose are missing, only clBottomContent is reported.
    missingId: {
      id = SomeLensResources.ViewIds.clBottomContent;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.clTopContent;
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // The root is not looked up by id, so it has no missing-view check; a root that is not a
      // ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = SomeLensResources.ViewIds.ivButton;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.pvPreview;
      PreviewView pvPreview = ViewBindings.findChildViewById(rootView, id);
      if (pvPreview == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so getRoot() and the
      // rootLayout field refer to one view.
      return new ActivitySomeLensCameraBinding(rootLayout, contentRoot, topContent, rootLayout,
          ivButton, ivClose, ivFlash, ivImage, ivInfo, pvPreview, tvMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // only runs after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
