package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

/**
 * A view binding class for the layout R.layout.imageview_layout.
 */
public final class ImageviewLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivContents;

  private ImageviewLayoutBinding(LinearLayout rootView, ImageView ivContents) {
    this.rootView = rootView;
    this.ivContents = ivContents;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the specified inflater and attaches it to a parent.
   */
  public static ImageviewLayoutBinding inflateAttachToParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View view = inflater.inflate(ResourceIds.layout.imageview_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ImageviewLayoutBinding.bind(view);
  }

  /**
   * Inflates a view binding from the specified inflater.
   */
  public static ImageviewLayoutBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(ResourceIds.layout.imageview_layout, null, false);
    return ImageviewLayoutBinding.bind(view);
  }

  /**
   * Binds the view beneath the specified root view.
   */
  public static ImageviewLayoutBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // After a break, id still holds ivContents' id, which getResourceName turns into the message.
    missingId: {
      id = ResourceIds.id.ivContents;
      ImageView ivContents = ViewBindings.findChildViewById(rootView, id);
      if (ivContents == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ImageviewLayoutBinding((LinearLayout) rootView, ivContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
