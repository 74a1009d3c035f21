/*
 * Exposes the category button row layout as two typed views, a ConstraintLayout root and a
 * ComposeView, and gives two ways to get an instance: inflate builds a fresh view tree and bind
 * wraps one that already exists.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds26;

public abstract class ViewholderSomeTrendByCategoryButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView cvButton;

  protected ViewholderSomeTrendByCategoryButtonBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ComposeView cvButton) {
    // Zero local field ids are passed, so this binding observes nothing for changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.cvButton = cvButton;
  }

  @NonNull
  public static ViewholderSomeTrendByCategoryButtonBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ViewholderSomeTrendByCategoryButtonBinding>inflateInternal(inflater, ResourceIds26.Layout2.viewholder_some_trend_by_category_button, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeTrendByCategoryButtonBinding bind(@NonNull final View view) {
    // The layout id picks the binding type that wraps the view, so the view must come from this
    // layout for the cast to hold.
    return (ViewholderSomeTrendByCategoryButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.viewholder_some_trend_by_category_button);
  }
}
