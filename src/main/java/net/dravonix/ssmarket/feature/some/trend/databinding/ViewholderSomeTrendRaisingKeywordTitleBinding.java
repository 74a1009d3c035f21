/*
 * Declares the typed data-binding holder for the raising-keyword title view-holder layout,
 * exposing its root ConstraintLayout and a ComposeView. Callers get an instance either by
 * inflating the layout with inflate or by wrapping an already inflated view with bind, and both
 * pass the default binding component and the same layout resource id.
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

public abstract class ViewholderSomeTrendRaisingKeywordTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView composeView;

  protected ViewholderSomeTrendRaisingKeywordTitleBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, ComposeView composeView) {
    // The third argument is the number of observable fields the binding tracks; 0 means none are
    // watched.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.composeView = composeView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewholderSomeTrendRaisingKeywordTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderSomeTrendRaisingKeywordTitleBinding>inflateInternal(inflater, ResourceIds26.Layout2.viewholder_some_trend_raising_keyword_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this same layout id and casts the generic result to this
   * type.
   */
  @NonNull
  public static ViewholderSomeTrendRaisingKeywordTitleBinding bind(@NonNull View view) {
    return (ViewholderSomeTrendRaisingKeywordTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.viewholder_some_trend_raising_keyword_title);
  }
}
