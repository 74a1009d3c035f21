/*
 * Holds typed references to the five views of one order-detail layout: a description frame, its
 * arrow icon, a bottom row and two plain views. Callers get an instance in one of two ways.
 * inflate builds the layout from scratch, and bind attaches to a view that was already inflated.
 * Both paths go through the data binding library's default component and cast the result to this
 * type. The concrete subclass does the view lookup.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeOrderDetailResourceIds.LayoutIds;

public abstract class ViewholderDomeOrderSsdDetailBottomOfTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDescription;

  @NonNull
  public final ImageView ivArrowForDescription;

  @NonNull
  public LinearLayout llBottom;

  @NonNull
  public View vDivider;

  @NonNull
  public View vWhite;

  protected ViewholderDomeOrderSsdDetailBottomOfTopBinding(Object _bindingComponent, View _root,
      FrameLayout flDescription, ImageView ivArrowForDescription, LinearLayout llBottom,
      View vDivider, View vWhite) {
    // The last argument is the count of locally observed fields. Zero means this binding watches
    // no observables, so onFieldChange in the subclass never fires.
    super(_bindingComponent, _root, 0);
    this.flDescription = flDescription;
    this.ivArrowForDescription = ivArrowForDescription;
    this.llBottom = llBottom;
    this.vDivider = vDivider;
    this.vWhite = vWhite;
  }

  @NonNull
  public static ViewholderDomeOrderSsdDetailBottomOfTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller must add the returned root to a
    // container itself. The root's XML layout params are not applied at this point.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderDomeOrderSsdDetailBottomOfTopBinding) inflateInternal(inflater, LayoutIds.viewholder_dome_order_ssd_detail_bottom_of_top, null, false, component);
  }

  @NonNull
  public static ViewholderDomeOrderSsdDetailBottomOfTopBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The layout id tells the library which binding class to build for the view. The cast assumes
    // that class extends this one.
    return (ViewholderDomeOrderSsdDetailBottomOfTopBinding)bind(component, view, LayoutIds.viewholder_dome_order_ssd_detail_bottom_of_top);
  }
}
