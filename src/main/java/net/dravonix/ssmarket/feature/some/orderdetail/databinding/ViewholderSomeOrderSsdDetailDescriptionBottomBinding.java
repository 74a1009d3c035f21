/*
 * Holds two linear layouts and four text views of the description footer row; the second text sits
 * in a private field and the rest are public. It has no variables or logic of its own. inflate
 * creates a detached tree from the layout resource and bind wraps an existing one, both through
 * the default binding component.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderSsdDetailDescriptionBottomBinding extends ViewDataBinding {
  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final TextView textFirst;

  private TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  protected ViewholderSomeOrderSsdDetailDescriptionBottomBinding(Object _bindingComponent,
      View _root, LinearLayout layoutFirst, LinearLayout layoutSecond,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
    // Zero observed fields: text set on these views is not tracked by the binding.
    super(_bindingComponent, _root, 0);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  public static ViewholderSomeOrderSsdDetailDescriptionBottomBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false returns a tree the caller must attach itself.
    return (ViewholderSomeOrderSsdDetailDescriptionBottomBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_bottom, null, false, defaultComponent);
  }

  public static ViewholderSomeOrderSsdDetailDescriptionBottomBinding bind(View view) {
    // Works only on a view inflated from this layout id, found through the default component.
    return (ViewholderSomeOrderSsdDetailDescriptionBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_bottom);
  }
}
