/*
 * Exposes the single tag TextView of the some_common_goods_brand_ad_item_tag layout and holds the
 * bindable text shown in it. The factory methods inflate that layout with no parent, or bind to an
 * existing view, through the default DataBindingComponent.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.ResourceColors;

public abstract class SomeCommonGoodsBrandAdItemTagBinding extends ViewDataBinding {
  public final TextView tvTag;

  @Bindable
  protected String text;

  protected SomeCommonGoodsBrandAdItemTagBinding(Object _bindingComponent, View _root,
      TextView tvTag) {
    super(_bindingComponent, _root, 0);
    this.tvTag = tvTag;
  }

  public static SomeCommonGoodsBrandAdItemTagBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeCommonGoodsBrandAdItemTagBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceColors.layout.some_common_goods_brand_ad_item_tag, null, false, component);
  }

  public static SomeCommonGoodsBrandAdItemTagBinding bind(View view) {
    return (SomeCommonGoodsBrandAdItemTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceColors.layout.some_common_goods_brand_ad_item_tag);
  }
}
