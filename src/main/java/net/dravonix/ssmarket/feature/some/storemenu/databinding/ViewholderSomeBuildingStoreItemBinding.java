/*
 * Declares the binding for the store item layout and holds fifteen views. Ten are public final
 * fields: the root LinearLayout, two ComposeViews, the add icon, a RecyclerView, and the debug,
 * goods count, location, name and trade count texts. The barrier, store frame and three inner
 * LinearLayouts sit in private fields, so only this class can read them. inflate builds a new tree
 * from the layout, and bind wraps an existing root. Both hand off to ViewDataBinding with the
 * default binding component.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.SomeStoreMenuResources;

public abstract class ViewholderSomeBuildingStoreItemBinding extends ViewDataBinding {
  /**
   * Filled from the view with id bImageEndBarrier, slot 3 in the subclass's table.
   */
  @Nullable
  private androidx.constraintlayout.widget.Barrier barrier;
  @Nullable
  public final androidx.compose.ui.platform.ComposeView cvMembershipStoreImage;
  @Nullable
  public final androidx.compose.ui.platform.ComposeView cvStoreTag;
  @Nullable
  private FrameLayout flStore;
  @Nullable
  public final ImageView ivStoreAdd;
  /**
   * The root of the layout, taken from slot 0 in the subclass; it is public so callers can reach
   * the outer container.
   */
  @Nullable
  public final LinearLayout rootLayout;
  @Nullable
  private LinearLayout llStoreCount;
  @Nullable
  private LinearLayout llStoreLocation;
  @Nullable
  private LinearLayout llStoreTitle;
  /**
   * The nested list view in the item; the binding only holds it, and nothing here sets its adapter
   * or layout manager.
   */
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvHMain;
  @Nullable
  public final TextView tvDebug;
  @Nullable
  public final TextView tvGoodsCount;
  @Nullable
  public final TextView tvStoreLocation;
  @Nullable
  public final TextView tvStoreName;
  @Nullable
  public final TextView tvTradeCount;
  protected ViewholderSomeBuildingStoreItemBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.Barrier barrier,
      androidx.compose.ui.platform.ComposeView cvMembershipStoreImage,
      androidx.compose.ui.platform.ComposeView cvStoreTag, FrameLayout flStore,
      ImageView ivStoreAdd, LinearLayout rootLayout, LinearLayout llStoreCount,
      LinearLayout llStoreLocation, LinearLayout llStoreTitle,
      androidx.recyclerview.widget.RecyclerView rvHMain, TextView tvDebug, TextView tvGoodsCount,
      TextView tvStoreLocation, TextView tvStoreName, TextView tvTradeCount) {
    // Zero observable local fields, as nothing in the layout is observed.
    super(_bindingComponent, _root, 0);
    // The fields are assigned in parameter order, and the subclass passes slots to match that
    // order.
    this.barrier = barrier;
    this.cvMembershipStoreImage = cvMembershipStoreImage;
    this.cvStoreTag = cvStoreTag;
    this.flStore = flStore;
    this.ivStoreAdd = ivStoreAdd;
    this.rootLayout = rootLayout;
    this.llStoreCount = llStoreCount;
    this.llStoreLocation = llStoreLocation;
    this.llStoreTitle = llStoreTitle;
    this.rvHMain = rvHMain;
    this.tvDebug = tvDebug;
    this.tvGoodsCount = tvGoodsCount;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreName = tvStoreName;
    this.tvTradeCount = tvTradeCount;
  }
  @NonNull
  public static ViewholderSomeBuildingStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates detached, with no parent, so the caller attaches the returned LinearLayout.
    return (ViewholderSomeBuildingStoreItemBinding)ViewDataBinding.inflateInternal(inflater, SomeStoreMenuResources.layout.viewholder_some_building_store_item, null, false, bindingComponent);
  }
  @NonNull
  public static ViewholderSomeBuildingStoreItemBinding bind(@NonNull View view) {
    // Expects the root of a viewholder_some_building_store_item tree; the cast assumes the binding
    // registered for that layout id is of this type.
    return (ViewholderSomeBuildingStoreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, SomeStoreMenuResources.layout.viewholder_some_building_store_item);
  }
}
