/*
 * Abstract data-binding holder for one staff-list row. It keeps direct references to a frame root
 * and six text views. Its static inflate and bind methods resolve the row layout through the
 * default binding component and return a concrete subclass, whose constructor fills these fields.
 */
package net.dravonix.ssmarket.feature.dome.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeStaffListResources;

public abstract class ViewholderDomeStaffListRowBinding extends ViewDataBinding {
  public final FrameLayout root;

  public final TextView tvAccept;

  public final TextView tvCancel;

  public final TextView tvDeny;

  public final TextView tvStaffName;

  public final TextView tvStaffPhone;

  public final TextView tvState;

  /**
   * The trailing 0 passed to super tells the base class there are no observable local fields, so
   * no change listeners are registered.
   */
  protected ViewholderDomeStaffListRowBinding(Object _bindingComponent, View _root,
      FrameLayout root, TextView tvAccept, TextView tvCancel, TextView tvDeny, TextView tvStaffName,
      TextView tvStaffPhone, TextView tvState) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvDeny = tvDeny;
    this.tvStaffName = tvStaffName;
    this.tvStaffPhone = tvStaffPhone;
    this.tvState = tvState;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * parent itself.
   */
  public static ViewholderDomeStaffListRowBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderDomeStaffListRowBinding) ViewDataBinding.inflateInternal(inflater,
        DomeStaffListResources.Layouts.viewholder_dome_staff_list_row, null, false, component);
  }

  /**
   * Expects a view that was already inflated from the row layout.
   */
  public static ViewholderDomeStaffListRowBinding bind(View view) {
    return (ViewholderDomeStaffListRowBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        DomeStaffListResources.Layouts.viewholder_dome_staff_list_row);
  }
}
