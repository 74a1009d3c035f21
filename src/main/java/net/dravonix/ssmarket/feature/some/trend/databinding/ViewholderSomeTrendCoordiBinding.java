/*
 * Declares the views of the coordination pager row: a ConstraintLayout root, a page indicator, a
 * NestedScrollableHost and a ViewPager2, all supplied by a subclass constructor. The static
 * inflate and bind methods both take the default DataBindingComponent and tie the binding to the
 * viewholder_some_trend_coordi layout.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;
import net.dravonix.ssmarket.feature.some.trend.presentation.component.TrendCoordiPageIndicator;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeTrendCoordiBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TrendCoordiPageIndicator indicator;

  /**
   * Unlike the other views, this field is private, so it cannot be reached from outside this
   * class.
   */
  private NestedScrollableHost nestedScrollMain;

  public final ViewPager2 viewPager;

  protected ViewholderSomeTrendCoordiBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TrendCoordiPageIndicator indicator,
      NestedScrollableHost nestedScrollMain, ViewPager2 viewPager) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so onFieldChange has
    // nothing to report.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.indicator = indicator;
    this.nestedScrollMain = nestedScrollMain;
    this.viewPager = viewPager;
  }

  public static ViewholderSomeTrendCoordiBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToParent set to false, so the caller must add the returned
    // root view to its container.
    return (ViewholderSomeTrendCoordiBinding)inflateInternal(inflater, R.layout.viewholder_some_trend_coordi, null, false, component);
  }

  public static ViewholderSomeTrendCoordiBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeTrendCoordiBinding)bind(component, view, R.layout.viewholder_some_trend_coordi);
  }
}
