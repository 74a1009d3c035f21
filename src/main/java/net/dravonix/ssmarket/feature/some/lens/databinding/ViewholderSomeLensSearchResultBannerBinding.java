/*
 * Declares the data-binding type for the search-result banner row, whose layout exposes no named
 * child views. The static inflate and bind go through ViewDataBinding with the default binding
 * component and this layout id. The concrete instance comes from the Impl subclass created by the
 * data-binding runtime.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.SomeLensResources;

public abstract class ViewholderSomeLensSearchResultBannerBinding extends ViewDataBinding {
  protected ViewholderSomeLensSearchResultBannerBinding(Object _bindingComponent, View _root) {
    // The 0 passed here is the number of observable fields this binding tracks, so no
    // property-change listeners are registered.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ViewholderSomeLensSearchResultBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attach, so the caller places getRoot() into the row
    // container.
    return ViewDataBinding.<ViewholderSomeLensSearchResultBannerBinding>inflateInternal(inflater, SomeLensResources.LayoutIds.viewholder_some_lens_search_result_banner, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderSomeLensSearchResultBannerBinding bind(@NonNull View view) {
    // The static bind looks up the binding for this layout id and casts the result to this type.
    return (ViewholderSomeLensSearchResultBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, SomeLensResources.LayoutIds.viewholder_some_lens_search_result_banner);
  }
}
