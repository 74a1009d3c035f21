/*
 * Gives typed access to the twelve views of the video goods list item layout, so a holder reaches
 * the player, images and texts through fields instead of lookups. Each static inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.viewholder_video_goods_list_item, and each
 * bind overload ends in the base bind with the same layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass collects the views
 * and hands them to the protected constructor, which is the only place the final fields are set.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import net.dravonix.ssmarket.core.ui.domestoreinfo.R;

public abstract class ViewholderVideoGoodsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoContainer;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMembershipIcon;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ImageView ivZzimStar;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Stores the views in the final fields once, so a binding's view references never change after
   * construction; _localFieldCount goes to the base class unchanged.
   */
  protected ViewholderVideoGoodsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVideoContainer, PlayerView exoPlayerView,
      ImageView ivCheck, ImageView ivGoods, ImageView ivMembershipIcon, ImageView ivRect,
      ImageView ivVideoIcon, ImageView ivZzimStar, TextView tvDebug, TextView tvGoodsName,
      TextView tvPrice, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoContainer = clVideoContainer;
    this.exoPlayerView = exoPlayerView;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.ivMembershipIcon = ivMembershipIcon;
    this.ivRect = ivRect;
    this.ivVideoIcon = ivVideoIcon;
    this.ivZzimStar = ivZzimStar;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static ViewholderVideoGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With a null root,
    // LayoutInflater ignores attachToRoot and applies no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pick the binding component; every other inflate path gets
    // here or to the two-argument form with the default component.
    return ViewDataBinding.<ViewholderVideoGoodsListItemBinding>inflateInternal(inflater, R.layout.viewholder_video_goods_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderVideoGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the overload below, so the caller
    // must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderVideoGoodsListItemBinding>inflateInternal(inflater, R.layout.viewholder_video_goods_list_item, null, false, component);
  }

  public static ViewholderVideoGoodsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderVideoGoodsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, using the same layout id that inflate uses.
    return (ViewholderVideoGoodsListItemBinding)bind(component, view, R.layout.viewholder_video_goods_list_item);
  }
}
