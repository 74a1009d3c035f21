/*
 * Binds the actionbar_item_overlay layout, a RelativeLayout holding a close icon and a title, to
 * typed fields. inflate creates the layout without a parent and passes it to bind. bind looks up
 * the close icon first and then the title. If either is missing, it throws a NullPointerException
 * naming the first one it cannot find, so it never returns a partial binding.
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

public final class ActionbarItemOverlayBinding implements ViewBinding {
  /**
   * Unlike the root in the main actionbar bindings, this root is public, so callers may use it
   * directly as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainOverayClose;

  @NonNull
  public final TextView tvMainOverayTitle;

  private ActionbarItemOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainOverayClose, @NonNull TextView tvMainOverayTitle) {
    this.rootView = rootView;
    this.ivMainOverayClose = ivMainOverayClose;
    this.tvMainOverayTitle = tvMainOverayTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarItemOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(ResourceIds.layout.actionbar_item_overlay, null, false));
  }

  @NonNull
  public static ActionbarItemOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ActionbarItemOverlayBinding((RelativeLayout) rootView, ivMainOverayClose,
          tvMainOverayTitle);
    }
    // On a miss, id still holds the failing ID. Because the close icon is checked first, it is the
    // view named when both it and the title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
