package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

/**
 * The binding class for `R.layout.viewholder_sort_option_bottom_sheet_divider`, the titled divider between option groups.
 */
public abstract class ViewholderSortOptionBottomSheetDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPartitionTitle;

  protected ViewholderSortOptionBottomSheetDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPartitionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPartitionTitle = tvPartitionTitle;
  }

  @NonNull
  public static ViewholderSortOptionBottomSheetDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderSortOptionBottomSheetDividerBinding>inflateInternal(inflater, R.layout.viewholder_sort_option_bottom_sheet_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSortOptionBottomSheetDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewholderSortOptionBottomSheetDividerBinding bind(@NonNull View view) {
    return (ViewholderSortOptionBottomSheetDividerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_sort_option_bottom_sheet_divider);
  }
}
