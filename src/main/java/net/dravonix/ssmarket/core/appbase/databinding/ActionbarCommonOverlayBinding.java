/*
 * Binds the actionbar_common_overlay layout, whose root is a FrameLayout, to typed view fields.
 * inflate builds the layout with no parent and hands its root to bind. bind looks up each required
 * child by ID in a fixed order and wraps the included overlay view in its own binding. It calls
 * the private constructor only after every lookup has succeeded. The first ID that is not found
 * ends the chain and is reported by resource name in a NullPointerException.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

public final class ActionbarCommonOverlayBinding implements ViewBinding {
  /**
   * The layout's root and the value getRoot returns; bind also passes this same view in as
   * flBackBtn.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  /**
   * Not looked up by ID: bind passes the root FrameLayout here, so this field and rootView refer
   * to the same view.
   */
  @NonNull
  private FrameLayout flBackBtn;

  @NonNull
  private Guideline guidelineH;

  /**
   * Holds the binding built from the included overlay view, not the raw view, so callers reach the
   * overlay's children through its fields.
   */
  @NonNull
  public final ActionbarItemOverlayBinding icOverlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  private ImageView ivCart;

  @NonNull
  private ImageView ivListGrid;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  private LinearLayout llBackground;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null; it stores the
   * references without checking them again.
   */
  private ActionbarCommonOverlayBinding(@NonNull final FrameLayout root,
      @NonNull final ConstraintLayout clCart, @NonNull final FrameLayout flBackBtn,
      @NonNull final Guideline guidelineH, @NonNull final ActionbarItemOverlayBinding icOverlay,
      @NonNull final ImageView ivBack, @NonNull final ImageView ivCart,
      @NonNull final ImageView ivListGrid, @NonNull final ImageView ivRightIcon,
      @NonNull final ImageView ivUnderLine, @NonNull final LinearLayout llBackground,
      @NonNull final TextView tvCartCount, @NonNull final TextView tvEngineerMode,
      @NonNull final TextView tvSubTitle) {
    this.rootView = root;
    this.clCart = clCart;
    this.flBackBtn = flBackBtn;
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
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonOverlayBinding bind(@NonNull View rootView) {
    // Overwritten just before each lookup, so when the chain falls through it still holds the ID
    // that came back null. For example, if clCart and guidelineH are found but icOverlay is not,
    // the error names icOverlay, and later IDs are never searched.
    int resourceId;
    resourceId = ResourceIds.id.clCart;
    final ConstraintLayout clCart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resourceId);
    if (clCart != null) {
      // This cast runs only after clCart is found, and throws ClassCastException if the view
      // passed in is not a FrameLayout.
      final FrameLayout root = (FrameLayout) rootView;
      resourceId = ResourceIds.id.guidelineH;
      final Guideline guidelineH = (Guideline) ViewBindings.findChildViewById(rootView, resourceId);
      if (guidelineH != null) {
        resourceId = ResourceIds.id.icOverlay;
        final View icOverlay = ViewBindings.findChildViewById(rootView, resourceId);
        if (icOverlay != null) {
          // The included view is bound only once it is known to exist; any exception thrown by the
          // child bind is not caught here and leaves this method.
          final ActionbarItemOverlayBinding binding_icOverlay = ActionbarItemOverlayBinding.bind(icOverlay);
          resourceId = ResourceIds.id.ivBack;
          final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
          if (ivBack != null) {
            resourceId = ResourceIds.id.ivCart;
            final ImageView ivCart = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (ivCart != null) {
              resourceId = ResourceIds.id.ivListGrid;
              final ImageView ivListGrid = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
              if (ivListGrid != null) {
                resourceId = ResourceIds.id.ivRightIcon;
                final ImageView ivRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
                if (ivRightIcon != null) {
                  resourceId = ResourceIds.id.ivUnderLine;
                  final ImageView ivUnderLine = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
                  if (ivUnderLine != null) {
                    resourceId = ResourceIds.id.llBackground;
                    final LinearLayout llBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, resourceId);
                    if (llBackground != null) {
                      resourceId = ResourceIds.id.tvCartCount;
                      final TextView tvCartCount = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                      if (tvCartCount != null) {
                        resourceId = ResourceIds.id.tvEngineerMode;
                        final TextView tvEngineerMode = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                        if (tvEngineerMode != null) {
                          resourceId = ResourceIds.id.tvSubTitle;
                          final TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                          if (tvSubTitle != null) {
                            // root fills both the rootView and flBackBtn parameters.
                            return new ActionbarCommonOverlayBinding(root, clCart, root, guidelineH, binding_icOverlay, ivBack, ivCart, ivListGrid, ivRightIcon, ivUnderLine, llBackground, tvCartCount, tvEngineerMode, tvSubTitle);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached on the first null lookup. getResourceName turns the stored ID into its resource
    // entry name for the message, and throws Resources.NotFoundException instead if the ID matches
    // no resource.
    final String missingId = rootView.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionbarCommonOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a parent, so the caller must add it to a view hierarchy.
    final View root = inflater.inflate(ResourceIds.layout.actionbar_common_overlay, null, false);
    return bind(root);
  }
}
