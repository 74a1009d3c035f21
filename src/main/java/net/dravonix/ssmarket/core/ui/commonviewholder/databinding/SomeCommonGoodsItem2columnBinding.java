/*
 * Exposes the views of the two-column goods item layout as typed, non-null final fields. It offers
 * static factories that inflate that layout or wrap a view already inflated from it. Each short
 * overload adds DataBindingUtil's default component and forwards to a component-taking overload.
 * That overload passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Compared with the one-column binding, this one adds a container around a ZzimView, a goods-count
 * text and a second debug text, and has no cvInactiveTag.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView;

public abstract class SomeCommonGoodsItem2columnBinding extends ViewDataBinding {
  /**
   * Hosts Compose content inside the View-based row; this binding never sets that content.
   */
  @NonNull
  public final ComposeView cvGoods;

  @NonNull
  public final ImageView ivMembershipIcon;

  /**
   * Container whose child views are not bound here except zzim, which is exposed on its own below.
   */
  @NonNull
  public final LinearLayout llZiimAndAd;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvStore;

  /**
   * Typed as the app's own ZzimView class, so the cast in the concrete constructor fails if the
   * layout declares a different view under this id.
   */
  @NonNull
  public final ZzimView zzim;

  /**
   * Parameters follow field-name order; the subclass is responsible for matching each view to the
   * right parameter.
   */
  protected SomeCommonGoodsItem2columnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvGoods, ImageView ivMembershipIcon, LinearLayout llZiimAndAd,
      RelativeLayout rlClickArea, TextView tvDebug, TextView tvDebug2, TextView tvGoodCount,
      TextView tvGoodsName, TextView tvPrice, TextView tvSoldOut, TextView tvStore, ZzimView zzim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoods = cvGoods;
    this.ivMembershipIcon = ivMembershipIcon;
    this.llZiimAndAd = llZiimAndAd;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvDebug2 = tvDebug2;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvStore = tvStore;
    this.zzim = zzim;
  }

  @NonNull
  public static SomeCommonGoodsItem2columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsItem2columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view to its parent.
    return ViewDataBinding.<SomeCommonGoodsItem2columnBinding>inflateInternal(inflater, R.layout.some_common_goods_item_2column, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsItem2columnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsItem2columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<SomeCommonGoodsItem2columnBinding>inflateInternal(inflater, R.layout.some_common_goods_item_2column, null, false, component);
  }

  @NonNull
  public static SomeCommonGoodsItem2columnBinding bind(@NonNull View view) {
    // For a view already inflated from some_common_goods_item_2column; the layout id tells data
    // binding which binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsItem2columnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes data binding returns this type for the given layout id.
    return (SomeCommonGoodsItem2columnBinding)bind(component, view, R.layout.some_common_goods_item_2column);
  }
}
