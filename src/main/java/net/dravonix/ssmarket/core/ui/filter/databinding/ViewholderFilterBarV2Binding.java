/*
 * Binds the viewholder_filter_bar_v2 layout to a typed object that exposes its ComposeView as
 * cvFilterBar. Each inflate or bind overload without a component argument forwards to the matching
 * overload with DataBindingUtil.getDefaultComponent(). Those overloads pass the layout resource id
 * to ViewDataBinding's inflateInternal or bind, which produce the concrete binding.
 */
package net.dravonix.ssmarket.core.ui.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderFilterBarV2Binding extends ViewDataBinding {
  /**
   * This field is final and assigned once in the constructor from the view that the subclass finds
   * in the inflated layout.
   */
  public final ComposeView cvFilterBar;

  protected ViewholderFilterBarV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView cvFilterBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFilterBar = cvFilterBar;
  }

  public static ViewholderFilterBarV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFilterBarV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through unchanged, together with the layout id and the given
    // component.
    return ViewDataBinding.<ViewholderFilterBarV2Binding>inflateInternal(inflater, R.layout.viewholder_filter_bar_v2, root, attachToRoot, component);
  }

  public static ViewholderFilterBarV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFilterBarV2Binding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewholderFilterBarV2Binding>inflateInternal(inflater, R.layout.viewholder_filter_bar_v2, null, false, component);
  }

  public static ViewholderFilterBarV2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFilterBarV2Binding bind(View view, Object component) {
    // The result is cast to this type, so the view passed in must come from the
    // viewholder_filter_bar_v2 layout.
    return (ViewholderFilterBarV2Binding)bind(component, view, R.layout.viewholder_filter_bar_v2);
  }
}
