package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * Binding of the some_common_goods_item_3column_simple layout (absent from the sources; written
 * from CommonGoodsItem3ColSimpleViewHolder, with just the views it binds). It declares no
 * variables.
 */
public abstract class SomeCommonGoodsItem3columnSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvGoods;

  @NonNull
  public final ImageView ivMembershipIcon;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  protected SomeCommonGoodsItem3columnSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvGoods, ImageView ivMembershipIcon,
      RelativeLayout rlClickArea, TextView tvDebug, TextView tvGoodCount, TextView tvPrice,
      TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoods = cvGoods;
    this.ivMembershipIcon = ivMembershipIcon;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodCount = tvGoodCount;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static SomeCommonGoodsItem3columnSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SomeCommonGoodsItem3columnSimpleBinding>inflateInternal(inflater,
        R.layout.some_common_goods_item_3column_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SomeCommonGoodsItem3columnSimpleBinding bind(@NonNull View view) {
    return (SomeCommonGoodsItem3columnSimpleBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_common_goods_item_3column_simple);
  }
}
