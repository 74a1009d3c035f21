/*
 * Abstract data-binding class for a layout with two text views, caption and user id, exposed as
 * public final fields. Callers get an instance in one of two ways: inflate builds the layout
 * fresh, and bind wraps a view that is already inflated. Both use the default binding component
 * and cast the result to this type, and the concrete subclass fills the fields.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.SearchResultResources;

public abstract class ViewholderSomeIntegratedSearchResultRecommendedTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCaption;
  @NonNull
  public final TextView tvUserId;

  protected ViewholderSomeIntegratedSearchResultRecommendedTitleBinding(Object _bindingComponent,
      View _root, TextView tvCaption, TextView tvUserId) {
    // Zero tells the base class that this binding observes no fields, so no change listeners are
    // registered for it.
    super(_bindingComponent, _root, 0);
    this.tvCaption = tvCaption;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ViewholderSomeIntegratedSearchResultRecommendedTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false returns the root unattached, so the caller must add
    // it to a parent before it can be shown.
    return (ViewholderSomeIntegratedSearchResultRecommendedTitleBinding)ViewDataBinding.inflateInternal(
        inflater,
        SearchResultResources.Layouts.viewholder_some_integrated_search_result_recommended_title,
        null,
        false,
        component
    );
  }

  @NonNull
  public static ViewholderSomeIntegratedSearchResultRecommendedTitleBinding bind(@NonNull View view) {
    return (ViewholderSomeIntegratedSearchResultRecommendedTitleBinding)bind(
        DataBindingUtil.getDefaultComponent(),
        view,
        SearchResultResources.Layouts.viewholder_some_integrated_search_result_recommended_title
    );
  }
}
