/*
 * Holds the coordination title row's views, a ConstraintLayout root and the tvTitle TextView. It
 * provides inflate and bind methods for the viewholder_some_trend_coordi_title layout through the
 * default DataBindingComponent.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeTrendCoordiTitleBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView tvTitle;

  protected ViewholderSomeTrendCoordiTitleBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView tvTitle) {
    // 0 observed local fields, so nothing in this binding updates tvTitle. Its text must be set by
    // whoever holds the binding.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.tvTitle = tvTitle;
  }

  public static ViewholderSomeTrendCoordiTitleBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeTrendCoordiTitleBinding)inflateInternal(inflater, R.layout.viewholder_some_trend_coordi_title, null, false, component);
  }

  public static ViewholderSomeTrendCoordiTitleBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeTrendCoordiTitleBinding)bind(component, view, R.layout.viewholder_some_trend_coordi_title);
  }
}
