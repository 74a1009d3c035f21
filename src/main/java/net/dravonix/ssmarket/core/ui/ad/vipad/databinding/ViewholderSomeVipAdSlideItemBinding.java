/*
 * Abstract binding for the viewholder_some_vip_ad_slide_item layout, which exposes five views of
 * one slide item as public final fields. The inflate overloads create the item from the layout,
 * and bind wraps an existing view. All of them pass the layout id to the data binding library,
 * which returns the concrete subclass whose constructor fills the fields. The root view is not one
 * of the fields; the subclass keeps it privately.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.ad.vipad.R;

public abstract class ViewholderSomeVipAdSlideItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * The subclass supplies the views in alphabetical parameter order and passes 0 as
   * _localFieldCount, since it observes no fields.
   */
  protected ViewholderSomeVipAdSlideItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvDebug, TextView tvGoodsName,
      TextView tvPrice, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  /**
   * Default-component form. attachToRoot true adds the item to root, while false uses root only
   * for layout params.
   */
  @NonNull
  public static ViewholderSomeVipAdSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSomeVipAdSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSomeVipAdSlideItemBinding>inflateInternal(inflater, R.layout.viewholder_some_vip_ad_slide_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params stay unresolved until the view is added to
   * a container.
   */
  @NonNull
  public static ViewholderSomeVipAdSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSomeVipAdSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSomeVipAdSlideItemBinding>inflateInternal(inflater, R.layout.viewholder_some_vip_ad_slide_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ViewholderSomeVipAdSlideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSomeVipAdSlideItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderSomeVipAdSlideItemBinding)bind(component, view, R.layout.viewholder_some_vip_ad_slide_item);
  }
}
