/*
 * Declares the abstract binding for the best-goods preview view holder layout, holding its six
 * views and two static factories for viewholder_dome_preview_best_goods. It passes 0 observer
 * slots to ViewDataBinding, so no field is watched. Only the single-argument inflate is offered,
 * which always inflates with no parent and attachToRoot false.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderDomePreviewBestGoodsBinding extends ViewDataBinding {

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout bestGoodItemsContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public android.widget.FrameLayout relateProductFrame;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView relateProductList;

  @NonNull
  public android.widget.TextView bestGoodTitle;

  @NonNull
  public android.view.View grayDivider;

  /**
   * Views arrive in this parameter order, which the implementation's casts must match; rootLayout
   * is the layout's root.
   */
  protected ViewholderDomePreviewBestGoodsBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout bestGoodItemsContainer,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.FrameLayout relateProductFrame,
      androidx.recyclerview.widget.RecyclerView relateProductList, android.widget.TextView bestGoodTitle,
      android.view.View grayDivider) {
    super(_bindingComponent, _root, 0);
    this.bestGoodItemsContainer = bestGoodItemsContainer;
    this.rootLayout = rootLayout;
    this.relateProductFrame = relateProductFrame;
    this.relateProductList = relateProductList;
    this.bestGoodTitle = bestGoodTitle;
    this.grayDivider = grayDivider;
  }

  @NonNull
  public static ViewholderDomePreviewBestGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets layout parameters only when a container such as a RecyclerView
    // adds it.
    return ViewDataBinding.<ViewholderDomePreviewBestGoodsBinding>inflateInternal(inflater, R.layout.viewholder_dome_preview_best_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderDomePreviewBestGoodsBinding bind(@NonNull View view) {
    // Binds an already inflated view; the layout id selects the binding class and the result is
    // cast to this type.
    return (ViewholderDomePreviewBestGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_dome_preview_best_goods);
  }
}
