package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;
import net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView;

/**
 * Binding of the some_common_goods_item_sale_medium layout (absent from the sources; written from
 * CommonGoodsItemSaleMediumViewHolder, with just the views it binds). It declares no variables.
 */
public abstract class SomeCommonGoodsItemSaleMediumBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvBadge;

  @NonNull
  public final MultiImageView mivGoods;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePercent;

  @NonNull
  public final TextView tvSoldOut;

  protected SomeCommonGoodsItemSaleMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvBadge, MultiImageView mivGoods, RelativeLayout rlClickArea,
      TextView tvDebug, TextView tvGoodCount, TextView tvGoodsName, TextView tvOriginPrice,
      TextView tvPrice, TextView tvSalePercent, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBadge = cvBadge;
    this.mivGoods = mivGoods;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSalePercent = tvSalePercent;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static SomeCommonGoodsItemSaleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SomeCommonGoodsItemSaleMediumBinding>inflateInternal(inflater,
        R.layout.some_common_goods_item_sale_medium, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SomeCommonGoodsItemSaleMediumBinding bind(@NonNull View view) {
    return (SomeCommonGoodsItemSaleMediumBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_common_goods_item_sale_medium);
  }
}
