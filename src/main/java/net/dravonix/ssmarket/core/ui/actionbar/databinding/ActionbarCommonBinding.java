/*
 * Wraps the views of the actionbar_common layout, with no data binding involved. inflate loads the
 * layout and hands the root to bind. bind looks up each required child by id and builds the
 * binding only when all ten are present. If one is absent, it throws a NullPointerException naming
 * the resource of the first missing id, checked in field order from clCart to tvSubTitle.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

/**
 * Holds direct references to the layout's views, so callers avoid repeated findViewById calls.
 */
public final class ActionbarCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field is then known to be
   * non-null.
   */
  private ActionbarCommonBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clCart,
      @NonNull Guideline guidelineH, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivHome, @NonNull ImageView ivUnderLine,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCartCount,
      @NonNull TextView tvEngineerMode, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.guidelineH = guidelineH;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivHome = ivHome;
    this.ivUnderLine = ivUnderLine;
    this.llBackground = llBackground;
    this.tvCartCount = tvCartCount;
    this.tvEngineerMode = tvEngineerMode;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so root is the
    // layout's own root and not the parent. That is what bind expects. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCommonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so once the loop breaks out it names the view that failed.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the error path.
    // Only a complete set reaches the constructor.
    missingId: {
      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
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

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is of another type throws
      // ClassCastException.
      return new ActionbarCommonBinding((FrameLayout) rootView, clCart, guidelineH, ivBack, ivCart,
          ivHome, ivUnderLine, llBackground, tvCartCount, tvEngineerMode, tvSubTitle);
    }
    // Turns the numeric id into its resource name so the message points at the layout entry, for
    // example one ending in "id/ivHome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
