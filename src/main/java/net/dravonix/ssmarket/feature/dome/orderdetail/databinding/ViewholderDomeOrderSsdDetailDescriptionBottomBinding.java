/*
 * Typed handle for a layout made of a root LinearLayout and two text views, one for a total sum
 * and one for its caption. inflate creates the layout and bind wraps an existing view. Both route
 * through the library's default component and cast the result to this type, whose subclass
 * performs the actual view lookup.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeOrderDetailResourceIds.LayoutIds;

public abstract class ViewholderDomeOrderSsdDetailDescriptionBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTotalSum;

  @NonNull
  public TextView tvTotalSumCaption;

  protected ViewholderDomeOrderSsdDetailDescriptionBottomBinding(Object _bindingComponent,
      View _root, LinearLayout rootLayout, TextView tvTotalSum, TextView tvTotalSumCaption) {
    // Zero locally observed fields: no observable property of any variable triggers a rebind of
    // this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvTotalSum = tvTotalSum;
    this.tvTotalSumCaption = tvTotalSumCaption;
  }

  @NonNull
  public static ViewholderDomeOrderSsdDetailDescriptionBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing a null parent with false means the caller attaches the returned root itself.
    return (ViewholderDomeOrderSsdDetailDescriptionBottomBinding) inflateInternal(inflater, LayoutIds.viewholder_dome_order_ssd_detail_description_bottom, null, false, component);
  }

  @NonNull
  public static ViewholderDomeOrderSsdDetailDescriptionBottomBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The layout id selects which binding class the library builds; the cast relies on it being a
    // subclass of this type.
    return (ViewholderDomeOrderSsdDetailDescriptionBottomBinding)bind(component, view, LayoutIds.viewholder_dome_order_ssd_detail_description_bottom);
  }
}
