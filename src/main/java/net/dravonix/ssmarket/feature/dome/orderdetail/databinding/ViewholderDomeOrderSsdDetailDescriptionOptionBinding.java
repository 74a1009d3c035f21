/*
 * Typed handle for an option line: a header container and text views for option info, option text,
 * unit price and total price. It carries one bindable input, optionCount, which callers set
 * through the abstract setOptionCount. The concrete subclass turns that input into text for the
 * info and text views. inflate and bind obtain that subclass through the library's default
 * component, keyed by this layout's id.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeOrderDetailResourceIds.LayoutIds;
import app.network.FailResponse;

public abstract class ViewholderDomeOrderSsdDetailDescriptionOptionBinding
    extends ViewDataBinding {
  @NonNull
  private ConstraintLayout clOptionHeader;

  @NonNull
  public final TextView tvOptionInfo;

  @NonNull
  public final TextView tvOptionText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The count record the subclass reads in executeBindings to build the info and count strings; it
   * may be null.
   */
  @Bindable
  protected FailResponse.ReceiveInfo.ReceiveOption.OptionCount optionCount;

  /**
   * Views must be passed in parameter order, header first, because each argument is assigned to
   * the field of the same position.
   */
  protected ViewholderDomeOrderSsdDetailDescriptionOptionBinding(Object _bindingComponent,
      View _root, ConstraintLayout clOptionHeader, TextView tvOptionInfo, TextView tvOptionText,
      TextView tvPrice, TextView tvTotalPrice) {
    // Zero locally observed fields: changes inside optionCount are not observed, so only calling
    // setOptionCount again refreshes the text.
    super(_bindingComponent, _root, 0);
    this.clOptionHeader = clOptionHeader;
    this.tvOptionInfo = tvOptionInfo;
    this.tvOptionText = tvOptionText;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules executeBindings.
   */
  public abstract void setOptionCount(@Nullable FailResponse.ReceiveInfo.ReceiveOption.OptionCount optionCount);

  @NonNull
  public static ViewholderDomeOrderSsdDetailDescriptionOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with false leaves attaching the root to the caller.
    return (ViewholderDomeOrderSsdDetailDescriptionOptionBinding) inflateInternal(inflater, LayoutIds.viewholder_dome_order_ssd_detail_description_option, null, false, component);
  }

  @NonNull
  public static ViewholderDomeOrderSsdDetailDescriptionOptionBinding bind(
      @NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderDomeOrderSsdDetailDescriptionOptionBinding)bind(component, view, LayoutIds.viewholder_dome_order_ssd_detail_description_option);
  }
}
