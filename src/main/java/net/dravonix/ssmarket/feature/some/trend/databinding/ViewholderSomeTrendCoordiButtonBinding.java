/*
 * Holds the two views of the coordination button row, a ConstraintLayout root and a ComposeView.
 * It offers inflate and bind entry points for the viewholder_some_trend_coordi_button layout
 * through the default DataBindingComponent.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderSomeTrendCoordiButtonBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public final ConstraintLayout root;

  protected ViewholderSomeTrendCoordiButtonBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ComposeView composeView) {
    // 0 observed local fields, so this row has no data-driven properties to watch.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.composeView = composeView;
  }

  public static ViewholderSomeTrendCoordiButtonBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent set to false leaves it to the caller to place the root in
    // a container.
    return (ViewholderSomeTrendCoordiButtonBinding)inflateInternal(inflater, R.layout.viewholder_some_trend_coordi_button, null, false, component);
  }

  public static ViewholderSomeTrendCoordiButtonBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeTrendCoordiButtonBinding)bind(component, view, R.layout.viewholder_some_trend_coordi_button);
  }
}
