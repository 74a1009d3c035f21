/*
 * Binds one image slide item layout and holds typed references to its views: a pinch-zoom image, a
 * watermark layer with outlined text, a video play overlay with its icon, and a ComposeView. Each
 * factory method gets the default DataBindingComponent and hands the layout id to the
 * ViewDataBinding machinery. That machinery builds the concrete subclass, which resolves every
 * view and passes it into the protected constructor. The constructor only stores those views, and
 * later code reads them from the fields.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.image.pinch.PinchImageView;
import net.dravonix.ssmarket.core.ui.text.outline.OutLineTextView;

import net.dravonix.ssmarket.R;

public abstract class ViewholderGoodsDetailImageSlideImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvVideoEncoding;

  @NonNull
  public final FrameLayout flVideoPlayOverlay;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PinchImageView ivImage;

  @NonNull
  private ImageView ivVideoPlayIcon;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final ConstraintLayout llWatermarkLayout;

  @NonNull
  public final OutLineTextView otvStoreNameAndUserId;

  protected ViewholderGoodsDetailImageSlideImageItemBinding(Object _bindingComponent, View _root,
      ComposeView cvVideoEncoding, FrameLayout root, FrameLayout flVideoPlayOverlay,
      PinchImageView ivImage, ImageView ivVideoPlayIcon, ImageView ivWatermark,
      ConstraintLayout llWatermarkLayout, OutLineTextView otvStoreNameAndUserId) {
    // The third argument is the number of observable local fields; the layout tracks none, so it
    // is 0.
    super(_bindingComponent, _root, 0);
    this.cvVideoEncoding = cvVideoEncoding;
    this.flVideoPlayOverlay = flVideoPlayOverlay;
    this.root = root;
    this.ivImage = ivImage;
    this.ivVideoPlayIcon = ivVideoPlayIcon;
    this.ivWatermark = ivWatermark;
    this.llWatermarkLayout = llWatermarkLayout;
    this.otvStoreNameAndUserId = otvStoreNameAndUserId;
  }

  @NonNull
  public static ViewholderGoodsDetailImageSlideImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // The parent is passed with attachToParent false, so it only supplies layout params and the
    // caller must add the returned root view itself.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderGoodsDetailImageSlideImageItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_goods_detail_image_slide_image_item, root, false, component);
  }

  @NonNull
  public static ViewholderGoodsDetailImageSlideImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gets no parent to build layout params from, so the layout_
    // attributes on the XML root element have no effect until the view is added somewhere.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderGoodsDetailImageSlideImageItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_goods_detail_image_slide_image_item, null, false, component);
  }

  @NonNull
  public static ViewholderGoodsDetailImageSlideImageItemBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the cast expects this layout's
    // binding type.
    return (ViewholderGoodsDetailImageSlideImageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_goods_detail_image_slide_image_item);
  }
}
