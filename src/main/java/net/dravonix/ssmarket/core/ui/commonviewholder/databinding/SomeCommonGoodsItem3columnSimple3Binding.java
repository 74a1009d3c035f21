/*
 * Exposes the views of a reduced three-column goods item layout as typed, non-null final fields
 * and provides static inflate and bind factories for it. Compared with the full three-column
 * binding, it drops the store and goods-name texts and the check, rect and debug-line views. It
 * adds flItem, a ConstraintLayout reachable by id. The short overloads fill in DataBindingUtil's
 * default component and forward to the component-taking ones. Those pass the
 * some_common_goods_item_3column_simple3 layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class SomeCommonGoodsItem3columnSimple3Binding extends ViewDataBinding {
  /**
   * Hosts Compose content inside the row; nothing here sets it.
   */
  @NonNull
  public final ComposeView cvGoods;

  /**
   * A ConstraintLayout exposed by id, separate from whatever root view the binding holds.
   */
  @NonNull
  public final ConstraintLayout flItem;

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

  /**
   * Views come in field-name order; the subclass must pass each looked-up view in the matching
   * position, or the assignments below pair the wrong view with a field.
   */
  protected SomeCommonGoodsItem3columnSimple3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvGoods, ConstraintLayout flItem, ImageView ivMembershipIcon,
      RelativeLayout rlClickArea, TextView tvDebug, TextView tvGoodCount, TextView tvPrice,
      TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoods = cvGoods;
    this.flItem = flItem;
    this.ivMembershipIcon = ivMembershipIcon;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodCount = tvGoodCount;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static SomeCommonGoodsItem3columnSimple3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards unchanged; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsItem3columnSimple3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML inflated and the binding type returned.
    return ViewDataBinding.<SomeCommonGoodsItem3columnSimple3Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple3, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsItem3columnSimple3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsItem3columnSimple3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SomeCommonGoodsItem3columnSimple3Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple3, null, false, component);
  }

  @NonNull
  public static SomeCommonGoodsItem3columnSimple3Binding bind(@NonNull View view) {
    // Wraps a view that already exists; it must come from the simple3 layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsItem3columnSimple3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Data binding chooses the binding class from this layout id and the result is cast to this
    // type.
    return (SomeCommonGoodsItem3columnSimple3Binding)bind(component, view, R.layout.some_common_goods_item_3column_simple3);
  }
}
