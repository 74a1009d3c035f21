/*
 * Data-binding holder for a layout whose one exposed view is childLayout, a LinearLayout. inflate
 * and bind both go through the default DataBindingComponent. The data-binding library picks the
 * concrete binding for the layout id, and the result is cast to this type.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.SomeCategoryResourceIds;

public abstract class SomeCategoryFragmentChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childLayout;

  protected SomeCategoryFragmentChildBinding(Object _bindingComponent, View _root,
      LinearLayout childLayout) {
    // The trailing 0 tells the base class that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.childLayout = childLayout;
  }

  @NonNull
  public static SomeCategoryFragmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach false returns a root that is attached to nothing.
    return (SomeCategoryFragmentChildBinding)inflateInternal(inflater,
        SomeCategoryResourceIds.layout.some_category_fragment_child, null, false, dataBindingComponent);
  }

  @NonNull
  public static SomeCategoryFragmentChildBinding bind(@NonNull View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (SomeCategoryFragmentChildBinding)bind(dataBindingComponent, view, SomeCategoryResourceIds.layout.some_category_fragment_child);
  }
}
