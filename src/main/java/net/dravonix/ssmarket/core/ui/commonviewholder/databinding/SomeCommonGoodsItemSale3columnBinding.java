/*
 * Abstract data binding for the some_common_goods_item_sale_3column layout. It keeps final
 * references to thirteen views of that layout. Its static factories either inflate the layout or
 * wrap a view that is already inflated. A concrete subclass resolves the views and passes them to
 * the constructor. Every overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent().
 */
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

public abstract class SomeCommonGoodsItemSale3columnBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvGoods;

  @NonNull
  public final ImageView ivMembershipIcon;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvDebug2;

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

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final View vDebugLogLine;

  /**
   * The views arrive already resolved from the inflated hierarchy, so a subclass must pass them in
   * exactly this parameter order; _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields it tracks.
   */
  protected SomeCommonGoodsItemSale3columnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvGoods, ImageView ivMembershipIcon,
      RelativeLayout rlClickArea, TextView tvDebug, TextView tvDebug2, TextView tvGoodCount,
      TextView tvGoodsName, TextView tvOriginPrice, TextView tvPrice, TextView tvSalePercent,
      TextView tvSoldOut, TextView tvStore, View vDebugLogLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoods = cvGoods;
    this.ivMembershipIcon = ivMembershipIcon;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvDebug2 = tvDebug2;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSalePercent = tvSalePercent;
    this.tvSoldOut = tvSoldOut;
    this.tvStore = tvStore;
    this.vDebugLogLine = vDebugLogLine;
  }

  @NonNull
  public static SomeCommonGoodsItemSale3columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into root when attachToRoot is true; with a root but
   * false, root only supplies layout parameters and the returned binding's view stays detached.
   */
  @NonNull
  @Deprecated
  public static SomeCommonGoodsItemSale3columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SomeCommonGoodsItemSale3columnBinding>inflateInternal(inflater, R.layout.some_common_goods_item_sale_3column, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsItemSale3columnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static SomeCommonGoodsItemSale3columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SomeCommonGoodsItemSale3columnBinding>inflateInternal(inflater, R.layout.some_common_goods_item_sale_3column, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SomeCommonGoodsItemSale3columnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsItemSale3columnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id steers the lookup to the mapper that knows this layout; the cast holds only if
    // the view was inflated from it.
    return (SomeCommonGoodsItemSale3columnBinding)bind(component, view, R.layout.some_common_goods_item_sale_3column);
  }
}
