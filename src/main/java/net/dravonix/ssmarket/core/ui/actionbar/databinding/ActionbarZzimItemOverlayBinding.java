/*
 * Binds the views of the actionbar_zzim_item_overlay layout: inflate builds the view tree and
 * passes its root to bind. bind finds the left icon, the close image and the title text by id and
 * wraps them with the root in one immutable object. If any child is absent it stops at the first
 * one missing and throws instead. Callers then use the public final fields, all three guaranteed
 * non-null, and getRoot for the RelativeLayout.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarZzimItemOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.ivLeftIcon, the first child that bind checks.
   */
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivMainOverayClose;

  @NonNull
  public final TextView tvMainOverayTitle;

  private ActionbarZzimItemOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivMainOverayClose,
      @NonNull TextView tvMainOverayTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivMainOverayClose = ivMainOverayClose;
    this.tvMainOverayTitle = tvMainOverayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarZzimItemOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarZzimItemOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step, so attaching is left to the explicit
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_zzim_item_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarZzimItemOverlayBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in field order, so the first missing one is reported. For example,
      // with ivLeftIcon present and ivMainOverayClose absent, id holds R.id.ivMainOverayClose and
      // the message ends with its full resource name in the form package:id/ivMainOverayClose.
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivMainOverayClose;
      ImageView ivMainOverayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMainOverayClose == null) {
        break missingId;
      }

      id = R.id.tvMainOverayTitle;
      TextView tvMainOverayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainOverayTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // three children were found.
      return new ActionbarZzimItemOverlayBinding((RelativeLayout) rootView, ivLeftIcon,
          ivMainOverayClose, tvMainOverayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
