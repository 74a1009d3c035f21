/*
 * Types the views of the store goods layout: a ConstraintLayout root, a NestedScrollableHost and a
 * RecyclerView. Only the root and rvMain are public, and the host view is stored in a private
 * field.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.ResourceIds26;

public abstract class ViewholderSomeTrendByStoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  private NestedScrollableHost nsMain;

  @NonNull
  public final RecyclerView rvMain;

  protected ViewholderSomeTrendByStoreGoodsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, NestedScrollableHost nsMain, RecyclerView rvMain) {
    // No observed local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nsMain = nsMain;
    this.rvMain = rvMain;
  }

  @NonNull
  public static ViewholderSomeTrendByStoreGoodsBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ViewholderSomeTrendByStoreGoodsBinding>inflateInternal(inflater, ResourceIds26.Layout2.viewholder_some_trend_by_store_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeTrendByStoreGoodsBinding bind(@NonNull final View view) {
    // Looks up the binding for a view from this layout by its layout id.
    return (ViewholderSomeTrendByStoreGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.viewholder_some_trend_by_store_goods);
  }
}
