/*
 * Holds typed references to the views of a best-items section: a product list along with loading,
 * error and empty-state views, action labels and dividers. It binds no variables. inflate and bind
 * pass the layout resource to the data-binding runtime, which builds the concrete subclass and
 * fills these fields through the constructor.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.R;
public abstract class DomeHomeBestItemsBinding extends ViewDataBinding {
  public final ConstraintLayout clTop30Bottom;

  public final LinearLayout llEmptyContainer;

  public final RecyclerView rvRelateProduct;

  public final ConstraintLayout rootLayout;

  public final SpinKitView spinKit;

  public final TextView tvAutoEnroll;

  public final TextView tvEmpty;

  public final TextView tvError;

  public final TextView tvHide;

  public final TextView tvManageStoreBestGood;

  public TextView tvStoreBestGood;

  public View viewDivide;

  public View viewDivide2;

  /**
   * The parameter order differs from the field order. rootLayout comes first and the other views
   * follow alphabetically, and callers must pass them in exactly this order.
   */
  protected DomeHomeBestItemsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout clTop30Bottom, LinearLayout llEmptyContainer,
      RecyclerView rvRelateProduct, SpinKitView spinKit, TextView tvAutoEnroll, TextView tvEmpty,
      TextView tvError, TextView tvHide, TextView tvManageStoreBestGood, TextView tvStoreBestGood,
      View viewDivide, View viewDivide2) {
    // 0 observable-field slots, because nothing in this layout is watched.
    super(_bindingComponent, _root, 0);
    this.clTop30Bottom = clTop30Bottom;
    this.llEmptyContainer = llEmptyContainer;
    this.rvRelateProduct = rvRelateProduct;
    this.rootLayout = rootLayout;
    this.spinKit = spinKit;
    this.tvAutoEnroll = tvAutoEnroll;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvHide = tvHide;
    this.tvManageStoreBestGood = tvManageStoreBestGood;
    this.tvStoreBestGood = tvStoreBestGood;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
  }

  public static DomeHomeBestItemsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return (DomeHomeBestItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dome_home_best_items, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DomeHomeBestItemsBinding bind(View view) {
    return (DomeHomeBestItemsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dome_home_best_items);
  }
}
