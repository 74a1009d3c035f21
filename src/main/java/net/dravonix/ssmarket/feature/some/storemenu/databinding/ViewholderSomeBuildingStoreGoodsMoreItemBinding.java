/*
 * Declares the binding for the "more" goods item layout, whose only bound view is a ComposeView
 * held in composeView. inflate builds a new tree from the layout, and bind wraps an existing one.
 * Both defer to ViewDataBinding with the default binding component.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.SomeStoreMenuResources;

public abstract class ViewholderSomeBuildingStoreGoodsMoreItemBinding extends ViewDataBinding {
  @Nullable
  public final androidx.compose.ui.platform.ComposeView composeView;
  protected ViewholderSomeBuildingStoreGoodsMoreItemBinding(Object _bindingComponent, View _root,
      androidx.compose.ui.platform.ComposeView composeView) {
    // Zero observable local fields; no value in this layout is watched.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
  @NonNull
  public static ViewholderSomeBuildingStoreGoodsMoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // No parent is given and nothing is attached, so the caller adds the returned ComposeView to a
    // container.
    return (ViewholderSomeBuildingStoreGoodsMoreItemBinding)ViewDataBinding.inflateInternal(inflater, SomeStoreMenuResources.layout.viewholder_some_building_store_goods_more_item, null, false, bindingComponent);
  }
  @NonNull
  public static ViewholderSomeBuildingStoreGoodsMoreItemBinding bind(@NonNull View view) {
    // The view passed in should be the root of a viewholder_some_building_store_goods_more_item
    // tree.
    return (ViewholderSomeBuildingStoreGoodsMoreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, SomeStoreMenuResources.layout.viewholder_some_building_store_goods_more_item);
  }
}
