/*
 * Holds typed references to the views of the store description row and offers two ways to get
 * them. inflate builds a fresh view tree from the layout resource, while bind attaches to a view
 * that was already inflated from that layout. Both go through the default DataBindingComponent,
 * and the data binding library maps the layout id to a concrete binding that fills these fields.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderDetailDescriptionStoreBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public final TextView callPhoneView;

  public final TextView storeNameView;

  private View divider;

  protected ViewholderSomeOrderDetailDescriptionStoreBinding(Object _bindingComponent, View _root,
      ComposeView composeView, TextView callPhoneView, TextView storeNameView, View divider) {
    // The 0 is the local field count, so the base class registers no change listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
    this.callPhoneView = callPhoneView;
    this.storeNameView = storeNameView;
    this.divider = divider;
  }

  public static ViewholderSomeOrderDetailDescriptionStoreBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false returns a detached tree, so the caller must add the
    // root to a parent itself.
    return (ViewholderSomeOrderDetailDescriptionStoreBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources9.LayoutIds.viewholder_some_order_detail_description_store, null, false, defaultComponent);
  }

  public static ViewholderSomeOrderDetailDescriptionStoreBinding bind(View view) {
    // Uses the same layout id and default component as inflate, so both paths yield the same
    // binding type for this layout.
    return (ViewholderSomeOrderDetailDescriptionStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.viewholder_some_order_detail_description_store);
  }
}
