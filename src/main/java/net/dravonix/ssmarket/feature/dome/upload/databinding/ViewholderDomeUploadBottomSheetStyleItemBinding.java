/*
 * Exposes the style item view holder layout: a FrameLayout root and a caption TextView. It is
 * inflated without a parent or bound to an existing view of this layout, using the default binding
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

public abstract class ViewholderDomeUploadBottomSheetStyleItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvCaption;

  protected ViewholderDomeUploadBottomSheetStyleItemBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, TextView tvCaption) {
    // The 0 means no observable fields are tracked for this item.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static ViewholderDomeUploadBottomSheetStyleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<ViewholderDomeUploadBottomSheetStyleItemBinding>inflateInternal(inflater, DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_style_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderDomeUploadBottomSheetStyleItemBinding bind(@NonNull View view) {
    return (ViewholderDomeUploadBottomSheetStyleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_style_item);
  }
}
