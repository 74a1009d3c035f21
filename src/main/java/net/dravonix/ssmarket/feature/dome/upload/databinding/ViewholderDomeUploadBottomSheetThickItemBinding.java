/*
 * Exposes the thick item view holder layout: a FrameLayout root and one text view. It is inflated
 * without a parent or bound to an existing view of this layout, with the default binding
 * component.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeUploadResources;

public abstract class ViewholderDomeUploadBottomSheetThickItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvItem;

  protected ViewholderDomeUploadBottomSheetThickItemBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, TextView tvItem) {
    // The 0 means this item watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ViewholderDomeUploadBottomSheetThickItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ViewholderDomeUploadBottomSheetThickItemBinding>inflateInternal(inflater, DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thick_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout for the cast to this type to hold.
   */
  public static ViewholderDomeUploadBottomSheetThickItemBinding bind(@NonNull View view) {
    return (ViewholderDomeUploadBottomSheetThickItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thick_item);
  }
}
