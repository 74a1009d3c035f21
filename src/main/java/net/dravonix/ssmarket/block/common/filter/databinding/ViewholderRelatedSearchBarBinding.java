/*
 * Abstract data-binding class for the related-search-bar view-holder layout, holding a reference
 * to its ComposeView for hosting Compose content. The static inflate builds a detached view tree,
 * with a null parent and no attaching, that the caller must add to a container itself. bind
 * instead wraps an existing view. Both go through the default binding component and cast the
 * runtime's result to this type.
 */
package net.dravonix.ssmarket.block.common.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds4;

public abstract class ViewholderRelatedSearchBarBinding extends ViewDataBinding {

  public final ComposeView composeView;

  protected ViewholderRelatedSearchBarBinding(Object _bindingComponent, View _root, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  public static ViewholderRelatedSearchBarBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderRelatedSearchBarBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds4.layout.viewholder_related_search_bar, null, false, component);
  }

  public static ViewholderRelatedSearchBarBinding bind(View view) {
    return (ViewholderRelatedSearchBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds4.layout.viewholder_related_search_bar);
  }
}
