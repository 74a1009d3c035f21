/*
 * Exposes the eight views of the some_common_goods_item_3column_simple2 layout as public final
 * fields and declares no bound variables. Callers set the image, the store, price and sold-out
 * texts, and the badge content directly. Every static inflate and bind factory resolves to the
 * same layout resource and returns this type. SomeCommonGoodsItem3columnSimple2BindingImpl finds
 * the views in the inflated tree and passes them to the protected constructor, which only stores
 * them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public abstract class SomeCommonGoodsItem3columnSimple2Binding extends ViewDataBinding {
  /**
   * A ComposeView hosts Compose content inside this view-based layout. The binding only exposes
   * it, so its content must be set by the caller.
   */
  @NonNull
  public final ComposeView cvBadge;

  /**
   * Root of the layout; the implementation takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout flItem;

  @NonNull
  public final ImageView ivGoods;

  /**
   * A separate view from the root. No listener is attached here, so any click handling is the
   * caller's to set.
   */
  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvStore;

  /**
   * The parameters follow the field names in alphabetical order, from cvBadge to tvStore.
   * Implementations must match each located view to its parameter; four of them are TextViews, so
   * a swap would go unnoticed by the casts.
   */
  protected SomeCommonGoodsItem3columnSimple2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvBadge, ConstraintLayout flItem, ImageView ivGoods,
      RelativeLayout rlClickArea, TextView tvDebug, TextView tvPrice, TextView tvSoldOut,
      TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBadge = cvBadge;
    this.flItem = flItem;
    this.ivGoods = ivGoods;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvStore = tvStore;
  }

  @NonNull
  public static SomeCommonGoodsItem3columnSimple2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static SomeCommonGoodsItem3columnSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here, so the layout id alone decides which XML backs the returned
    // binding.
    return ViewDataBinding.<SomeCommonGoodsItem3columnSimple2Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple2, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsItem3columnSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SomeCommonGoodsItem3columnSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SomeCommonGoodsItem3columnSimple2Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple2, null, false, component);
  }

  public static SomeCommonGoodsItem3columnSimple2Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SomeCommonGoodsItem3columnSimple2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this binding type.
    return (SomeCommonGoodsItem3columnSimple2Binding)bind(component, view, R.layout.some_common_goods_item_3column_simple2);
  }
}
