/*
 * Gives typed access to the views of a category goods item, all under a ConstraintLayout root: an
 * image, name and price texts, a debug text, a click-area frame and a ZzimView. inflate creates
 * the tree and bind wraps one already inflated, both keyed by the same layout id; the constructor
 * only stores the views that the caller hands in.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView;

import app.network.ResourceIds26;

public abstract class ViewholderSomeTrendByCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flClickArea;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ZzimView zzim;

  protected ViewholderSomeTrendByCategoryItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, FrameLayout flClickArea, ImageView ivGoods, TextView tvDebug,
      TextView tvName, TextView tvPrice, ZzimView zzim) {
    // Zero observed local fields, so no change listener is registered.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.flClickArea = flClickArea;
    this.ivGoods = ivGoods;
    this.tvDebug = tvDebug;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.zzim = zzim;
  }

  @NonNull
  public static ViewholderSomeTrendByCategoryItemBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // The root is not attached to any parent, so the caller must add it.
    return ViewDataBinding.<ViewholderSomeTrendByCategoryItemBinding>inflateInternal(inflater, ResourceIds26.Layout2.viewholder_some_trend_by_category_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeTrendByCategoryItemBinding bind(@NonNull final View view) {
    // Passing the layout id makes the lookup build the matching binding type, which is what lets
    // this cast succeed.
    return (ViewholderSomeTrendByCategoryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.viewholder_some_trend_by_category_item);
  }
}
