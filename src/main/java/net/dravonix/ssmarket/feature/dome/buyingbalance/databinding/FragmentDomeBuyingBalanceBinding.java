/*
 * Declares the fragment layout's list and swipe-to-refresh container, and offers three static ways
 * to get a binding: two inflate overloads and one bind. The inflate overloads differ only in
 * whether a parent and an attach flag are passed. All three use the default binding component and
 * the same layout resource. The subclass assigns the two view fields through the protected
 * constructor.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.DomeResources2;

public abstract class FragmentDomeBuyingBalanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentDomeBuyingBalanceBinding(Object _bindingComponent, View _root,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefresh) {
    // The 0 is the number of observed local fields, which this layout has none of.
    super(_bindingComponent, _root, 0);
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentDomeBuyingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true and root is not null, the inflated view is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentDomeBuyingBalanceBinding>inflateInternal(inflater, DomeResources2.Layout2.fragment_dome_buying_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomeBuyingBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // This overload has no parent, so the root's layout params are not applied and the caller must
    // attach the view itself.
    return ViewDataBinding.<FragmentDomeBuyingBalanceBinding>inflateInternal(inflater, DomeResources2.Layout2.fragment_dome_buying_balance, null, false, component);
  }

  public static FragmentDomeBuyingBalanceBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The result is cast to this type, so the view must come from this fragment layout.
    return (FragmentDomeBuyingBalanceBinding)bind(component, view, DomeResources2.Layout2.fragment_dome_buying_balance);
  }
}
