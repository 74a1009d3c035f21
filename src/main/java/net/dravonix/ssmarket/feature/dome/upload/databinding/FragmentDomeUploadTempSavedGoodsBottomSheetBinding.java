/*
 * Wraps the temp saved goods bottom sheet layout, which exposes a single ComposeView. An instance
 * is obtained by inflating with or without a parent, or by binding a view already inflated from
 * this layout, always with the default binding component.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeUploadResources;

public abstract class FragmentDomeUploadTempSavedGoodsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected FragmentDomeUploadTempSavedGoodsBottomSheetBinding(Object _bindingComponent,
      View _root, ComposeView composeView) {
    // Zero observable slots, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentDomeUploadTempSavedGoodsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<FragmentDomeUploadTempSavedGoodsBottomSheetBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_dome_upload_temp_saved_goods_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomeUploadTempSavedGoodsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDomeUploadTempSavedGoodsBottomSheetBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_dome_upload_temp_saved_goods_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, or the cast to this type fails.
   */
  public static FragmentDomeUploadTempSavedGoodsBottomSheetBinding bind(@NonNull View view) {
    return (FragmentDomeUploadTempSavedGoodsBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.fragment_dome_upload_temp_saved_goods_bottom_sheet);
  }
}
