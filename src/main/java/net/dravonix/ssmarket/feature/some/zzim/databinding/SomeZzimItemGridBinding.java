/*
 * Declares the typed binding for the some_zzim_item_grid layout and holds final references to its
 * two ImageViews, two RelativeLayouts and two TextViews. The subclass fills these fields from
 * mapped slots. The static inflate and bind helpers create or wrap the view tree with the default
 * component.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.ResourceIds;

public abstract class SomeZzimItemGridBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.RelativeLayout rlCheck;

  @NonNull
  public final android.widget.RelativeLayout rlItem;

  @NonNull
  public final android.widget.TextView tvDebug;

  @NonNull
  public final android.widget.TextView tvMask1;

  protected SomeZzimItemGridBinding(Object _bindingComponent, View _root,
      android.widget.ImageView ivCheck, android.widget.ImageView ivImg,
      android.widget.RelativeLayout rlCheck, android.widget.RelativeLayout rlItem,
      android.widget.TextView tvDebug, android.widget.TextView tvMask1) {
    // No local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.rlCheck = rlCheck;
    this.rlItem = rlItem;
    this.tvDebug = tvDebug;
    this.tvMask1 = tvMask1;
  }

  @NonNull
  public static SomeZzimItemGridBinding inflate(@NonNull final LayoutInflater inflater) {
    final androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The root is inflated with no parent and is not attached, so a container's layout params
    // apply only once the caller adds it.
    return (SomeZzimItemGridBinding)ViewDataBinding.inflateInternal(inflater, net.dravonix.ssmarket.R.layout.some_zzim_item_grid, null, false, component);
  }

  public static SomeZzimItemGridBinding bind(@NonNull final View view) {
    final androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Valid only for a view inflated from the grid layout; a view from another layout fails the
    // cast.
    return (SomeZzimItemGridBinding)bind(component, view, net.dravonix.ssmarket.R.layout.some_zzim_item_grid);
  }
}
