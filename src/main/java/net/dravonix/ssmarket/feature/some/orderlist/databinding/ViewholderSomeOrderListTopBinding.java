/*
 * Abstract data binding for the top row of the order list that exposes its two text views. The
 * static factories inflate or bind the layout through the default DataBindingComponent, and a
 * concrete subclass supplies the actual view references.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.egf;

public abstract class ViewholderSomeOrderListTopBinding extends ViewDataBinding {
  @NonNull
  private TextView tvRequestOrderDone;

  @NonNull
  public final TextView tvRequestOrderDoneCount;

  protected ViewholderSomeOrderListTopBinding(Object _bindingComponent, View _root,
      TextView tvRequestOrderDone, TextView tvRequestOrderDoneCount) {
    // The 0 is the count of observable local fields; this layout tracks none.
    super(_bindingComponent, _root, 0);
    this.tvRequestOrderDone = tvRequestOrderDone;
    this.tvRequestOrderDoneCount = tvRequestOrderDoneCount;
  }

  @NonNull
  public static ViewholderSomeOrderListTopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, using the default binding component.
    return ViewDataBinding.<ViewholderSomeOrderListTopBinding>inflateInternal(inflater, egf.b.viewholder_some_order_list_top, null, false, component);
  }

  @NonNull
  public static ViewholderSomeOrderListTopBinding bind(@NonNull View view) {
    // The layout id lets data binding choose the matching implementation class; the result is cast
    // to this abstract type.
    return (ViewholderSomeOrderListTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, egf.b.viewholder_some_order_list_top);
  }
}
