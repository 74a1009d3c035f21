/*
 * Gives typed access to the player view and image view of the goods detail image slide video item
 * layout, whose layout id comes from ImageSlideResources.Layout. Both inflate overloads call
 * inflateInternal with the default binding component and attachToRoot false. bind wraps an already
 * inflated view with the same layout id and component. A subclass supplies the two views through
 * the protected constructor.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import crypto.ImageSlideResources;

public abstract class ViewholderGoodsDetailImageSlideVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Passes 0 as the local field count itself, so subclasses pass only the two views.
   */
  protected ViewholderGoodsDetailImageSlideVideoItemBinding(Object _bindingComponent, View _root,
      PlayerView exoPlayerView, ImageView ivImage) {
    super(_bindingComponent, _root, 0);
    this.exoPlayerView = exoPlayerView;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ViewholderGoodsDetailImageSlideVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // The root is used only for layout params; attachToRoot is always false here, so the caller
    // must add the returned view to root itself.
    return ViewDataBinding.<ViewholderGoodsDetailImageSlideVideoItemBinding>inflateInternal(inflater, ImageSlideResources.Layout.viewholder_goods_detail_image_slide_video_item, root, false, bindingComponent);
  }

  @NonNull
  public static ViewholderGoodsDetailImageSlideVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Without a parent, no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ViewholderGoodsDetailImageSlideVideoItemBinding>inflateInternal(inflater, ImageSlideResources.Layout.viewholder_goods_detail_image_slide_video_item, null, false, bindingComponent);
  }

  public static ViewholderGoodsDetailImageSlideVideoItemBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Reuses the inflate layout id so the base bind matches the view's layout.
    return (ViewholderGoodsDetailImageSlideVideoItemBinding)bind(component, view, ImageSlideResources.Layout.viewholder_goods_detail_image_slide_video_item);
  }
}
