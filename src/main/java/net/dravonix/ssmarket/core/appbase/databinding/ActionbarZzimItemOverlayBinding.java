/*
 * Binds the actionbar_zzim_item_overlay layout, a RelativeLayout with a left icon, a close icon
 * and a title, to typed fields. It follows the same path as the plain item overlay binding, with
 * one extra lookup. inflate creates the tree without a parent. bind checks ivLeftIcon,
 * ivMainOverayClose and tvMainOverayTitle in that order, and either returns a full binding or
 * throws a NullPointerException naming the first missing ID.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

public final class ActionbarZzimItemOverlayBinding implements ViewBinding {
  /**
   * Public like the plain overlay's root, so callers can reach the RelativeLayout directly as well
   * as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarZzimItemOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(ResourceIds.layout.actionbar_zzim_item_overlay, null, false));
  }

  @NonNull
  public static ActionbarZzimItemOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivLeftIcon is checked first, so a layout missing it is reported under that name even if
      // the other two views are absent as well.
      id = ResourceIds.id.ivLeftIcon;
      ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.ivMainOverayClose;
      ImageView ivMainOverayClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainOverayClose == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMainOverayTitle;
      TextView tvMainOverayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainOverayTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's outer
      // element to be a RelativeLayout.
      return new ActionbarZzimItemOverlayBinding((RelativeLayout) rootView, ivLeftIcon,
          ivMainOverayClose, tvMainOverayTitle);
    }
    // id still holds the ID of the failed lookup, and its resource name goes into the message, so
    // the exception points at one view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
