/*
 * Declares the view holder for the `dome_buyingbalance_page2_top` layout, which exposes a single
 * text view. `inflate` creates a detached instance with the default binding component. `bind`
 * wraps an existing view by looking up this layout's id, so both paths end in the runtime's
 * registered subclass.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.ResourceIds;

public abstract class DomeBuyingbalancePage2TopBinding extends ViewDataBinding {
  @NonNull
  public TextView tvTemp1;

  protected DomeBuyingbalancePage2TopBinding(Object _bindingComponent, View _root,
      TextView tvTemp1) {
    // The 0 means the layout has no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.tvTemp1 = tvTemp1;
  }

  @NonNull
  public static DomeBuyingbalancePage2TopBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot leave the root unattached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<DomeBuyingbalancePage2TopBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.dome_buyingbalance_page2_top, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DomeBuyingbalancePage2TopBinding bind(@NonNull View view) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (DomeBuyingbalancePage2TopBinding) bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.dome_buyingbalance_page2_top);
  }
}
