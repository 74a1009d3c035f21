/*
 * Declares the views and the viewModel variable of the activity_some_video layout, plus factories
 * that inflate or bind that layout through the default DataBindingComponent.
 * ActivitySomeVideoBindingImpl supplies the concrete views to the constructor and performs the
 * bindings; callers reach it only through inflate or bind.
 */
package net.dravonix.ssmarket.feature.some.videodetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import net.dravonix.ssmarket.feature.some.videodetail.presentation.SomeVideoViewModel;

import net.dravonix.ssmarket.R;

@SuppressWarnings("WeakerAccess")
public abstract class ActivitySomeVideoBinding extends ViewDataBinding {

  public final ConstraintLayout clVideoArea;
  public final ConstraintLayout clRoot;
  public final PlayerView exoPlayerView;
  public final FrameLayout flPlayer;
  public final ImageView ivGoodsImage;
  public final ImageView ivPlayPause;
  public final ImageView ivThumbnail;
  public final ProgressBar pbTop;
  public final TextView tvTitle;
  public final TextView tvPrice;
  public final TextView tvInfo;
  public final TextView tvName;
  /**
   * Written by setVariable in ActivitySomeVideoBindingImpl and read at the start of each
   * executeBindings pass.
   */
  @Bindable
  protected SomeVideoViewModel mViewModel;

  protected ActivitySomeVideoBinding(Object _bindingComponent, View _root,
      ConstraintLayout clVideoArea, ConstraintLayout clRoot, PlayerView exoPlayerView,
      FrameLayout flPlayer, ImageView ivGoodsImage, ImageView ivPlayPause, ImageView ivThumbnail,
      ProgressBar pbTop, TextView tvTitle, TextView tvPrice, TextView tvInfo, TextView tvName) {
    // 2 is the number of local observable slots; the subclass registers info LiveData at slot 0
    // and visibility LiveData at slot 1.
    super(_bindingComponent, _root, 2);
    this.clVideoArea = clVideoArea;
    this.clRoot = clRoot;
    this.exoPlayerView = exoPlayerView;
    this.flPlayer = flPlayer;
    this.ivGoodsImage = ivGoodsImage;
    this.ivPlayPause = ivPlayPause;
    this.ivThumbnail = ivThumbnail;
    this.pbTop = pbTop;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  public static ActivitySomeVideoBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The root is inflated with no parent and not attached, so the caller must add
    // binding.getRoot() to the view hierarchy.
    return ((ActivitySomeVideoBinding)ViewDataBinding.<ActivitySomeVideoBinding>inflateInternal(inflater, R.layout.activity_some_video, null, false, component));
  }

  public static ActivitySomeVideoBinding bind(View view) {
    // Goes through the module mappers, so a view whose tag is not the activity_some_video tag
    // fails in getDataBinder rather than returning a binding.
    return (ActivitySomeVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_some_video);
  }
}
