/*
 * Holds the single divider view of a list row layout and builds the binding through
 * ViewDataBinding, either by inflating that layout or by wrapping a view already inflated from it;
 * it has no data variables.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds37;

public abstract class ViewholderSomeDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected ViewholderSomeDividerBinding(Object _bindingComponent, View _root, View divider) {
    // Zero observer slots, because nothing in this layout is bound to observable data.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
  }

  @NonNull
  public static ViewholderSomeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row view starts without parent layout
    // parameters.
    return ViewDataBinding.<ViewholderSomeDividerBinding>inflateInternal(inflater, ResourceIds37.LayoutIds.viewholder_some_divider, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeDividerBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from the viewholder_some_divider layout.
    return (ViewholderSomeDividerBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds37.LayoutIds.viewholder_some_divider);
  }
}
