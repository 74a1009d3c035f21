/*
 * Abstract binding for the video-ad item view holder layout. It holds the layout's child views and
 * the bound StoreItem2, and its static inflate and bind factories resolve the
 * viewholder_some_videoad_item resource through ViewDataBinding. Subclasses locate the views and
 * pass them to the constructor, and they also decide in setItem how the item reaches those views.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package net.dravonix.ssmarket.core.ui.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import net.dravonix.ssmarket.core.ui.video.R;

import app.network.StoreItem2;

public abstract class ViewholderSomeVideoadItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoContainer;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView ivBottomGradient;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTopGradient;

  @NonNull
  public final View rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The item currently bound to the views. Only the subclass's setItem writes it, getItem reads
   * it, and it stays null until an item is set.
   */
  @Bindable
  protected StoreItem2 mItem;

  /**
   * Takes views that the caller has already found in the inflated hierarchy; the binding
   * component, root view and local field count are forwarded unchanged to ViewDataBinding.
   */
  protected ViewholderSomeVideoadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoContainer, PlayerView exoPlayerView, ImageView ivBottomGradient,
      ImageView ivImg, ImageView ivTopGradient, View rlClickArea, TextView tvDebug,
      TextView tvGoodsName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoContainer = clVideoContainer;
    this.exoPlayerView = exoPlayerView;
    this.ivBottomGradient = ivBottomGradient;
    this.ivImg = ivImg;
    this.ivTopGradient = ivTopGradient;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  /**
   * Inflates the layout using the default component; the new view is added to root only when
   * attachToRoot is true.
   */
  public static ViewholderSomeVideoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSomeVideoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSomeVideoadItemBinding>inflateInternal(inflater, R.layout.viewholder_some_videoad_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSomeVideoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSomeVideoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, so any layout
    // parameters a parent would supply are not applied.
    return ViewDataBinding.<ViewholderSomeVideoadItemBinding>inflateInternal(inflater, R.layout.viewholder_some_videoad_item, null, false, component);
  }

  public static ViewholderSomeVideoadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSomeVideoadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast holds only if the view
    // came from viewholder_some_videoad_item.
    return (ViewholderSomeVideoadItemBinding)bind(component, view, R.layout.viewholder_some_videoad_item);
  }

  public abstract void setItem(@Nullable StoreItem2 item);

  @Nullable
  public StoreItem2 getItem() {
    return mItem;
  }
}
