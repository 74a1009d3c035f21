/*
 * Declares the data-binding class for the small coordi item layout. It exposes the click-area
 * frame, goods image, debug text, name text and price text as public final fields, and keeps no
 * field for the root view. inflate and bind both use this layout's id and the default binding
 * component.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds26;

public abstract class SomeTrendCoordiSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClickArea;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  protected SomeTrendCoordiSmallItemBinding(Object _bindingComponent, View _root,
      FrameLayout flClickArea, ImageView ivGoods, TextView tvDebug,
      TextView tvGoodsName, TextView tvPrice) {
    // Zero observed local fields, so no data change triggers a rebind here.
    super(_bindingComponent, _root, 0);
    this.flClickArea = flClickArea;
    this.ivGoods = ivGoods;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static SomeTrendCoordiSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SomeTrendCoordiSmallItemBinding>inflateInternal(inflater, ResourceIds26.Layout2.some_trend_coordi_small_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeTrendCoordiSmallItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (SomeTrendCoordiSmallItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.some_trend_coordi_small_item);
  }
}
