/*
 * View binding for a tab item with a FrameLayout root that holds a container, a dot image and a
 * title. inflate inflates with no parent and passes the view to bind. bind checks the three
 * children in order and returns the binding only when all are found; the first missing one ends
 * the search with a NullPointerException carrying its resource name.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

/**
 * A view binding class for the layout R.layout.item_common_tab_red_radius_4.
 */
public final class ItemCommonTabRedRadius4Binding implements ViewBinding {
  public final FrameLayout rootView;

  public final ConstraintLayout clContainer;

  /**
   * Kept private while the container and title are public, so callers have no field for the dot.
   */
  private ImageView ivDot;

  public final TextView tvTitle;

  private ItemCommonTabRedRadius4Binding(FrameLayout rootView, ConstraintLayout clContainer,
      ImageView ivDot, TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivDot = ivDot;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the specified inflater.
   */
  public static ItemCommonTabRedRadius4Binding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(ResourceIds.layout.item_common_tab_red_radius_4, null, false);
    return ItemCommonTabRedRadius4Binding.bind(view);
  }

  /**
   * Binds the view beneath the specified root view.
   */
  public static ItemCommonTabRedRadius4Binding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The search order is container, dot, title. With only the title missing, id holds tvTitle's
    // id at the break and the two views already found are discarded.
    missingId: {
      id = ResourceIds.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonTabRedRadius4Binding((FrameLayout) rootView, clContainer, ivDot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
