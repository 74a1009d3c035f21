/*
 * Declares the binding for the store goods item layout, exposing three views: a click area frame,
 * a goods image and a debug text. inflate creates a new tree from the layout, and bind wraps an
 * existing root. Both use the default binding component and leave the choice of concrete class to
 * ViewDataBinding.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.SomeStoreMenuResources;

public abstract class ViewholderSomeBuildingStoreGoodsItemBinding extends ViewDataBinding {
  @Nullable
  public final FrameLayout flClickArea;
  @Nullable
  public final ImageView ivGoods;
  @Nullable
  public final TextView tvDebug;
  protected ViewholderSomeBuildingStoreGoodsItemBinding(Object _bindingComponent, View _root,
      FrameLayout flClickArea, ImageView ivGoods, TextView tvDebug) {
    // Zero observable local fields, since the layout watches no observable values.
    super(_bindingComponent, _root, 0);
    this.flClickArea = flClickArea;
    this.ivGoods = ivGoods;
    this.tvDebug = tvDebug;
  }
  @NonNull
  public static ViewholderSomeBuildingStoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent or attaching, so the caller places the returned root.
    return (ViewholderSomeBuildingStoreGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, SomeStoreMenuResources.layout.viewholder_some_building_store_goods_item, null, false, bindingComponent);
  }
  @NonNull
  public static ViewholderSomeBuildingStoreGoodsItemBinding bind(@NonNull View view) {
    // Expects the root of a viewholder_some_building_store_goods_item tree.
    return (ViewholderSomeBuildingStoreGoodsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, SomeStoreMenuResources.layout.viewholder_some_building_store_goods_item);
  }
}
