/*
 * Exposes the image registration guide sheet's root LinearLayout, its guide text and its confirm
 * text. An instance is obtained by inflating with or without a parent, or by binding an existing
 * view of this layout, each time through the default binding component.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeUploadResources;

public abstract class FragmentImageRegistrationGuideBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGuide;

  protected FragmentImageRegistrationGuideBottomSheetBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView tvConfirm, TextView tvGuide) {
    // Zero observable slots: no field of this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvConfirm = tvConfirm;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static FragmentImageRegistrationGuideBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used to build layout params for the inflated view.
    return ViewDataBinding.<FragmentImageRegistrationGuideBottomSheetBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_image_registration_guide_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageRegistrationGuideBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentImageRegistrationGuideBottomSheetBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_image_registration_guide_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of this layout, or the cast to this type fails.
   */
  public static FragmentImageRegistrationGuideBottomSheetBinding bind(@NonNull View view) {
    return (FragmentImageRegistrationGuideBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.fragment_image_registration_guide_bottom_sheet);
  }
}
