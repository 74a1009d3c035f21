/*
 * Binds the comment_item_for_bottom layout, a ConstraintLayout root holding one required
 * RippleTextView, tvViewAll. Both inflate forms go through bind, which throws when that view is
 * absent.
 */
package net.dravonix.ssmarket.feature.common.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;

import net.dravonix.ssmarket.R;
import x.ViewBinding;
import x.ViewBindings;

public final class CommentItemForBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleTextView tvViewAll;

  private CommentItemForBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleTextView tvViewAll) {
    this.rootView = rootView;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemForBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static CommentItemForBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // This form has no attach option: the parent only supplies layout parameters, and the returned
    // root is never added to it.
    return bind(inflater.inflate(R.layout.comment_item_for_bottom, parent, false));
  }

  @NonNull
  public static CommentItemForBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvViewAll;
      RippleTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if a view of another type is passed as
      // the root.
      return new CommentItemForBottomBinding((ConstraintLayout) rootView, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
