/*
 * Binds the store title layout and exposes its ConstraintLayout root and a ComposeView. inflate
 * builds a new unattached tree and bind wraps an existing one, both keyed by the same layout id.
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

public abstract class ViewholderSomeTrendByStoreTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  protected ViewholderSomeTrendByStoreTitleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ComposeView composeView) {
    // Zero observed local fields, so the title binding reacts to no change.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.composeView = composeView;
  }

  @NonNull
  public static ViewholderSomeTrendByStoreTitleBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    // The parent is null and attach is false, so the caller adds the root where it is needed.
    return ViewDataBinding.<ViewholderSomeTrendByStoreTitleBinding>inflateInternal(inflater, ResourceIds26.Layout2.viewholder_some_trend_by_store_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeTrendByStoreTitleBinding bind(@NonNull final View view) {
    // The view must come from this layout for the cast to hold.
    return (ViewholderSomeTrendByStoreTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.viewholder_some_trend_by_store_title);
  }
}
