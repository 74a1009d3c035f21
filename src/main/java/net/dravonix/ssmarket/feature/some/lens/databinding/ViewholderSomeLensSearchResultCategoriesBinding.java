/*
 * Declares the data-binding type for the search-result categories row, exposing its single
 * ComposeView. The static inflate and bind go through ViewDataBinding with the default binding
 * component and this row's layout id. The Impl subclass supplies the view from the mapped tree.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.SomeLensResources;

public abstract class ViewholderSomeLensSearchResultCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvCategories;

  protected ViewholderSomeLensSearchResultCategoriesBinding(Object _bindingComponent, View _root,
      ComposeView cvCategories) {
    super(_bindingComponent, _root, 0);
    // The Impl subclass passes mapped slot 0 here, which is the tree's root view.
    this.cvCategories = cvCategories;
  }

  @NonNull
  public static ViewholderSomeLensSearchResultCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent or attach; the caller adds getRoot() to its container.
    return ViewDataBinding.<ViewholderSomeLensSearchResultCategoriesBinding>inflateInternal(inflater, SomeLensResources.LayoutIds.viewholder_some_lens_search_result_categories, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderSomeLensSearchResultCategoriesBinding bind(@NonNull View view) {
    // The static bind casts the binding found for this layout id to this type.
    return (ViewholderSomeLensSearchResultCategoriesBinding)bind(DataBindingUtil.getDefaultComponent(), view, SomeLensResources.LayoutIds.viewholder_some_lens_search_result_categories);
  }
}
