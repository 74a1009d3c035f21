/*
 * Holds direct references to the views of the main review popup layout, so callers don't repeat
 * lookups. inflate builds the layout with no parent and passes its root to bind. bind looks up
 * each required child by id in a fixed order and throws on the first id it can't find. The
 * constructor only stores what bind found, so once an instance exists every field is non-null, and
 * the root, cast to ConstraintLayout, is exposed through getRoot.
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

public final class PopupReviewMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clNegative;

  public final ConstraintLayout clPositive;

  public final ImageView ivClose;

  /**
   * The fields from here down are private and have no getters, so code outside this class can
   * reach only the root, the two containers and the close icon.
   */
  private ImageView ivNegative;

  private ImageView ivPositive;

  private TextView tvMessage;

  private TextView tvNegative;

  private TextView tvPositive;

  private TextView tvTitle;

  private PopupReviewMainBinding(ConstraintLayout rootView,
      ConstraintLayout clNegative, ConstraintLayout clPositive,
      ImageView ivClose, ImageView ivNegative, ImageView ivPositive,
      TextView tvMessage, TextView tvNegative,
      TextView tvPositive, TextView tvTitle) {
    this.rootView = rootView;
    this.clNegative = clNegative;
    this.clPositive = clPositive;
    this.ivClose = ivClose;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PopupReviewMainBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root itself, unattached; layout
    // parameters declared on the XML root are not applied because there is no parent to build
    // them.
    View root = inflater.inflate(PopupReviewResourceIds.LayoutIds.popup_review_main, null, false);
    return bind(root);
  }

  public static PopupReviewMainBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first missing view in 'id'.
    int id;
    // For example, if clNegative is found but clPositive is not, the break leaves id at the
    // clPositive value, and the seven lookups after it never run.
    missingId: {
      id = PopupReviewResourceIds.ViewIds.clNegative;
      ConstraintLayout clNegative = ViewBindings.findChildViewById(rootView, id);
      if (clNegative == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.clPositive;
      ConstraintLayout clPositive = ViewBindings.findChildViewById(rootView, id);
      if (clPositive == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.ivNegative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.ivPositive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = PopupReviewResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new PopupReviewMainBinding((ConstraintLayout) rootView, clNegative, clPositive,
          ivClose, ivNegative, ivPositive, tvMessage, tvNegative, tvPositive, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, so the
    // failure names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
