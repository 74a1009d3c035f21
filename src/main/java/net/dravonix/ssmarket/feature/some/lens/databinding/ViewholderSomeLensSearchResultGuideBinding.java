/*
 * Gives typed access to the one ComposeView in the viewholder_some_lens_search_result_guide layout
 * and builds bindings for it, either by inflating that layout or by binding a view already
 * inflated from it; both paths use the default binding component.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderSomeLensSearchResultGuideBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ViewholderSomeLensSearchResultGuideBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    // A local field count of zero means nothing in this layout is observed, so no field listeners
    // are set up.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  @NonNull
  public static ViewholderSomeLensSearchResultGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderSomeLensSearchResultGuideBinding>inflateInternal(inflater, R.layout.viewholder_some_lens_search_result_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeLensSearchResultGuideBinding bind(@NonNull View view) {
    return (ViewholderSomeLensSearchResultGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_lens_search_result_guide);
  }
}
