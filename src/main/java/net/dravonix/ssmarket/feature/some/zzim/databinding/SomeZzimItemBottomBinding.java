/*
 * Declares the typed view binding for the some_zzim_item_bottom layout, which exposes its single
 * TextView. inflate builds a new, unattached view tree, bind wraps a view that already exists, and
 * both use the default binding component.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.ResourceIds;

public abstract class SomeZzimItemBottomBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  protected SomeZzimItemBottomBinding(Object _bindingComponent, View _root,
      android.widget.TextView textView) {
    // Zero local observable fields, so no observed data can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static SomeZzimItemBottomBinding inflate(@NonNull final LayoutInflater inflater) {
    final androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null parent and attachToRoot false leave the new root unattached, so the caller must add
    // it to a container.
    return (SomeZzimItemBottomBinding)ViewDataBinding.inflateInternal(inflater, net.dravonix.ssmarket.R.layout.some_zzim_item_bottom, null, false, component);
  }

  public static SomeZzimItemBottomBinding bind(@NonNull final View view) {
    final androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast holds only when the view was inflated from this same layout.
    return (SomeZzimItemBottomBinding)bind(component, view, net.dravonix.ssmarket.R.layout.some_zzim_item_bottom);
  }
}
