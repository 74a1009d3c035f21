/*
 * Gives typed access to the four views of the viewholder_some_extra_area_ad layout: a
 * ConstraintLayout container, a RecyclerView, a caption TextView and a divider View. Callers get
 * an instance through the static inflate or bind methods. These hand the layout id to
 * ViewDataBinding and cast the binding it returns to this type. The constructor only stores the
 * views it receives and passes the rest to ViewDataBinding.
 */
package net.dravonix.ssmarket.core.ui.ad.extraarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.core.ui.ad.extraarea.R;

public abstract class ViewholderSomeExtraAreaAdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBestGoodItemsContainer;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final View vDivider;

  protected ViewholderSomeExtraAreaAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBestGoodItemsContainer, RecyclerView rvMain, TextView tvCaption,
      View vDivider) {
    // _localFieldCount is the number of observable local fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBestGoodItemsContainer = clBestGoodItemsContainer;
    this.rvMain = rvMain;
    this.tvCaption = tvCaption;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewholderSomeExtraAreaAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is also
    // added to root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSomeExtraAreaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSomeExtraAreaAdBinding>inflateInternal(inflater, R.layout.viewholder_some_extra_area_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSomeExtraAreaAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSomeExtraAreaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached and no parent layout
    // params are generated for it.
    return ViewDataBinding.<ViewholderSomeExtraAreaAdBinding>inflateInternal(inflater, R.layout.viewholder_some_extra_area_ad, null, false, component);
  }

  @NonNull
  public static ViewholderSomeExtraAreaAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSomeExtraAreaAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the viewholder_some_extra_area_ad layout, since the returned binding
    // is cast to this type.
    return (ViewholderSomeExtraAreaAdBinding)bind(component, view, R.layout.viewholder_some_extra_area_ad);
  }
}
