/*
 * Declares the typed handle for the sort-option bottom sheet layout, exposing its background
 * RelativeLayout and its RecyclerView as final fields. It declares no layout variable, so there is
 * no setVm. Callers get instances only through the inflate and bind factories, which resolve to
 * the data-binding library with the fragment_sort_option_bottom_sheet layout id.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

public abstract class FragmentSortOptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Stores the two views found by the subclass; _localFieldCount is 0 there because nothing is
   * observed.
   */
  protected FragmentSortOptionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBackground, RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBackground = rlBackground;
    this.rvMain = rvMain;
  }

  @NonNull
  public static FragmentSortOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortOptionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sort_option_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<FragmentSortOptionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sort_option_bottom_sheet, null, false, component);
  }

  public static FragmentSortOptionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortOptionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type.
    return (FragmentSortOptionBottomSheetBinding)bind(component, view, R.layout.fragment_sort_option_bottom_sheet);
  }
}
