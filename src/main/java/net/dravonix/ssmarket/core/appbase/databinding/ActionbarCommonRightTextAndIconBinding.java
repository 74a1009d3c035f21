/*
 * Binds the actionbar_common_right_text_and_icon layout to typed fields. Its root is a FrameLayout
 * and it has a right-hand text view, but no nested binding. inflate creates the view tree without
 * a parent and calls bind. bind searches for eleven child IDs in sequence and stops at the first
 * missing one, throwing a NullPointerException that names it. When all eleven are found, it builds
 * the binding through the private constructor.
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

public final class ActionbarCommonRightTextAndIconBinding implements ViewBinding {
  /**
   * The root FrameLayout, returned by getRoot and also stored as flBackBtn.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  /**
   * Filled with the root view rather than a looked-up child, so it is the same object as rootView.
   */
  @NonNull
  private FrameLayout flBackBtn;

  @NonNull
  private Guideline guidelineH;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  private ImageView ivCart;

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
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Reached only from bind after all eleven lookups succeed; the arguments are stored as given.
   */
  private ActionbarCommonRightTextAndIconBinding(@NonNull final FrameLayout root,
      @NonNull final ConstraintLayout clCart, @NonNull final FrameLayout flBackBtn,
      @NonNull final Guideline guidelineH, @NonNull final ImageView ivBack,
      @NonNull final ImageView ivCart, @NonNull final ImageView ivRightIcon,
      @NonNull final ImageView ivUnderLine, @NonNull final LinearLayout llBackground,
      @NonNull final TextView tvCartCount, @NonNull final TextView tvEngineerMode,
      @NonNull final TextView tvRight, @NonNull final TextView tvSubTitle) {
    this.rootView = root;
    this.clCart = clCart;
    this.flBackBtn = flBackBtn;
    this.guidelineH = guidelineH;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivRightIcon = ivRightIcon;
    this.ivUnderLine = ivUnderLine;
    this.llBackground = llBackground;
    this.tvCartCount = tvCartCount;
    this.tvEngineerMode = tvEngineerMode;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonRightTextAndIconBinding bind(@NonNull View rootView) {
    // Set to each ID just before it is searched, so on failure it names the first absent view. For
    // example, if everything through tvEngineerMode exists but tvRight does not, the message
    // reports tvRight and tvSubTitle is never searched.
    int resourceId;
    resourceId = ResourceIds.id.clCart;
    final ConstraintLayout clCart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resourceId);
    if (clCart != null) {
      // The cast is done once clCart is known to exist; a root that is not a FrameLayout fails
      // here with ClassCastException.
      final FrameLayout root = (FrameLayout) rootView;
      resourceId = ResourceIds.id.guidelineH;
      final Guideline guidelineH = (Guideline) ViewBindings.findChildViewById(rootView, resourceId);
      if (guidelineH != null) {
        resourceId = ResourceIds.id.ivBack;
        final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
        if (ivBack != null) {
          resourceId = ResourceIds.id.ivCart;
          final ImageView ivCart = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
          if (ivCart != null) {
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
                      resourceId = ResourceIds.id.tvRight;
                      final TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                      if (tvRight != null) {
                        resourceId = ResourceIds.id.tvSubTitle;
                        final TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                        if (tvSubTitle != null) {
                          // root is supplied for both rootView and flBackBtn.
                          return new ActionbarCommonRightTextAndIconBinding(root, clCart, root, guidelineH, ivBack, ivCart, ivRightIcon, ivUnderLine, llBackground, tvCartCount, tvEngineerMode, tvRight, tvSubTitle);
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
    // getResourceName renders the failing ID as its resource entry name, or throws
    // Resources.NotFoundException if the ID is not a valid resource.
    final String missingId = rootView.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionbarCommonRightTextAndIconBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot leave the root detached, without parent layout
    // params; the caller must add it to a view hierarchy.
    final View root = inflater.inflate(ResourceIds.layout.actionbar_common_right_text_and_icon, null, false);
    return bind(root);
  }
}
