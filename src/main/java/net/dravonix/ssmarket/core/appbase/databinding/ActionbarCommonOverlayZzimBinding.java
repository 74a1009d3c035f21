/*
 * Binds the actionbar_common_overlay_zzim layout, whose root is a FrameLayout, to typed view
 * fields. The nested included view is wrapped in ActionbarZzimItemOverlayBinding, and a left icon
 * lookup comes in place of a list/grid one. inflate creates the detached root and defers to bind.
 * bind checks the children in a fixed nested order and builds the binding only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActionbarCommonOverlayZzimBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; it doubles as flBackBtn.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  /**
   * bind never searches for this ID; it receives the root view, so flBackBtn == rootView.
   */
  @NonNull
  private FrameLayout flBackBtn;

  @NonNull
  private Guideline guidelineH;

  /**
   * A child binding created from the included view found under icZzimOverlay, giving typed access
   * to that view's own children.
   */
  @NonNull
  public final ActionbarZzimItemOverlayBinding icZzimOverlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  private ImageView ivCart;

  @NonNull
  public final ImageView ivLeftIcon;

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
   * Private so that instances come only from bind, which guarantees every argument is non-null
   * before this runs.
   */
  private ActionbarCommonOverlayZzimBinding(@NonNull final FrameLayout root,
      @NonNull final ConstraintLayout clCart, @NonNull final FrameLayout flBackBtn,
      @NonNull final Guideline guidelineH,
      @NonNull final ActionbarZzimItemOverlayBinding icZzimOverlay, @NonNull final ImageView ivBack,
      @NonNull final ImageView ivCart, @NonNull final ImageView ivLeftIcon,
      @NonNull final ImageView ivRightIcon, @NonNull final ImageView ivUnderLine,
      @NonNull final LinearLayout llBackground, @NonNull final TextView tvCartCount,
      @NonNull final TextView tvEngineerMode, @NonNull final TextView tvSubTitle) {
    this.rootView = root;
    this.clCart = clCart;
    this.flBackBtn = flBackBtn;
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
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonOverlayZzimBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; because each assignment precedes its lookup, after a failed
    // lookup it identifies the missing view. For example, a root lacking ivLeftIcon makes the
    // message name ivLeftIcon even though ivBack and ivCart were found.
    int resourceId;
    resourceId = ResourceIds.id.clCart;
    final ConstraintLayout clCart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resourceId);
    if (clCart != null) {
      // The FrameLayout cast happens after the clCart check, so a root of another type raises
      // ClassCastException here rather than the missing-view error.
      final FrameLayout root = (FrameLayout) rootView;
      resourceId = ResourceIds.id.guidelineH;
      final Guideline guidelineH = (Guideline) ViewBindings.findChildViewById(rootView, resourceId);
      if (guidelineH != null) {
        resourceId = ResourceIds.id.icZzimOverlay;
        final View icZzimOverlay = ViewBindings.findChildViewById(rootView, resourceId);
        if (icZzimOverlay != null) {
          // The nested bind runs as soon as its view is found, before the remaining lookups;
          // exceptions from it pass straight out of this method.
          final ActionbarZzimItemOverlayBinding binding_icZzimOverlay = ActionbarZzimItemOverlayBinding.bind(icZzimOverlay);
          resourceId = ResourceIds.id.ivBack;
          final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
          if (ivBack != null) {
            resourceId = ResourceIds.id.ivCart;
            final ImageView ivCart = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (ivCart != null) {
              resourceId = ResourceIds.id.ivLeftIcon;
              final ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
              if (ivLeftIcon != null) {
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
                            // The same root object is passed twice, as rootView and as flBackBtn.
                            return new ActionbarCommonOverlayZzimBinding(root, clCart, root, guidelineH, binding_icZzimOverlay, ivBack, ivCart, ivLeftIcon, ivRightIcon, ivUnderLine, llBackground, tvCartCount, tvEngineerMode, tvSubTitle);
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
    // Only the first absent view is reported. Resources.getResourceName converts the int ID into a
    // readable name and throws Resources.NotFoundException if the ID is unknown.
    final String missingId = rootView.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionbarCommonOverlayZzimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so no parent layout params apply and the caller
    // must attach the returned root itself.
    final View root = inflater.inflate(ResourceIds.layout.actionbar_common_overlay_zzim, null, false);
    return bind(root);
  }
}
