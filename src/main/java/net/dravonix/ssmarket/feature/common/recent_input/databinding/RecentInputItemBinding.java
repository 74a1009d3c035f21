/*
 * Binds one recent-input list item. inflate creates the layout without a parent, and bind finds
 * the click area, the delete and icon frames, the divider and icon images, and the date and name
 * text views under the ConstraintLayout root. The child references are private with no getters
 * here, so callers reach the views through getRoot. A missing child stops bind with an exception
 * naming its resource.
 */
package net.dravonix.ssmarket.feature.common.recent_input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
public final class RecentInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are not final but are assigned only by the constructor, so each binding keeps
   * the views found at bind time.
   */
  @NonNull
  private ConstraintLayout clRecentItemClickArea;

  @NonNull
  private FrameLayout flDelete;

  @NonNull
  private FrameLayout flIcon;

  @NonNull
  private ImageView ivDivider;

  @NonNull
  private ImageView ivIcon;

  @NonNull
  private TextView tvRecentItemDate;

  @NonNull
  private TextView tvRecentItemName;

  private RecentInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecentItemClickArea, @NonNull FrameLayout flDelete,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivDivider, @NonNull ImageView ivIcon,
      @NonNull TextView tvRecentItemDate, @NonNull TextView tvRecentItemName) {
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no layout params until a caller adds it to a
    // container.
    return bind(inflater.inflate(R.layout.recent_input_item, null, false));
  }

  @NonNull
  public static RecentInputItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order. The first null leaves id at that view's id, so a
    // layout missing both flIcon and ivIcon reports flIcon.
    missingId: {
      id = R.id.clRecentItemClickArea;
      ConstraintLayout clRecentItemClickArea = ViewBindings.findChildViewById(rootView, id);
      if (clRecentItemClickArea == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvRecentItemDate;
      TextView tvRecentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentItemDate == null) {
        break missingId;
      }

      id = R.id.tvRecentItemName;
      TextView tvRecentItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after every child has been found.
      return new RecentInputItemBinding((ConstraintLayout) rootView, clRecentItemClickArea, flDelete,
          flIcon, ivDivider, ivIcon, tvRecentItemDate, tvRecentItemName);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
