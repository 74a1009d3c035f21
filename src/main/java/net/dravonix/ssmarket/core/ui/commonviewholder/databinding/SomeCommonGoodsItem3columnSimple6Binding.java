/*
 * Exposes the eleven views of the some_common_goods_item_3column_simple6 layout as public final
 * fields and declares no bound variables. Callers fill them directly. Two ComposeViews carry the
 * goods image and the badge, the TextViews carry name, store, price, count, sold-out and debug
 * text, and a plain View serves as the debug line. All static inflate and bind factories resolve
 * to the same layout resource. SomeCommonGoodsItem3columnSimple6BindingImpl locates the views and
 * passes them to the protected constructor, which only stores them.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public abstract class SomeCommonGoodsItem3columnSimple6Binding extends ViewDataBinding {
  /**
   * Holds Compose content inside this view layout. The binding never sets it, so the caller must
   * supply the content.
   */
  @NonNull
  public final ComposeView cvBadge;

  /**
   * The goods picture slot is a ComposeView here rather than an ImageView, so it takes Compose
   * content instead of a drawable or bitmap.
   */
  @NonNull
  public final ComposeView cvGoods;

  /**
   * Root of the layout; the implementation takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout flItem;

  /**
   * A separate view from the root with no listener attached here; the caller sets any click
   * handling.
   */
  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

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
   * Typed as a plain View, so only generic View operations such as visibility apply to it.
   */
  @NonNull
  public final View vDebugLogLine;

  /**
   * The parameters follow the field names in alphabetical order, from cvBadge to vDebugLogLine.
   * Six of them are TextViews, so an implementation that mismatches them would pass the casts and
   * fill the wrong text fields.
   */
  protected SomeCommonGoodsItem3columnSimple6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvBadge, ComposeView cvGoods, ConstraintLayout flItem,
      RelativeLayout rlClickArea, TextView tvDebug, TextView tvGoodCount, TextView tvGoodsName,
      TextView tvPrice, TextView tvSoldOut, TextView tvStore, View vDebugLogLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBadge = cvBadge;
    this.cvGoods = cvGoods;
    this.flItem = flItem;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvStore = tvStore;
    this.vDebugLogLine = vDebugLogLine;
  }

  @NonNull
  public static SomeCommonGoodsItem3columnSimple6Binding inflate(@NonNull LayoutInflater inflater,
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
  public static SomeCommonGoodsItem3columnSimple6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here, so the layout id alone decides which XML backs the returned
    // binding.
    return ViewDataBinding.<SomeCommonGoodsItem3columnSimple6Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple6, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsItem3columnSimple6Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static SomeCommonGoodsItem3columnSimple6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SomeCommonGoodsItem3columnSimple6Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple6, null, false, component);
  }

  public static SomeCommonGoodsItem3columnSimple6Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SomeCommonGoodsItem3columnSimple6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this binding type.
    return (SomeCommonGoodsItem3columnSimple6Binding)bind(component, view, R.layout.some_common_goods_item_3column_simple6);
  }
}
