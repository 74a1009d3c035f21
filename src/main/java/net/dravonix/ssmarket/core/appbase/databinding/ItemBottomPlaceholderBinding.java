package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import x.ResourceIds;

/**
 * A view binding class for the layout R.layout.item_bottom_placeholder.
 */
public final class ItemBottomPlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemBottomPlaceholderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the specified inflater.
   */
  public static ItemBottomPlaceholderBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout params are not resolved against any container.
    View view = inflater.inflate(ResourceIds.layout.item_bottom_placeholder, null, false);
    return ItemBottomPlaceholderBinding.bind(view);
  }

  /**
   * Binds the view beneath the specified root view.
   */
  public static ItemBottomPlaceholderBinding bind(View rootView) {
    // A null root fails with the message "rootView". A non-null root that is not a
    // ConstraintLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemBottomPlaceholderBinding((ConstraintLayout) rootView);
  }
}
