/*
 * Declares the data binding for a content layout with a title and six LinearLayout rows, fed by
 * one bindable view model. The factories inflate or bind the layout through the ViewDataBinding
 * helpers with the default component, then cast the result to this type. The concrete subclass
 * registered for that layout therefore supplies the view lookup and the binding logic.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel;

import app.network.ResourceIds2;

public abstract class FragmentDomeUploadFabricBottomSheetContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llFourth;

  @NonNull
  public final LinearLayout llFifth;

  @NonNull
  public final LinearLayout llSixth;

  /**
   * Assigned through the concrete binding's setVariable; this abstract type only holds the
   * reference for the binding expressions.
   */
  @Bindable
  protected DomeUploadBottomSheetFabricViewModel mViewModel;

  protected FragmentDomeUploadFabricBottomSheetContentBinding(Object _bindingComponent, View _root,
      TextView tvTitle, LinearLayout llFirst, LinearLayout llSecond,
      LinearLayout llThird, LinearLayout llFourth, LinearLayout llFifth, LinearLayout llSixth) {
    // Six observable fields are reserved, so the concrete binding can register up to six
    // observable sources, such as LiveData from the view model, under local ids 0 to 5.
    super(_bindingComponent, _root, 6);
    this.tvTitle = tvTitle;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.llFifth = llFifth;
    this.llSixth = llSixth;
  }

  @NonNull
  public static FragmentDomeUploadFabricBottomSheetContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return (FragmentDomeUploadFabricBottomSheetContentBinding)inflateInternal(inflater, net.dravonix.ssmarket.R.layout.fragment_dome_upload_fabric_bottom_sheet_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent is passed through, so with true and a non-null parent the inflated root is
   * added to that parent.
   */
  @NonNull
  public static FragmentDomeUploadFabricBottomSheetContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentDomeUploadFabricBottomSheetContentBinding)inflateInternal(inflater, net.dravonix.ssmarket.R.layout.fragment_dome_upload_fabric_bottom_sheet_content, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomeUploadFabricBottomSheetContentBinding bind(@NonNull View view) {
    return (FragmentDomeUploadFabricBottomSheetContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.fragment_dome_upload_fabric_bottom_sheet_content);
  }
}
