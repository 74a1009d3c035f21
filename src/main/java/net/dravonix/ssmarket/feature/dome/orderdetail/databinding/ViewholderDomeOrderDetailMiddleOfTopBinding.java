/*
 * Declares the binding for the middle-of-top layout: four text views plus one nullable
 * IDialogConfig variable that supplies their content. Callers get an instance from inflate or bind
 * and then call setDialogConfig, which a subclass implements so that it stores the config and
 * schedules a rebind.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.IDialogConfig;
import app.network.DomeOrderDetailResourceIds;

/**
 * Binding for the middle-of-top layout. Its title, subtitle, description and button texts all come
 * from one IDialogConfig row.
 */
public abstract class ViewholderDomeOrderDetailMiddleOfTopBinding extends ViewDataBinding {

  /**
   * Starts as null until setDialogConfig runs. The subclass reads it on every bind and again when
   * the button is tapped.
   */
  @Nullable
  @Bindable
  protected IDialogConfig mDialogConfig;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvButton;

  /**
   * The subclass passes these four views in this parameter order, which is not the order of their
   * binding slots.
   */
  protected ViewholderDomeOrderDetailMiddleOfTopBinding(Object _bindingComponent, View _root,
      TextView tvSubTitle, TextView tvDescription, TextView tvTitle, TextView tvButton) {
    // The 0 is the number of observed local fields. This layout observes none, so no field change
    // ever triggers a rebind here.
    super(_bindingComponent, _root, 0);
    this.tvSubTitle = tvSubTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvButton = tvButton;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewholderDomeOrderDetailMiddleOfTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ((ViewholderDomeOrderDetailMiddleOfTopBinding)ViewDataBinding.inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_middle_of_top, null, false, component));
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default binding component.
   */
  @NonNull
  public static ViewholderDomeOrderDetailMiddleOfTopBinding bind(@NonNull View view) {
    return (ViewholderDomeOrderDetailMiddleOfTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_middle_of_top);
  }

  /**
   * The implementation only marks the binding dirty and requests a rebind; the views change later,
   * in executeBindings.
   */
  public abstract void setDialogConfig(@Nullable IDialogConfig dialogConfig);
}
