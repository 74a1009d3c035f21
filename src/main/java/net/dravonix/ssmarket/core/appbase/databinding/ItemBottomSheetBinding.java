/*
 * View binding for a list item with a ConstraintLayout root, two images and a text. inflate always
 * inflates without a parent and hands the view to bind. bind looks up the three children in order
 * and builds the object only when all of them exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

/**
 * A view binding class for the layout R.layout.item_bottom_sheet.
 */
public final class ItemBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The three children are held only in private fields, so outside code reaches the views through
   * getRoot.
   */
  private ImageView ivCheck;

  private ImageView ivContent;

  private TextView tvContent;

  private ItemBottomSheetBinding(ConstraintLayout rootView, ImageView ivCheck, ImageView ivContent,
      TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the specified inflater.
   */
  public static ItemBottomSheetBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(ResourceIds.layout.item_bottom_sheet, null, false);
    return ItemBottomSheetBinding.bind(view);
  }

  /**
   * Binds the view beneath the specified root view.
   */
  public static ItemBottomSheetBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    // A missing tvContent, for example, means ivCheck and ivContent were already found.
    missingId: {
      id = ResourceIds.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemBottomSheetBinding((ConstraintLayout) rootView, ivCheck, ivContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
