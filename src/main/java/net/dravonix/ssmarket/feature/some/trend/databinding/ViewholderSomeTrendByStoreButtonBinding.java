/*
 * Wraps the store button layout: a ConstraintLayout root and a ComposeView whose content is set
 * outside this binding. inflate and bind both resolve the same layout id.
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

public abstract class ViewholderSomeTrendByStoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView cvButton;

  protected ViewholderSomeTrendByStoreButtonBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ComposeView cvButton) {
    // No observed local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.cvButton = cvButton;
  }

  @NonNull
  public static ViewholderSomeTrendByStoreButtonBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // The tree is built detached, with no parent, and attaching it is left to the caller.
    return ViewDataBinding.<ViewholderSomeTrendByStoreButtonBinding>inflateInternal(inflater, ResourceIds26.Layout2.viewholder_some_trend_by_store_button, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeTrendByStoreButtonBinding bind(@NonNull final View view) {
    // Reuses a view that was already inflated from this layout.
    return (ViewholderSomeTrendByStoreButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.viewholder_some_trend_by_store_button);
  }
}
