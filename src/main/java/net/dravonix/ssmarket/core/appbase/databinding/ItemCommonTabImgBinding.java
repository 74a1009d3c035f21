/*
 * View binding for a tab item with a FrameLayout root, a ConstraintLayout container and an image.
 * bind finds the container and then the image by id and builds the object only when both exist;
 * otherwise it throws a NullPointerException with the missing view's resource name. inflate
 * creates the view without a parent and delegates to bind.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

/**
 * A view binding class for the layout R.layout.item_common_tab_img.
 */
public final class ItemCommonTabImgBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; bind casts the root to FrameLayout, so a root of
   * another type throws ClassCastException.
   */
  public final FrameLayout rootView;

  public final ConstraintLayout clContainer;

  private ImageView ivImg;

  private ItemCommonTabImgBinding(FrameLayout rootView, ConstraintLayout clContainer,
      ImageView ivImg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImg = ivImg;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the specified inflater.
   */
  public static ItemCommonTabImgBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(ResourceIds.layout.item_common_tab_img, null, false);
    return ItemCommonTabImgBinding.bind(view);
  }

  /**
   * Binds the view beneath the specified root view.
   */
  public static ItemCommonTabImgBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If clContainer is absent the image is never looked up, so the error reports only the first
    // missing view.
    missingId: {
      id = ResourceIds.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemCommonTabImgBinding((FrameLayout) rootView, clContainer, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
