/*
 * Typed binding for the item_back_ad_goods layout: the goods image and four text views are exposed
 * as final fields, and static factories either inflate the layout or bind an existing view. Each
 * inflate and bind overload without a component forwards to its deprecated counterpart, passing
 * DataBindingUtil's default component. Those counterparts hand this layout's resource id to the
 * ViewDataBinding base, which does the inflation or lookup. A concrete subclass supplies the
 * located views to the protected constructor.
 */
package net.dravonix.ssmarket.core.ui.ad.backad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.ad.backad.R;

public abstract class ItemBackAdGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvDebug2;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvStore;

  /**
   * Receives views the subclass has already located. Because the fields are final, the view
   * references never change for the life of the binding.
   */
  protected ItemBackAdGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TextView tvDebug, TextView tvDebug2, TextView tvGoodsName,
      TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvDebug = tvDebug;
    this.tvDebug2 = tvDebug2;
    this.tvGoodsName = tvGoodsName;
    this.tvStore = tvStore;
  }

  @NonNull
  public static ItemBackAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBackAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, with the same meaning as in
    // LayoutInflater.inflate, and the result is typed as this binding.
    return ViewDataBinding.<ItemBackAdGoodsBinding>inflateInternal(inflater, R.layout.item_back_ad_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackAdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBackAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemBackAdGoodsBinding>inflateInternal(inflater, R.layout.item_back_ad_goods, null, false, component);
  }

  public static ItemBackAdGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackAdGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_back_ad_goods.
    return (ItemBackAdGoodsBinding)bind(component, view, R.layout.item_back_ad_goods);
  }
}
