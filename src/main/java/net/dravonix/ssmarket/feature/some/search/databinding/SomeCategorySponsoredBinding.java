/*
 * Abstract data-binding base for the sponsored-label layout, exposing its single TextView. inflate
 * and bind both delegate to ViewDataBinding with the default binding component, and the data
 * binding library supplies the concrete subclass for this layout.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.LayoutResources;

public abstract class SomeCategorySponsoredBinding extends ViewDataBinding {
  @NonNull
  public final TextView sponsored;

  protected SomeCategorySponsoredBinding(Object _bindingComponent, View _root, TextView sponsored) {
    // The 0 tells ViewDataBinding there are no local observable fields to track.
    super(_bindingComponent, _root, 0);
    this.sponsored = sponsored;
  }

  @NonNull
  public static SomeCategorySponsoredBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The layout is inflated with no parent and not attached, so the caller attaches the returned
    // root.
    return ViewDataBinding.<SomeCategorySponsoredBinding>inflateInternal(inflater, LayoutResources.LayoutIds.some_category_sponsored, null, false, defaultComponent);
  }

  @NonNull
  public static SomeCategorySponsoredBinding bind(@NonNull View view) {
    // bind requires a view inflated from some_category_sponsored; the cast assumes the library
    // returns this binding type for that layout.
    return (SomeCategorySponsoredBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.LayoutIds.some_category_sponsored);
  }
}
