/*
 * Holds typed references to the views of a store search-result row and creates them either by
 * inflating the row layout or by attaching to a view already inflated from it. Callers fill in the
 * views exposed as public fields, while the remaining views are kept in private fields. Both
 * factory methods use the default DataBindingComponent and cast the binding that the data binding
 * runtime returns for the layout id to this type.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.ResourceIds;

public abstract class ViewholderSomeIntegratedSearchResultStoreBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTraderCount;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  private FrameLayout flStatusContainer;

  @NonNull
  private ImageView ivLocationIcon;

  @NonNull
  private LinearLayout llCounts;

  @NonNull
  private TextView tvGoodsCountTitle;

  @NonNull
  private TextView tvTraderCountTitle;

  @NonNull
  private View vDivider;

  /**
   * Receives every view already looked up by the caller. The final 0 tells ViewDataBinding that no
   * observable fields are tracked, so no field-change listeners are set up.
   */
  protected ViewholderSomeIntegratedSearchResultStoreBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ComposeView composeView,
      FrameLayout flStatusContainer, ImageView ivImage, ImageView ivLocationIcon,
      LinearLayout llCounts, TextView tvGoodsCount, TextView tvGoodsCountTitle, TextView tvLocation,
      TextView tvName, TextView tvTraderCount, TextView tvTraderCountTitle, View vDivider) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.flStatusContainer = flStatusContainer;
    this.ivImage = ivImage;
    this.ivLocationIcon = ivLocationIcon;
    this.llCounts = llCounts;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsCountTitle = tvGoodsCountTitle;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTraderCount = tvTraderCount;
    this.tvTraderCountTitle = tvTraderCountTitle;
    this.vDivider = vDivider;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the returned root belongs to no
   * parent and the caller must add it to one itself.
   */
  @NonNull
  public static ViewholderSomeIntegratedSearchResultStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeIntegratedSearchResultStoreBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.Layout.viewholder_some_integrated_search_result_store, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderSomeIntegratedSearchResultStoreBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, found through the same layout id that
    // inflate uses, instead of inflating a new one.
    return (ViewholderSomeIntegratedSearchResultStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.Layout.viewholder_some_integrated_search_result_store);
  }
}
