/*
 * Exposes the views of the one-column goods item layout as typed, non-null final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that names the layout id. That way all inflation runs through
 * ViewDataBinding.inflateInternal and all wrapping through ViewDataBinding.bind. The fields are
 * set once, in the protected constructor, by the concrete subclass after it has located each view.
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

import net.dravonix.ssmarket.R;

public abstract class SomeCommonGoodsItem1columnBinding extends ViewDataBinding {
  /**
   * Both ComposeView fields host Compose content inside this View-based layout; nothing in the
   * binding sets that content, so the code holding the binding must.
   */
  @NonNull
  public final ComposeView cvGoods;

  @NonNull
  public final ComposeView cvInactiveTag;

  @NonNull
  public final ImageView ivMembershipIcon;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvStore;

  /**
   * Views arrive in field-name order, not layout order. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected SomeCommonGoodsItem1columnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvGoods, ComposeView cvInactiveTag, ImageView ivMembershipIcon,
      RelativeLayout rlClickArea, TextView tvDebug, TextView tvGoodsName, TextView tvPrice,
      TextView tvSoldOut, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoods = cvGoods;
    this.cvInactiveTag = cvInactiveTag;
    this.ivMembershipIcon = ivMembershipIcon;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvStore = tvStore;
  }

  @NonNull
  public static SomeCommonGoodsItem1columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsItem1columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which XML is inflated; with attachToRoot true the new tree is
    // added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<SomeCommonGoodsItem1columnBinding>inflateInternal(inflater, R.layout.some_common_goods_item_1column, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsItem1columnBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and attachToRoot false, so the returned root is
    // detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsItem1columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SomeCommonGoodsItem1columnBinding>inflateInternal(inflater, R.layout.some_common_goods_item_1column, null, false, component);
  }

  @NonNull
  public static SomeCommonGoodsItem1columnBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the layout id passed along tells data
    // binding which binding class to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsItem1columnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SomeCommonGoodsItem1columnBinding)bind(component, view, R.layout.some_common_goods_item_1column);
  }
}
