/*
 * Binds the actionbar_common_simple layout, whose root is a FrameLayout, to four typed child
 * views. inflate builds a detached tree and passes it to bind. bind looks the children up in a
 * fixed order and constructs the binding only when every one is present. The first absent ID is
 * reported by name in a NullPointerException.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

public final class ActionbarCommonSimpleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast to FrameLayout happens in bind only after all four lookups
   * succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite the name, bind casts this view to ConstraintLayout, so the view under this ID must be
   * a ConstraintLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  private ConstraintLayout llBackground;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  private ActionbarCommonSimpleBinding(@NonNull final FrameLayout root,
      @NonNull final ImageView ivBack, @NonNull final ConstraintLayout llBackground,
      @NonNull final TextView tvEngineerMode, @NonNull final TextView tvSubTitle) {
    this.rootView = root;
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
  public static ActionbarCommonSimpleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the ID that was not found. For example,
    // with ivBack present but llBackground missing, the message names llBackground.
    int resourceId;
    resourceId = ResourceIds.id.ivBack;
    final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
    if (ivBack != null) {
      resourceId = ResourceIds.id.llBackground;
      final ConstraintLayout llBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resourceId);
      if (llBackground != null) {
        resourceId = ResourceIds.id.tvEngineerMode;
        final TextView tvEngineerMode = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
        if (tvEngineerMode != null) {
          resourceId = ResourceIds.id.tvSubTitle;
          final TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
          if (tvSubTitle != null) {
            // A root that is not a FrameLayout fails here with ClassCastException, only after all
            // children have been found.
            return new ActionbarCommonSimpleBinding((FrameLayout) rootView, ivBack, llBackground, tvEngineerMode, tvSubTitle);
          }
        }
      }
    }
    // getResourceName converts the failing ID to its entry name, or throws
    // Resources.NotFoundException if the ID is not a resource.
    final String missingId = rootView.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionbarCommonSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no parent layout params until the
    // caller adds it to a view.
    final View root = inflater.inflate(ResourceIds.layout.actionbar_common_simple, null, false);
    return bind(root);
  }
}
