/*
 * Binds the image slide video page layout to two typed views, an ExoPlayer PlayerView and an
 * ImageView. The static factories inflate or wrap the layout through the data binding library and
 * cast the result to this type. The subclass hands both views to the constructor, and callers
 * drive them directly, since the binding declares no variables.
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

import shared.ImageSlideResourceIds;

public abstract class ViewholderCommonImageSlideVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView ivImage;

  protected ViewholderCommonImageSlideVideoBinding(Object _bindingComponent, View _root,
      PlayerView exoPlayerView, ImageView ivImage) {
    // Zero observed local fields, so this binding registers no field-change listeners.
    super(_bindingComponent, _root, 0);
    this.exoPlayerView = exoPlayerView;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ViewholderCommonImageSlideVideoBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // Attach is false, so parent only provides layout params and the page comes back unattached
      // for the container to add.
      return (ViewholderCommonImageSlideVideoBinding)ViewDataBinding.inflateInternal(inflater, ImageSlideResourceIds.layout.viewholder_common_image_slide_video, parent, false, bindingComponent);
  }

  @NonNull
  public static ViewholderCommonImageSlideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // With no parent, the root's layout_ attributes are not applied as layout params.
      return (ViewholderCommonImageSlideVideoBinding)ViewDataBinding.inflateInternal(inflater, ImageSlideResourceIds.layout.viewholder_common_image_slide_video, null, false, bindingComponent);
  }

  @NonNull
  public static ViewholderCommonImageSlideVideoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ViewholderCommonImageSlideVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, ImageSlideResourceIds.layout.viewholder_common_image_slide_video);
  }
}
