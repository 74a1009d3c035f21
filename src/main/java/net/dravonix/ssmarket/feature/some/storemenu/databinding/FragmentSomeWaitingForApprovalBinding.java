/*
 * Declares the typed view handles and the view-model slot for the waiting-for-approval list
 * layout. It offers static entry points that inflate that layout, with or without a parent, or
 * wrap an already inflated view. Each entry point goes through ViewDataBinding with the default
 * binding component and the same layout id. The object returned is a subclass instance such as
 * FragmentSomeWaitingForApprovalBindingImpl. The view fields never change after construction, and
 * only the view model is replaced later.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalViewModel;

import app.network.ResourceIds37;

public abstract class FragmentSomeWaitingForApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final ComposeView cvSearchBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by executeBindings in the implementation; while null, the refresh spinner is shown as not
   * refreshing.
   */
  @Bindable
  protected SomeWaitingForApprovalViewModel mViewModel;

  protected FragmentSomeWaitingForApprovalBinding(Object _bindingComponent, View _root,
      ComposeView cvGoTop, ComposeView cvSearchBar, RecyclerView rvMain,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The 1 reserves a single observer slot, index 0, used by the implementation for the
    // refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.cvGoTop = cvGoTop;
    this.cvSearchBar = cvSearchBar;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSomeWaitingForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters when given.
    return ViewDataBinding.<FragmentSomeWaitingForApprovalBinding>inflateInternal(inflater, ResourceIds37.LayoutIds.fragment_some_waiting_for_approval, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSomeWaitingForApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<FragmentSomeWaitingForApprovalBinding>inflateInternal(inflater, ResourceIds37.LayoutIds.fragment_some_waiting_for_approval, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSomeWaitingForApprovalBinding bind(@NonNull View view) {
    // Wraps a view inflated from fragment_some_waiting_for_approval; the cast relies on the view
    // coming from that layout.
    return (FragmentSomeWaitingForApprovalBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds37.LayoutIds.fragment_some_waiting_for_approval);
  }
}
