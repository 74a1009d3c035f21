/*
 * Typed binding for the view_holder_back_ad layout. It exposes three nested bindings for the
 * included goods items, the header and goods containers, the title, two image views, and the
 * BackAdUiState variable the layout binds. The state lives in mUiState, is read through
 * getUiState, and is written through the subclass's setUiState, which is what schedules a rebind.
 * Static inflate and bind overloads without a component forward to deprecated overloads with
 * DataBindingUtil's default component. Those overloads hand the layout id to the ViewDataBinding
 * base and cast the result to this type.
 */
package net.dravonix.ssmarket.core.ui.ad.backad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.ad.backad.R;
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState;

public abstract class ViewHolderBackAdBinding extends ViewDataBinding {
  /**
   * Binding of the first included goods item. Its views are reached through its own fields, for
   * example icGoods1.tvGoodsName.
   */
  @NonNull
  public final ItemBackAdGoodsBinding icGoods1;

  @NonNull
  public final ItemBackAdGoodsBinding icGoods2;

  @NonNull
  public final ItemBackAdGoodsBinding icGoods3;

  @NonNull
  public final ImageView ivRecentViewedGoods;

  @NonNull
  public final ImageView ivTail;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BackAdUiState mUiState;

  protected ViewHolderBackAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBackAdGoodsBinding icGoods1, ItemBackAdGoodsBinding icGoods2,
      ItemBackAdGoodsBinding icGoods3, ImageView ivRecentViewedGoods, ImageView ivTail,
      LinearLayout llGoods, LinearLayout llHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icGoods1 = icGoods1;
    this.icGoods2 = icGoods2;
    this.icGoods3 = icGoods3;
    this.ivRecentViewedGoods = ivRecentViewedGoods;
    this.ivTail = ivTail;
    this.llGoods = llGoods;
    this.llHeader = llHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the state, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setUiState(@Nullable BackAdUiState uiState);

  @Nullable
  public BackAdUiState getUiState() {
    // Returns the last value passed to setUiState, or null if it has never been called.
    return mUiState;
  }

  @NonNull
  public static ViewHolderBackAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderBackAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBackAdBinding>inflateInternal(inflater, R.layout.view_holder_back_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBackAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderBackAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<ViewHolderBackAdBinding>inflateInternal(inflater, R.layout.view_holder_back_ad, null, false, component);
  }

  public static ViewHolderBackAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBackAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_holder_back_ad.
    return (ViewHolderBackAdBinding)bind(component, view, R.layout.view_holder_back_ad);
  }
}
