/*
 * Gives typed access to the ImageSearchResultImageView in the
 * viewholder_some_lens_search_result_image layout and creates bindings by inflating that layout or
 * binding an existing view of it, using the default binding component.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.ImageSearchResultImageView;

import net.dravonix.ssmarket.R;

public abstract class ViewholderSomeLensSearchResultImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageSearchResultImageView imageView;

  protected ViewholderSomeLensSearchResultImageBinding(Object _bindingComponent, View _root,
      ImageSearchResultImageView imageView) {
    // There are no observable fields, hence a local field count of 0.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  @NonNull
  public static ViewholderSomeLensSearchResultImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return the inflated tree unattached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ViewholderSomeLensSearchResultImageBinding>inflateInternal(inflater, R.layout.viewholder_some_lens_search_result_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeLensSearchResultImageBinding bind(@NonNull View view) {
    return (ViewholderSomeLensSearchResultImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_lens_search_result_image);
  }
}
