/*
 * Holds the views of the upload-goods action bar layout under a FrameLayout root: a ComposeView, a
 * back ImageView, a ConstraintLayout background and two TextViews. inflate creates the layout from
 * the app's R layout id with no parent and passes the root to bind. bind looks up children by
 * DomeUploadResources ids in a fixed order. It returns a new instance only when all five are
 * found; otherwise it throws a NullPointerException that names the first missing id.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.DomeUploadResources;

public final class ActionbarCommonDomeUploadGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvTempSavedButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public ConstraintLayout llBackground;

  @NonNull
  public TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  private ActionbarCommonDomeUploadGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView cvTempSavedButton, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llBackground, @NonNull TextView tvEngineerMode,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.cvTempSavedButton = cvTempSavedButton;
    this.ivBack = ivBack;
    this.llBackground = llBackground;
    this.tvEngineerMode = tvEngineerMode;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonDomeUploadGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(net.dravonix.ssmarket.R.layout.actionbar_common_dome_upload_goods, null, false));
  }

  @NonNull
  public static ActionbarCommonDomeUploadGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup exits this block with id still set to that view's id. For example, if ivBack
    // is missing, llBackground and the later ids are skipped and the message names ivBack.
    missingId: {
      id = DomeUploadResources.Id.cvTempSavedButton;
      ComposeView cvTempSavedButton = ViewBindings.findChildViewById(rootView, id);
      if (cvTempSavedButton == null) {
        break missingId;
      }

      id = DomeUploadResources.Id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = DomeUploadResources.Id.llBackground;
      ConstraintLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = DomeUploadResources.Id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = DomeUploadResources.Id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type fails here with
      // ClassCastException.
      return new ActionbarCommonDomeUploadGoodsBinding((FrameLayout) rootView, cvTempSavedButton,
          ivBack, llBackground, tvEngineerMode, tvSubTitle);
    }
    // getResourceName maps the int id to its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
