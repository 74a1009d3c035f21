/*
 * Abstract data-binding class for the search-text-bar view-holder layout, exposing its
 * ComposeView. Use inflate to create a new, unattached view tree from the layout, or bind to wrap
 * a view already inflated from it. Each call uses the default binding component and casts the
 * runtime's generic result to this type.
 */
package net.dravonix.ssmarket.block.common.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds4;

public abstract class ViewholderSearchTextBarBinding extends ViewDataBinding {

  public final ComposeView composeView;

  protected ViewholderSearchTextBarBinding(Object _bindingComponent, View _root, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  public static ViewholderSearchTextBarBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSearchTextBarBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds4.layout.viewholder_search_text_bar, null, false, component);
  }

  public static ViewholderSearchTextBarBinding bind(View view) {
    return (ViewholderSearchTextBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds4.layout.viewholder_search_text_bar);
  }
}
