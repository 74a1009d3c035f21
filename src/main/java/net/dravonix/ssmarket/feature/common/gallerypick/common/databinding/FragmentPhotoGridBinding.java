/*
 * Declares the typed handle for the photo-grid layout, with three named views as final fields plus
 * a BaseViewModel variable for the layout's expressions. The static inflate and bind factories all
 * go through the data-binding library with the fragment_photo_grid layout id. The concrete
 * subclass supplies setVm and the code that updates the views.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

public abstract class FragmentPhotoGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FastScrollRecyclerView rvMain;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Read by getVm and set by the subclass's setVm; null until a view model is given.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * _localFieldCount sets how many LiveData slots the base class tracks; the subclass passes 1.
   */
  protected FragmentPhotoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, FastScrollRecyclerView rvMain, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.rvMain = rvMain;
    this.spinKit = spinKit;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoGridBinding>inflateInternal(inflater, R.layout.fragment_photo_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root view itself.
    return ViewDataBinding.<FragmentPhotoGridBinding>inflateInternal(inflater, R.layout.fragment_photo_grid, null, false, component);
  }

  public static FragmentPhotoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_photo_grid and casts it to
    // this type.
    return (FragmentPhotoGridBinding)bind(component, view, R.layout.fragment_photo_grid);
  }
}
