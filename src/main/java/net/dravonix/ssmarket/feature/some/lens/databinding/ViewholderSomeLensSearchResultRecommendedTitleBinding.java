/*
 * Gives typed access to the caption and user id TextViews of the
 * viewholder_some_lens_search_result_recommended_title layout, and creates bindings by inflating
 * that layout or binding a view already inflated from it, through the default binding component.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderSomeLensSearchResultRecommendedTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView userIdView;

  /**
   * The two views are received in caption, user id order; subclasses must pass them in that order
   * since both share the type TextView.
   */
  protected ViewholderSomeLensSearchResultRecommendedTitleBinding(Object _bindingComponent,
      View _root, TextView captionView, TextView userIdView) {
    super(_bindingComponent, _root, 0);
    this.captionView = captionView;
    this.userIdView = userIdView;
  }

  @NonNull
  public static ViewholderSomeLensSearchResultRecommendedTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns the inflated tree unattached to any parent.
    return ViewDataBinding.<ViewholderSomeLensSearchResultRecommendedTitleBinding>inflateInternal(inflater, R.layout.viewholder_some_lens_search_result_recommended_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeLensSearchResultRecommendedTitleBinding bind(@NonNull View view) {
    return (ViewholderSomeLensSearchResultRecommendedTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_lens_search_result_recommended_title);
  }
}
