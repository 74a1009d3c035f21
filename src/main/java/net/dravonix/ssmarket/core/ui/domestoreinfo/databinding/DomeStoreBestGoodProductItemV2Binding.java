/*
 * Typed data-binding handle for the best-goods product item layout, exposing its seven child views
 * as final fields. The static inflate and bind helpers resolve the layout resource and delegate to
 * ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default
 * component, and the deprecated overloads take one explicitly. A concrete subclass supplies the
 * view references through the protected constructor.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.domestoreinfo.R;

public abstract class DomeStoreBestGoodProductItemV2Binding extends ViewDataBinding {
  public final ComposeView cvBadge;

  public final ImageView ivImage;

  public final TextView tvDebug;

  public final TextView tvDuplicatedGoods;

  public final TextView tvGoodsName;

  public final TextView tvPrice;

  public final TextView tvSoldOut;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields to track; the
   * view references are stored exactly as given.
   */
  protected DomeStoreBestGoodProductItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvBadge, ImageView ivImage, TextView tvDebug,
      TextView tvDuplicatedGoods, TextView tvGoodsName, TextView tvPrice, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBadge = cvBadge;
    this.ivImage = ivImage;
    this.tvDebug = tvDebug;
    this.tvDuplicatedGoods = tvDuplicatedGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  public static DomeStoreBestGoodProductItemV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DomeStoreBestGoodProductItemV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<DomeStoreBestGoodProductItemV2Binding>inflateInternal(inflater, R.layout.dome_store_best_good_product_item_v2, root, attachToRoot, component);
  }

  public static DomeStoreBestGoodProductItemV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DomeStoreBestGoodProductItemV2Binding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<DomeStoreBestGoodProductItemV2Binding>inflateInternal(inflater, R.layout.dome_store_best_good_product_item_v2, null, false, component);
  }

  public static DomeStoreBestGoodProductItemV2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DomeStoreBestGoodProductItemV2Binding bind(View view,
      Object component) {
    // Returns the binding for a view that has already been inflated; the cast assumes the view
    // came from dome_store_best_good_product_item_v2.
    return (DomeStoreBestGoodProductItemV2Binding)bind(component, view, R.layout.dome_store_best_good_product_item_v2);
  }
}
