/*
 * Declares the typed view handles and the view-model slot for the approval list layout, and gives
 * three static ways to get a binding: inflate the layout, with or without a parent, or wrap a view
 * that is already inflated. All three go through ViewDataBinding with the default binding
 * component and the same layout id. The object returned is a subclass instance, such as
 * FragmentSomeApprovalBindingImpl. The four view fields are fixed at construction, and only the
 * view model changes later.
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

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalViewModel;

import app.network.ResourceIds37;

public abstract class FragmentSomeApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final ComposeView cvSearchBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by executeBindings in the implementation; null is allowed and leaves the refresh spinner
   * off.
   */
  @Bindable
  protected SomeApprovalViewModel mViewModel;

  protected FragmentSomeApprovalBinding(Object _bindingComponent, View _root,
      ComposeView cvGoTop, ComposeView cvSearchBar, RecyclerView rvMain,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The 1 reserves one observer slot, index 0, which the implementation uses for the view
    // model's refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.cvGoTop = cvGoTop;
    this.cvSearchBar = cvSearchBar;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSomeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentSomeApprovalBinding>inflateInternal(inflater, ResourceIds37.LayoutIds.fragment_some_approval, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSomeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentSomeApprovalBinding>inflateInternal(inflater, ResourceIds37.LayoutIds.fragment_some_approval, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSomeApprovalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_some_approval; the cast relies on the view
    // coming from that layout.
    return (FragmentSomeApprovalBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds37.LayoutIds.fragment_some_approval);
  }
}
