/*
 * Declares the binding type for the some_list_empty_bottom_row layout, which exposes no views or
 * variables. inflate and bind go through the default binding component and return the concrete
 * subclass that ViewDataBinding picks for that layout id.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class SomeListEmptyBottomRowBinding extends ViewDataBinding {
  protected SomeListEmptyBottomRowBinding(Object _bindingComponent, View _root) {
    // No observable local fields are declared.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static SomeListEmptyBottomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SomeListEmptyBottomRowBinding>inflateInternal(inflater, R.layout.some_list_empty_bottom_row, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeListEmptyBottomRowBinding bind(@NonNull View view) {
    return (SomeListEmptyBottomRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_list_empty_bottom_row);
  }
}
