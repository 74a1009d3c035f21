/*
 * Declares the three views of the page-one top layout that callers use, and gives static entry
 * points that inflate that layout or bind an existing view to it through the default binding
 * component. A subclass supplies the actual view references through the protected constructor.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeResources2;

public abstract class DomeBuyingbalancePage1TopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoExpander;

  /**
   * Unlike the two image fields, this field is not final, so it can be reassigned after
   * construction.
   */
  @NonNull
  public TextView tvTemp1;

  protected DomeBuyingbalancePage1TopBinding(Object _bindingComponent, View _root,
      ImageView ivInfo, ImageView ivInfoExpander, TextView tvTemp1) {
    // The 0 passed here is the count of observed local fields, which this layout does not have.
    super(_bindingComponent, _root, 0);
    this.ivInfo = ivInfo;
    this.ivInfoExpander = ivInfoExpander;
    this.tvTemp1 = tvTemp1;
  }

  @NonNull
  public static DomeBuyingbalancePage1TopBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<DomeBuyingbalancePage1TopBinding>inflateInternal(inflater, DomeResources2.Layout2.dome_buyingbalance_page1_top, null, false, component);
  }

  public static DomeBuyingbalancePage1TopBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The view passed in must be the root of this layout, because the result is cast to this
    // binding type.
    return (DomeBuyingbalancePage1TopBinding)bind(component, view, DomeResources2.Layout2.dome_buyingbalance_page1_top);
  }
}
