/*
 * Binds the actionbar_common_search_cover layout, whose root is a ConstraintLayout, to four typed
 * child views. inflate builds the tree without a parent and calls bind. bind checks the four IDs
 * in order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ActionbarCommonSearchCoverBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root directly through this
   * field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under this ID may be a TextView or any subclass of it, such as
   * EditText.
   */
  @NonNull
  public final TextView etTopRecentSearch;

  @NonNull
  public final FrameLayout flHiddenClear;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Called only from bind once all four lookups have returned non-null.
   */
  private ActionbarCommonSearchCoverBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView etTopRecentSearch, @NonNull final FrameLayout flHiddenClear,
      @NonNull final ImageView ivSearchBack, @NonNull final TextView tvSearchCancel) {
    this.rootView = root;
    this.etTopRecentSearch = etTopRecentSearch;
    this.flHiddenClear = flHiddenClear;
    this.ivSearchBack = ivSearchBack;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonSearchCoverBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup returns null it still names that view.
    // For example, a missing flHiddenClear is reported as flHiddenClear, and ivSearchBack is never
    // searched.
    int resourceId;
    resourceId = ResourceIds.id.etTopRecentSearch;
    final TextView etTopRecentSearch = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
    if (etTopRecentSearch != null) {
      resourceId = ResourceIds.id.flHiddenClear;
      final FrameLayout flHiddenClear = (FrameLayout) ViewBindings.findChildViewById(rootView, resourceId);
      if (flHiddenClear != null) {
        resourceId = ResourceIds.id.ivSearchBack;
        final ImageView ivSearchBack = (ImageView) ViewBindings.findChildViewById(rootView, resourceId);
        if (ivSearchBack != null) {
          resourceId = ResourceIds.id.tvSearchCancel;
          final TextView tvSearchCancel = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
          if (tvSearchCancel != null) {
            // The root is cast to ConstraintLayout only after every child is found; a root of
            // another type throws ClassCastException here.
            return new ActionbarCommonSearchCoverBinding((ConstraintLayout) rootView, etTopRecentSearch, flHiddenClear, ivSearchBack, tvSearchCancel);
          }
        }
      }
    }
    final String missingId = rootView.getResources().getResourceName(resourceId);
    // Only the first missing view appears in the message, resolved to its name by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionbarCommonSearchCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent or attachment, so the caller must place it in a view
    // hierarchy.
    final View root = inflater.inflate(ResourceIds.layout.actionbar_common_search_cover, null, false);
    return bind(root);
  }
}
