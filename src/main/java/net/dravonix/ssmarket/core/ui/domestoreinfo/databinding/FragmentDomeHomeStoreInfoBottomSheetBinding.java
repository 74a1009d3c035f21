/*
 * View binding for the bottom sheet layout, whose root is itself a ComposeView. inflate goes
 * through bind, which casts the root and stores the same view in both fields.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.core.ui.domestoreinfo.R;

public final class FragmentDomeHomeStoreInfoBottomSheetBinding implements ViewBinding {
  private final ComposeView rootView;

  /**
   * Same object as rootView, because the layout's root is the ComposeView.
   */
  public final ComposeView cvRoot;

  private FragmentDomeHomeStoreInfoBottomSheetBinding(ComposeView rootView,
      ComposeView cvRoot) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static FragmentDomeHomeStoreInfoBottomSheetBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDomeHomeStoreInfoBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_dome_home_store_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDomeHomeStoreInfoBottomSheetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ComposeView.
    ComposeView cvRoot = (ComposeView) rootView;

    return new FragmentDomeHomeStoreInfoBottomSheetBinding((ComposeView) rootView, cvRoot);
  }
}
