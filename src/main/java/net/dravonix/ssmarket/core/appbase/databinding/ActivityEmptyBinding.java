/*
 * Declares the data-binding holder for the activity_empty layout, which exposes no child views, so
 * callers get only the root through the inherited getRoot. inflate creates the tree without a
 * parent, using the default DataBindingComponent. bind casts what the library returns for that
 * layout.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.ResourceIds;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
  protected ActivityEmptyBinding(Object _bindingComponent, View _root) {
    // No observable fields are tracked, so the count passed up is 0.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, ResourceIds.layout.activity_empty, null, false, defaultComponent);
  }

  public static ActivityEmptyBinding bind(@NonNull View view) {
    return (ActivityEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.activity_empty);
  }
}
