package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for the viewholder_some_integrated_search_result_stores_recommended_title
 * layout (the stores tab's recommended-stores title row): its title and subtitle texts.
 */
public abstract class ViewholderSomeIntegratedSearchResultStoresRecommendedTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected ViewholderSomeIntegratedSearchResultStoresRecommendedTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
