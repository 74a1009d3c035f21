/*
 * Exposes the views of the three-column goods item layout as typed, non-null final fields and
 * provides static inflate and bind factories for it. The short overloads add DataBindingUtil's
 * default component. They then delegate to a component-taking overload, which names the layout id
 * and calls ViewDataBinding.inflateInternal or ViewDataBinding.bind. Unlike the one- and
 * two-column bindings, the layout id comes from this module's R class. The layout adds two image
 * views, a plain View and the same container and debug texts seen in the two-column layout.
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

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public abstract class SomeCommonGoodsItem3columnBinding extends ViewDataBinding {
  /**
   * Compose host embedded in this row; its content is never set by the binding.
   */
  @NonNull
  public final ComposeView cvGoods;

  /**
   * ivCheck and ivRect are plain ImageViews; this binding sets neither their images nor their
   * visibility.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMembershipIcon;

  @NonNull
  public final ImageView ivRect;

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
   * Declared only as View, so the binding places no constraint on its concrete class.
   */
  @NonNull
  public final View vDebugLogLine;

  /**
   * Takes views in field-name order; the concrete subclass maps array slots to these positions,
   * and a mismatch there would cast the wrong view.
   */
  protected SomeCommonGoodsItem3columnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvGoods, ImageView ivCheck, ImageView ivMembershipIcon,
      ImageView ivRect, LinearLayout llZiimAndAd, RelativeLayout rlClickArea, TextView tvDebug,
      TextView tvDebug2, TextView tvGoodCount, TextView tvGoodsName, TextView tvPrice,
      TextView tvSoldOut, TextView tvStore, View vDebugLogLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoods = cvGoods;
    this.ivCheck = ivCheck;
    this.ivMembershipIcon = ivMembershipIcon;
    this.ivRect = ivRect;
    this.llZiimAndAd = llZiimAndAd;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvDebug2 = tvDebug2;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvStore = tvStore;
    this.vDebugLogLine = vDebugLogLine;
  }

  @NonNull
  public static SomeCommonGoodsItem3columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsItem3columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what ties the inflated XML to this binding type.
    return ViewDataBinding.<SomeCommonGoodsItem3columnBinding>inflateInternal(inflater, R.layout.some_common_goods_item_3column, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsItem3columnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsItem3columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back unattached and without
    // parent-resolved layout params.
    return ViewDataBinding.<SomeCommonGoodsItem3columnBinding>inflateInternal(inflater, R.layout.some_common_goods_item_3column, null, false, component);
  }

  @NonNull
  public static SomeCommonGoodsItem3columnBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating; it must come from
    // some_common_goods_item_3column.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsItem3columnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Data binding picks the binding class from the layout id, so the cast holds only for that
    // layout.
    return (SomeCommonGoodsItem3columnBinding)bind(component, view, R.layout.some_common_goods_item_3column);
  }
}
