/*
 * Declares the raising keyword bar row, which exposes one ComposeView. It creates or attaches
 * bindings for the viewholder_some_trend_raising_keyword_bar layout through the default
 * DataBindingComponent.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderSomeTrendRaisingKeywordBarBinding extends ViewDataBinding {
  public final ComposeView composeView;

  protected ViewholderSomeTrendRaisingKeywordBarBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    // Passes 0 observed local fields, so no changes in children or observables reach this binding.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  public static ViewholderSomeTrendRaisingKeywordBarBinding inflate(
      LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflated with no parent and not attached, so the caller adds the root view.
    return (ViewholderSomeTrendRaisingKeywordBarBinding)inflateInternal(inflater, R.layout.viewholder_some_trend_raising_keyword_bar, null, false, component);
  }

  public static ViewholderSomeTrendRaisingKeywordBarBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeTrendRaisingKeywordBarBinding)bind(component, view, R.layout.viewholder_some_trend_raising_keyword_bar);
  }
}
