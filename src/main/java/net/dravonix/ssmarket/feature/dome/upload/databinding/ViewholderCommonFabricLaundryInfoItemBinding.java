/*
 * Exposes the laundry info item view holder layout: a ConstraintLayout root with an icon and a
 * label. It can only be inflated without a parent, or bound to an existing view of that layout.
 * Unlike the other bindings here, it finds its layout through net.dravonix.ssmarket.R.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeUploadResources;

public abstract class ViewholderCommonFabricLaundryInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public ImageView ivLaundry;

  @NonNull
  public TextView tvLaundry;

  protected ViewholderCommonFabricLaundryInfoItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintRoot, ImageView ivLaundry, TextView tvLaundry) {
    // The 0 means no observable fields are tracked for this item.
    super(_bindingComponent, _root, 0);
    this.constraintRoot = constraintRoot;
    this.ivLaundry = ivLaundry;
    this.tvLaundry = tvLaundry;
  }

  @NonNull
  public static ViewholderCommonFabricLaundryInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the view is added to one.
    return ViewDataBinding.<ViewholderCommonFabricLaundryInfoItemBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.viewholder_common_fabric_laundry_info_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderCommonFabricLaundryInfoItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (ViewholderCommonFabricLaundryInfoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.viewholder_common_fabric_laundry_info_item);
  }
}
