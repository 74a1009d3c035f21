/*
 * Binds the actionbar_common_search layout, whose root is a ConstraintLayout holding a
 * ComposeView, to typed fields. inflate builds the tree without a parent and hands it to bind.
 * bind looks up seven children by ID in order. The first one missing triggers a
 * NullPointerException naming its ID; otherwise the private constructor stores all seven.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

public final class ActionbarCommonSearchBinding implements ViewBinding {
  /**
   * The root ConstraintLayout returned by getRoot; unlike the FrameLayout-rooted bindings, no
   * field reuses it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  /**
   * A ComposeView found by ID; bind only locates it and attaches no content.
   */
  @NonNull
  public final ComposeView cvTopRecentSearch;

  @NonNull
  private Guideline guidelineH;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  private ImageView ivCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  /**
   * Invoked only by bind once all seven lookups have returned non-null.
   */
  private ActionbarCommonSearchBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout clCart, @NonNull final ComposeView cvTopRecentSearch,
      @NonNull final Guideline guidelineH, @NonNull final ImageView ivBack,
      @NonNull final ImageView ivCart, @NonNull final TextView tvCartCount,
      @NonNull final TextView tvEngineerMode) {
    this.rootView = root;
    this.clCart = clCart;
    this.cvTopRecentSearch = cvTopRecentSearch;
    this.guidelineH = guidelineH;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.tvCartCount = tvCartCount;
    this.tvEngineerMode = tvEngineerMode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonSearchBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a failure it holds the missing view's ID. For
    // example, if cvTopRecentSearch is absent, the message names it and guidelineH onward is never
    // searched.
    int resourceId;
    resourceId = ResourceIds.id.clCart;
    final ConstraintLayout clCart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resourceId);
    if (clCart != null) {
      resourceId = ResourceIds.id.cvTopRecentSearch;
      final ComposeView cvTopRecentSearch = (ComposeView) ViewBindings.findChildViewById(rootView, resourceId);
      if (cvTopRecentSearch != null) {
        resourceId = ResourceIds.id.guidelineH;
        final Guideline guidelineH = (Guideline) ViewBindings.findChildViewById(rootView, resourceId);
        if (guidelineH != null) {
          resourceId = ResourceIds.id.ivBack;
          final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
          if (ivBack != null) {
            resourceId = ResourceIds.id.ivCart;
            final ImageView ivCart = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
            if (ivCart != null) {
              resourceId = ResourceIds.id.tvCartCount;
              final TextView tvCartCount = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
              if (tvCartCount != null) {
                resourceId = ResourceIds.id.tvEngineerMode;
                final TextView tvEngineerMode = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
                if (tvEngineerMode != null) {
                  // The root is cast only here, after all lookups pass, so a root that is not a
                  // ConstraintLayout throws ClassCastException instead of the missing-view error.
                  return new ActionbarCommonSearchBinding((ConstraintLayout) rootView, clCart, cvTopRecentSearch, guidelineH, ivBack, ivCart, tvCartCount, tvEngineerMode);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failing ID into its entry name, throwing
    // Resources.NotFoundException if the ID does not exist.
    final String missingId = rootView.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionbarCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent, so the caller is responsible for attaching the returned
    // root.
    final View root = inflater.inflate(ResourceIds.layout.actionbar_common_search, null, false);
    return bind(root);
  }
}
