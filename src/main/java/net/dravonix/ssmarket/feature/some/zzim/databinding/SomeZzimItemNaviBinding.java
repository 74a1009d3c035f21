/*
 * Declares the typed binding for the some_zzim_item_navi layout, which pairs an included
 * one-column goods item binding with a delete ImageView. The static helpers either inflate an
 * unattached tree or wrap an existing view, using the default component.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.ResourceIds;

public abstract class SomeZzimItemNaviBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding goodsItemBinding;

  @NonNull
  public final android.widget.ImageView ivDelete;

  protected SomeZzimItemNaviBinding(Object _bindingComponent, View _root,
      net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding goodsItemBinding,
      android.widget.ImageView ivDelete) {
    // One local field slot, which the subclass uses to observe the included goods item binding.
    super(_bindingComponent, _root, 1);
    this.goodsItemBinding = goodsItemBinding;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static SomeZzimItemNaviBinding inflate(@NonNull final LayoutInflater inflater) {
    final androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeZzimItemNaviBinding)ViewDataBinding.inflateInternal(inflater, net.dravonix.ssmarket.R.layout.some_zzim_item_navi, null, false, component);
  }

  public static SomeZzimItemNaviBinding bind(@NonNull final View view) {
    final androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeZzimItemNaviBinding)bind(component, view, net.dravonix.ssmarket.R.layout.some_zzim_item_navi);
  }
}
