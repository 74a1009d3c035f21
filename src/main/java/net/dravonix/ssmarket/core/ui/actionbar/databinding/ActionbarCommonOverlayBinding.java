/*
 * Binds the overlay action bar layout to typed view fields, including a nested binding for the
 * included layout under icOverlay. Inflate creates the views and passes the root to bind. Bind
 * finds each required child by id in a fixed order and reuses the root as flActionBarContainer. It
 * builds the nested binding as soon as the included view is found. Any missing child stops binding
 * with a NullPointerException naming its resource id. A failure inside the nested bind propagates
 * out before the later lookups.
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

public final class ActionbarCommonOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final FrameLayout flActionBarContainer;

  @NonNull
  public final Guideline guidelineH;

  /**
   * A separate binding over the included layout. Its views are reached through this field rather
   * than as direct fields of this class.
   */
  @NonNull
  public final ActionbarItemOverlayBinding icOverlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivListGrid;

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

  private ActionbarCommonOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull FrameLayout flActionBarContainer,
      @NonNull Guideline guidelineH, @NonNull ActionbarItemOverlayBinding icOverlay,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivListGrid,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivUnderLine,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCartCount,
      @NonNull TextView tvEngineerMode, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.flActionBarContainer = flActionBarContainer;
    this.guidelineH = guidelineH;
    this.icOverlay = icOverlay;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivListGrid = ivListGrid;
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
  public static ActionbarCommonOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false, so only its layout parameters apply.
   * The manual addView attaches the root when requested, and it needs a non-null parent in that
   * case.
   */
  @NonNull
  public static ActionbarCommonOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_common_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCommonOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Lookups run in this order, and the id left at a break is the first absent view in it.
    missingId: {
      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      // Cast happens between lookups. A root that is not a FrameLayout fails here with
      // ClassCastException, before guidelineH is checked.
      FrameLayout flActionBarContainer = (FrameLayout) rootView;

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.icOverlay;
      // Looked up as a plain View because it is handed whole to the nested binding's bind rather
      // than used directly.
      View icOverlay = ViewBindings.findChildViewById(rootView, id);
      if (icOverlay == null) {
        break missingId;
      }
      // Runs before ivBack and the other views are checked. Any exception from the nested bind
      // leaves this method unchanged and hides later missing views.
      ActionbarItemOverlayBinding binding_icOverlay = ActionbarItemOverlayBinding.bind(icOverlay);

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

      id = R.id.ivListGrid;
      ImageView ivListGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivListGrid == null) {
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

      return new ActionbarCommonOverlayBinding((FrameLayout) rootView, clCart,
          flActionBarContainer, guidelineH, binding_icOverlay, ivBack, ivCart, ivListGrid,
          ivRightIcon, ivUnderLine, llBackground, tvCartCount, tvEngineerMode, tvSubTitle);
    }
    // For example, with ivListGrid absent, the message ends with the resource name containing
    // id/ivListGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
