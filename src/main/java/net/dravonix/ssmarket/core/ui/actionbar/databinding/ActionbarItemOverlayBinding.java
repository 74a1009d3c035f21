/*
 * Binds the views of the actionbar_item_overlay layout: inflate builds the view tree and passes
 * its root to bind, which finds the close image and the title text by id. bind then wraps both
 * children and the root in one immutable object, or throws if either child is absent. Callers
 * reach the children through the public final fields and the root through getRoot.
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

public final class ActionbarItemOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarItemOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarItemOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout params, and
    // the attach happens below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_item_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarItemOverlayBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The cast requires the root to be a RelativeLayout, and any other view type throws
      // ClassCastException.
      return new ActionbarItemOverlayBinding((RelativeLayout) rootView, ivMainOverayClose,
          tvMainOverayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
