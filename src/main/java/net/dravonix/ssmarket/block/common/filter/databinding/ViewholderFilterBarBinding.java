/*
 * Abstract data-binding class for the filter-bar view-holder layout, exposing the layout's
 * ComposeView so Compose content can be hosted inside a view-based holder. Callers get an instance
 * from inflate, which builds a new view tree, or from bind, which wraps a view already inflated
 * from the same layout. Both use the default binding component.
 */
package net.dravonix.ssmarket.block.common.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds4;

public abstract class ViewholderFilterBarBinding extends ViewDataBinding {

  public final ComposeView composeView;

  protected ViewholderFilterBarBinding(Object _bindingComponent, View _root, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  public static ViewholderFilterBarBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderFilterBarBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds4.layout.viewholder_filter_bar, null, false, component);
  }

  public static ViewholderFilterBarBinding bind(View view) {
    return (ViewholderFilterBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds4.layout.viewholder_filter_bar);
  }
}
