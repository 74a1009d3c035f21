/*
 * Exposes the style bottom sheet layout's rvMain list and gives three ways to get an instance:
 * inflate with a parent, inflate without one, or bind a view that already has this layout. Each
 * route uses the default binding component.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.DomeUploadResources;

public abstract class FragmentDomeUploadStyleBottomSheetContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  protected FragmentDomeUploadStyleBottomSheetContentBinding(Object _bindingComponent, View _root,
      RecyclerView rvMain) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.rvMain = rvMain;
  }

  @NonNull
  public static FragmentDomeUploadStyleBottomSheetContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentDomeUploadStyleBottomSheetContentBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_dome_upload_style_bottom_sheet_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomeUploadStyleBottomSheetContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDomeUploadStyleBottomSheetContentBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_dome_upload_style_bottom_sheet_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout for the cast to this type to hold.
   */
  public static FragmentDomeUploadStyleBottomSheetContentBinding bind(@NonNull View view) {
    return (FragmentDomeUploadStyleBottomSheetContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.fragment_dome_upload_style_bottom_sheet_content);
  }
}
