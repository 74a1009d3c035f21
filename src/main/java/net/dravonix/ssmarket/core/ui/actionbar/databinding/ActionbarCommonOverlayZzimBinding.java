/*
 * Binds the overlay action bar layout that includes the zzim item overlay to typed view fields.
 * Inflate creates the views and passes the root to bind. Bind finds each required child by id in a
 * fixed order, and the FrameLayout root doubles as flActionBarContainer. The included view under
 * icZzimOverlay gets its own nested binding, built as soon as that view is found. The first absent
 * child ends binding with a NullPointerException carrying its resource name.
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

public final class ActionbarCommonOverlayZzimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final FrameLayout flActionBarContainer;

  @NonNull
  public final Guideline guidelineH;

  /**
   * Nested binding over the included layout. Views inside it are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final ActionbarZzimItemOverlayBinding icZzimOverlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  /**
   * Required by bind. A layout lacking this id fails binding with ivLeftIcon named in the message.
   */
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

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

  private ActionbarCommonOverlayZzimBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull FrameLayout flActionBarContainer,
      @NonNull Guideline guidelineH, @NonNull ActionbarZzimItemOverlayBinding icZzimOverlay,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivUnderLine,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCartCount,
      @NonNull TextView tvEngineerMode, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.flActionBarContainer = flActionBarContainer;
    this.guidelineH = guidelineH;
    this.icZzimOverlay = icZzimOverlay;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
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
  public static ActionbarCommonOverlayZzimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach off, so it supplies only layout parameters.
   * The root is attached by the addView below, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static ActionbarCommonOverlayZzimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_common_overlay_zzim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCommonOverlayZzimBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Each lookup stores its id before checking the result, so the error message names exactly the
    // view that stopped binding.
    missingId: {
      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      // ClassCastException arises here if the root is not a FrameLayout, after clCart is found and
      // before guidelineH is checked.
      FrameLayout flActionBarContainer = (FrameLayout) rootView;

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.icZzimOverlay;
      // Kept as a plain View because the nested binding's bind takes the included layout's root as
      // a whole.
      View icZzimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (icZzimOverlay == null) {
        break missingId;
      }
      // Built before the remaining lookups. An exception from this nested bind propagates
      // unchanged, and absent views later in the order are then not reported.
      ActionbarZzimItemOverlayBinding binding_icZzimOverlay = ActionbarZzimItemOverlayBinding.bind(icZzimOverlay);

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

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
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

      // Reached only when every lookup has succeeded. The nested binding goes in place of the raw
      // included view.
      return new ActionbarCommonOverlayZzimBinding((FrameLayout) rootView, clCart,
          flActionBarContainer, guidelineH, binding_icZzimOverlay, ivBack, ivCart, ivLeftIcon,
          ivRightIcon, ivUnderLine, llBackground, tvCartCount, tvEngineerMode, tvSubTitle);
    }
    // For example, with tvSubTitle absent, getResourceName gives a name ending in id/tvSubTitle,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
