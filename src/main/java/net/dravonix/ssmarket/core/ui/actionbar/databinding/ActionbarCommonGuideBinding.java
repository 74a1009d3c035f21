/*
 * Binds the guide action bar layout to typed view fields. Inflate builds the views and passes the
 * root to bind. Bind casts that root to FrameLayout and uses it as flActionBarContainer, then
 * finds six children by id before calling the private constructor. ivBack and tvRight are typed as
 * AppCompat widgets, so the layout's views under those ids must be of those types. The first
 * missing child ends binding with a NullPointerException naming its id.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActionBarContainer;

  /**
   * Assigned from a generic lookup, so a view under this id that is not an AppCompatImageView
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvEngineerMode;

  /**
   * Typed as AppCompatTextView, so the layout must place that widget or a subclass under this id.
   */
  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  private ActionbarCommonGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flActionBarContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivUnderLine, @NonNull LinearLayout llBackground,
      @NonNull TextView tvEngineerMode, @NonNull AppCompatTextView tvRight,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.flActionBarContainer = flActionBarContainer;
    this.ivBack = ivBack;
    this.ivUnderLine = ivUnderLine;
    this.llBackground = llBackground;
    this.tvEngineerMode = tvEngineerMode;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off so the parent only supplies layout parameters. The addView below
   * attaches the root, and it needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActionbarCommonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_common_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCommonGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // The only step here that does not set id. It cannot break out, and every break follows an
      // assignment to id, so id always has a value at the error message.
      FrameLayout flActionBarContainer = (FrameLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUnderLine;
      ImageView ivUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderLine == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ActionbarCommonGuideBinding((FrameLayout) rootView, flActionBarContainer, ivBack,
          ivUnderLine, llBackground, tvEngineerMode, tvRight, tvSubTitle);
    }
    // Converts the id to its resource name. A missing tvRight, for example, yields a message
    // ending in id/tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
