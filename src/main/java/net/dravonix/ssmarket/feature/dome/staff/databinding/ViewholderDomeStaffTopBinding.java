/*
 * Abstract binding for the staff list's top view holder, which exposes no view fields. inflate
 * creates the layout detached from any parent, and bind wraps an existing view. Both go through
 * the default binding component and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.dome.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeStaffListResources;

public abstract class ViewholderDomeStaffTopBinding extends ViewDataBinding {
  protected ViewholderDomeStaffTopBinding(Object _bindingComponent, View _root) {
    // The 0 tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
  }

  public static ViewholderDomeStaffTopBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderDomeStaffTopBinding) ViewDataBinding.inflateInternal(inflater,
        DomeStaffListResources.Layouts.viewholder_dome_staff_top, null, false, component);
  }

  public static ViewholderDomeStaffTopBinding bind(View view) {
    return (ViewholderDomeStaffTopBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        DomeStaffListResources.Layouts.viewholder_dome_staff_top);
  }
}
