/*
 * Abstract binding for dummy_layout_do_not_remove, with factories that inflate that layout or bind
 * an existing root view through the default DataBindingComponent; DataBinderMapperImpl supplies
 * the concrete DummyLayoutDoNotRemoveBindingImpl once the root tag matches.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResourceIds;

public abstract class DummyLayoutDoNotRemoveBinding extends ViewDataBinding {


  protected DummyLayoutDoNotRemoveBinding(Object _bindingComponent, View _root) {
    // The 0 tells ViewDataBinding that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
  }

  public static DummyLayoutDoNotRemoveBinding inflate(LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (DummyLayoutDoNotRemoveBinding)ViewDataBinding.inflateInternal(inflater, AppResourceIds.LayoutIds.dummy_layout_do_not_remove, null, false, bindingComponent);
  }

  public static DummyLayoutDoNotRemoveBinding bind(View root) {
    return (DummyLayoutDoNotRemoveBinding)bind(DataBindingUtil.getDefaultComponent(), root, AppResourceIds.LayoutIds.dummy_layout_do_not_remove);
  }
}
