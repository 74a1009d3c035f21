package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import x.ResourceIds;

/**
 * A view binding class for the layout R.layout.activity_missing_permission.
 */
public final class ActivityMissingPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityMissingPermissionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the specified inflater.
   */
  public static ActivityMissingPermissionBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout params are not resolved against any container.
    View view = inflater.inflate(ResourceIds.layout.activity_missing_permission, null, false);
    return ActivityMissingPermissionBinding.bind(view);
  }

  /**
   * Binds the view beneath the specified root view.
   */
  public static ActivityMissingPermissionBinding bind(View rootView) {
    // A null root fails here with the message "rootView". A root that is not a LinearLayout fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityMissingPermissionBinding((LinearLayout) rootView);
  }
}
