/*
 * Gives typed access to the single TextView of the viewholder_some_lens_search_result_title layout
 * and creates bindings for it, by inflating the layout or binding an existing view from it, both
 * with the default binding component.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeLensSearchResultTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected ViewholderSomeLensSearchResultTitleBinding(Object _bindingComponent, View _root,
      TextView titleView) {
    // A count of 0 means nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  @NonNull
  public static ViewholderSomeLensSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller must add it.
    return ViewDataBinding.<ViewholderSomeLensSearchResultTitleBinding>inflateInternal(inflater, R.layout.viewholder_some_lens_search_result_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeLensSearchResultTitleBinding bind(@NonNull View view) {
    return (ViewholderSomeLensSearchResultTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_lens_search_result_title);
  }
}
