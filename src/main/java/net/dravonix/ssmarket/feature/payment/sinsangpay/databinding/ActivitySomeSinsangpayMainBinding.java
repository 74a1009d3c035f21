/*
 * Declares the typed view handles and the bindable view model for the main screen layout, and
 * leaves change tracking and rebinding to a subclass. The static inflate and bind methods both go
 * through the data-binding library with its default component. The library picks the concrete
 * binding for the layout id, and the result is cast to this type.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel;

import app.network.ResourceIds21;

public abstract class ActivitySomeSinsangpayMainBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeGuideTooltip;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The layout reads this view model; the subclass sets it in setVariable and rebinds the swipe
   * refresh state from its LiveData.
   */
  @Bindable
  protected SomeSinsangPayMainViewModel viewModel;

  protected ActivitySomeSinsangpayMainBinding(Object _bindingComponent, View _root,
      ComposeView composeGuideTooltip, RecyclerView rvMain, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 1); // one observed field: viewModel.ldIsRefreshing
    this.composeGuideTooltip = composeGuideTooltip;
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivitySomeSinsangpayMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a container.
    return (ActivitySomeSinsangpayMainBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds21.Layout2.activity_some_sinsangpay_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySomeSinsangpayMainBinding bind(@NonNull View view) {
    // Used when the view is already inflated; the layout id tells the library which binding to map
    // the view to.
    return (ActivitySomeSinsangpayMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds21.Layout2.activity_some_sinsangpay_main);
  }
}
