/*
 * Binds the image slide page layout to five typed views: a root FrameLayout, a PinchImageView, a
 * watermark ImageView, a watermark ConstraintLayout and an OutLineTextView. The static factories
 * inflate or wrap the layout through the data binding library and cast the result to this type.
 * The subclass passes all five views, root included, to the constructor, which keeps them in final
 * fields for callers to fill directly.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.outlinetextview.OutLineTextView;
import net.dravonix.ssmarket.core.ui.pinchimageview.PinchImageView;

import shared.ImageSlideResourceIds;

public abstract class ViewholderCommonImageSlideImageBinding extends ViewDataBinding {
  /**
   * Unlike the comment and video rows, the root is exposed here as a public field, so the subclass
   * reuses it instead of keeping its own.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PinchImageView ivImage;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final ConstraintLayout llWatermarkLayout;

  @NonNull
  public final OutLineTextView otvStoreNameAndUserId;

  protected ViewholderCommonImageSlideImageBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, PinchImageView ivImage, ImageView ivWatermark,
      ConstraintLayout llWatermarkLayout, OutLineTextView otvStoreNameAndUserId) {
    // Zero observed local fields are registered, because this page has no observable data.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.ivWatermark = ivWatermark;
    this.llWatermarkLayout = llWatermarkLayout;
    this.otvStoreNameAndUserId = otvStoreNameAndUserId;
  }

  @NonNull
  public static ViewholderCommonImageSlideImageBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // Attach is false, so parent only shapes the root's layout params and the page is returned
      // unattached for the container to add.
      return (ViewholderCommonImageSlideImageBinding)ViewDataBinding.inflateInternal(inflater, ImageSlideResourceIds.layout.viewholder_common_image_slide_image, parent, false, bindingComponent);
  }

  @NonNull
  public static ViewholderCommonImageSlideImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // A null parent leaves the root's layout_ attributes unresolved; use inflateWithParent when
      // a container is at hand.
      return (ViewholderCommonImageSlideImageBinding)ViewDataBinding.inflateInternal(inflater, ImageSlideResourceIds.layout.viewholder_common_image_slide_image, null, false, bindingComponent);
  }

  @NonNull
  public static ViewholderCommonImageSlideImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ViewholderCommonImageSlideImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, ImageSlideResourceIds.layout.viewholder_common_image_slide_image);
  }
}
