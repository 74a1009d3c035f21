/*
 * Binds the research-center action bar layout, giving callers typed access to its back icon,
 * subtitle, right-hand text, underline and engineer-mode label. inflate inflates the layout
 * detached and passes it to bind. bind requires each child id in turn and either builds the
 * binding or throws for the first one that is absent. Nothing else is stored, and getRoot returns
 * the same FrameLayout that was bound.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

public final class ActionbarCommonDomeResearchCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  private FrameLayout rootFrame;

  @NonNull
  private LinearLayout llBackground;

  /**
   * Typed as AppCompatImageView, so the layout's ivBack must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  private ActionbarCommonDomeResearchCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivUnderLine, @NonNull LinearLayout llBackground,
      @NonNull TextView tvEngineerMode, @NonNull AppCompatTextView tvRight,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.ivBack = ivBack;
    this.ivUnderLine = ivUnderLine;
    this.llBackground = llBackground;
    this.tvEngineerMode = tvEngineerMode;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonDomeResearchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    Object root = null;
    // Inflated without a parent and not attached, so placement is left to the caller.
    View view = inflater.inflate(ResourceIds.layout.actionbar_common_dome_research_center, (ViewGroup) root, false);
    return bind(view);
  }

  @NonNull
  public static ActionbarCommonDomeResearchCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the throw with id still set to the view that was
    // not found, so only the first missing id in this order is reported.
    missingId: {
      // Casting the root first means a root that is not a FrameLayout fails with a
      // ClassCastException before any child is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = ResourceIds.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.ivUnderLine;
      ImageView ivUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderLine == null) {
        break missingId;
      }

      id = ResourceIds.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ActionbarCommonDomeResearchCenterBinding((FrameLayout) rootView, rootFrame, ivBack,
          ivUnderLine, llBackground, tvEngineerMode, tvRight, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
