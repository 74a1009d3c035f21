/*
 * Binds one recent-input list item. inflate inflates the item layout with no parent and hands the
 * root to bind. bind finds seven child views by id, in constructor order, and throws a
 * NullPointerException naming the first one it cannot find. The root must be a ConstraintLayout.
 * The children are kept in private fields that only the constructor assigns.
 */
package net.dravonix.ssmarket.feature.common.recentinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.RecentInputResourceIds;

public final class RecentInputItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ConstraintLayout clRecentItemClickArea;

  private FrameLayout flDelete;

  private FrameLayout flIcon;

  private ImageView ivDivider;

  private ImageView ivIcon;

  private TextView tvRecentItemDate;

  private TextView tvRecentItemName;

  private RecentInputItemBinding(ConstraintLayout rootView,
      ConstraintLayout clRecentItemClickArea, FrameLayout flDelete,
      FrameLayout flIcon, ImageView ivDivider, ImageView ivIcon,
      TextView tvRecentItemDate, TextView tvRecentItemName) {
    this.rootView = rootView;
    this.clRecentItemClickArea = clRecentItemClickArea;
    this.flDelete = flDelete;
    this.flIcon = flIcon;
    this.ivDivider = ivDivider;
    this.ivIcon = ivIcon;
    this.tvRecentItemDate = tvRecentItemDate;
    this.tvRecentItemName = tvRecentItemName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecentInputItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the item root is neither attached nor sized by a parent here.
    return bind(inflater.inflate(RecentInputResourceIds.RecentInputLayoutIds.recent_input_item,
        null, false));
  }

  public static RecentInputItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups stop at the first missing view, leaving id set to that view's id.
    missingId: {
      id = RecentInputResourceIds.RecentInputViewIds.clRecentItemClickArea;
      ConstraintLayout clRecentItemClickArea = ViewBindings.findChildViewById(rootView, id);
      if (clRecentItemClickArea == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.tvRecentItemDate;
      TextView tvRecentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentItemDate == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.tvRecentItemName;
      TextView tvRecentItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RecentInputItemBinding((ConstraintLayout) rootView, clRecentItemClickArea, flDelete,
          flIcon, ivDivider, ivIcon, tvRecentItemDate, tvRecentItemName);
    }
    // The message names the resource for the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
