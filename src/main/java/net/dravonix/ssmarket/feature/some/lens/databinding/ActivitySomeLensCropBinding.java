/*
 * Turns the crop screen layout into a typed object holding its child views. inflate builds the
 * tree and passes its root to bind, which resolves each required child by id in a fixed order. It
 * either returns the filled binding or throws an exception naming the first missing id. The root
 * is cast to ConstraintLayout and returned by getRoot.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.crop.ImageCropView;

import app.network.SomeLensResources;

public final class ActivitySomeLensCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvButton;

  @NonNull
  public final ComposeView cvSwitch;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is typed as the app's ImageCropView, so the view under the ivImage id must be that
   * class or a subclass.
   */
  @NonNull
  public final ImageCropView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  private TextView tvMessage1;

  @NonNull
  public final ConstraintLayout topContent;

  private ActivitySomeLensCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topContent,
      @NonNull ComposeView cvButton, @NonNull ComposeView cvSwitch, @NonNull ImageView ivClose,
      @NonNull ImageCropView ivImage, @NonNull ImageView ivInfo, @NonNull ImageView ivRotate,
      @NonNull TextView tvMessage1) {
    this.rootView = rootView;
    this.topContent = topContent;
    this.cvButton = cvButton;
    this.cvSwitch = cvSwitch;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.ivRotate = ivRotate;
    this.tvMessage1 = tvMessage1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeLensCropBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout id comes from the app's R class while the view ids come from SomeLensResources,
    // so both must describe the same layout for bind to succeed.
    return bind(inflater.inflate(net.dravonix.ssmarket.R.layout.activity_some_lens_crop, null, false));
  }

  @NonNull
  public static ActivitySomeLensCropBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control jumps past this block with id unchanged. For example, if
    // only cvSwitch is absent, topContent and cvButton resolve first and the message then names
    // cvSwitch.
    missingId: {
      id = SomeLensResources.ViewIds.clTopContent;
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.cvButton;
      ComposeView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.cvSwitch;
      ComposeView cvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitch == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.ivImage;
      // findChildViewById is generic, so the ImageCropView type is taken from this declaration; a
      // view of another class under this id would fail with ClassCastException.
      ImageCropView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.tvMessage1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      // The cast is reached only after all eight lookups succeed, so a wrongly typed root is
      // reported only when every child exists.
      return new ActivitySomeLensCropBinding((ConstraintLayout) rootView, topContent, cvButton,
          cvSwitch, ivClose, ivImage, ivInfo, ivRotate, tvMessage1);
    }
    // The resource name reported is the one for id's value at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
