/*
 * Holds references to the views of the secondary review popup: a close icon and three text views.
 * inflate creates the layout with no parent and hands its root to bind. bind finds each of the
 * four children by id and throws on the first one missing. All fields are public and final, so an
 * instance can't be rebound after it is built.
 */
package net.dravonix.ssmarket.feature.common.reviewpopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.PopupReviewResourceIds;

public final class PopupReviewSubBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final TextView tvConfrim;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private PopupReviewSubBinding(ConstraintLayout rootView, ImageView ivClose,
      TextView tvConfrim, TextView tvMessage,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfrim = tvConfrim;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PopupReviewSubBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(PopupReviewResourceIds.LayoutIds.popup_review_sub, null, false);
    return bind(root);
  }

  public static PopupReviewSubBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first missing view in 'id'.
    int id;
    // Lookups run in a fixed order with ivClose first; if both ivClose and tvTitle are absent, the
    // message names ivClose, because the search stops at the first gap.
    missingId: {
      id = PopupReviewResourceIds.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.tvConfrim;
      TextView tvConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrim == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reachable only when all four views exist; a root that is not a ConstraintLayout fails the
      // cast here.
      return new PopupReviewSubBinding((ConstraintLayout) rootView, ivClose, tvConfrim,
          tvMessage, tvTitle);
    }
    // Converts the numeric id of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
