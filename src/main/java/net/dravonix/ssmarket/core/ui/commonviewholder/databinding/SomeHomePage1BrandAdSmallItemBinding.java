package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * Binding of the some_home_page1_brand_ad_small_item layout (absent from the sources; written from
 * BrandAdAdapter and BrandAdAdapter3, with just the views it binds). It declares no variables.
 */
public abstract class SomeHomePage1BrandAdSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  protected SomeHomePage1BrandAdSmallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoods, RelativeLayout rlClickArea, TextView tvDebug,
      TextView tvGoodsName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static SomeHomePage1BrandAdSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SomeHomePage1BrandAdSmallItemBinding>inflateInternal(inflater,
        R.layout.some_home_page1_brand_ad_small_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SomeHomePage1BrandAdSmallItemBinding bind(@NonNull View view) {
    return (SomeHomePage1BrandAdSmallItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_home_page1_brand_ad_small_item);
  }
}
