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
 * The binding class for `R.layout.viewholder_sort_option_bottom_sheet_bottom_buttons`, the cancel and complete buttons.
 */
public abstract class ViewholderSortOptionBottomSheetBottomButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  protected ViewholderSortOptionBottomSheetBottomButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ViewholderSortOptionBottomSheetBottomButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderSortOptionBottomSheetBottomButtonsBinding>inflateInternal(inflater, R.layout.viewholder_sort_option_bottom_sheet_bottom_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSortOptionBottomSheetBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewholderSortOptionBottomSheetBottomButtonsBinding bind(@NonNull View view) {
    return (ViewholderSortOptionBottomSheetBottomButtonsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_sort_option_bottom_sheet_bottom_buttons);
  }
}
