/*
 * Exposes the views of the some_common_goods_item_2column_search_list layout as public final
 * fields, with no bound variables. Callers fill the image, texts and click area directly through
 * these fields. The static inflate and bind factories all resolve to the same layout resource.
 * SomeCommonGoodsItem2columnSearchListBindingImpl pulls the views out of the inflated tree and
 * passes them to the protected constructor, which only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public abstract class SomeCommonGoodsItem2columnSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flItem;

  @NonNull
  public final ImageView ivGoods;

  /**
   * A separate view from the root. This class attaches no listener, so any click handling must be
   * set on it by the caller.
   */
  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameters follow the field names in alphabetical order, not the order of views in the
   * layout. Implementations must pass each located view to the matching parameter; a mix-up fails
   * at the casts or swaps same-typed TextViews silently.
   */
  protected SomeCommonGoodsItem2columnSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flItem, ImageView ivGoods, RelativeLayout rlClickArea,
      TextView tvDebug, TextView tvGoodsName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItem = flItem;
    this.ivGoods = ivGoods;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static SomeCommonGoodsItem2columnSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SomeCommonGoodsItem2columnSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here. The layout id fixes which XML is inflated, so the result
    // always carries this class's views.
    return ViewDataBinding.<SomeCommonGoodsItem2columnSearchListBinding>inflateInternal(inflater, R.layout.some_common_goods_item_2column_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsItem2columnSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SomeCommonGoodsItem2columnSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SomeCommonGoodsItem2columnSearchListBinding>inflateInternal(inflater, R.layout.some_common_goods_item_2column_search_list, null, false, component);
  }

  public static SomeCommonGoodsItem2columnSearchListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SomeCommonGoodsItem2columnSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this binding type.
    return (SomeCommonGoodsItem2columnSearchListBinding)bind(component, view, R.layout.some_common_goods_item_2column_search_list);
  }
}
