/*
 * Declares the binding for the top store layout: store image, name, address, contact and info
 * texts, plus a nullable DomeOrderDetailViewModel variable. Callers create it through inflate or
 * bind and hand over the view model through setViewModel, which a subclass implements. There is no
 * getter for the view model in this type.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

import app.network.DomeOrderDetailResourceIds;

public abstract class ViewholderDomeOrderDetailTopStoreBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setViewModel stores a value. Unlike the other detail bindings, nothing
   * here exposes it.
   */
  @Nullable
  @Bindable
  protected DomeOrderDetailViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clStore;

  /**
   * Private with no getter, as are ivArrow, tvStoreLabel and both dividers, so callers can reach
   * only the public store views.
   */
  @NonNull
  private ConstraintLayout clDetailContent;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  private ImageView ivArrow;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  private TextView tvStoreLabel;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreContact;

  @NonNull
  public final TextView tvStoreInfo;

  @NonNull
  private View vDivider;

  @NonNull
  private View vDividerBottom;

  protected ViewholderDomeOrderDetailTopStoreBinding(Object _bindingComponent, View _root,
      ConstraintLayout clStore, ConstraintLayout clDetailContent, ImageView ivStore,
      ImageView ivArrow, TextView tvStoreName, TextView tvStoreLabel, TextView tvStoreAddress,
      TextView tvStoreContact, TextView tvStoreInfo, View vDivider, View vDividerBottom) {
    // The 2 reserves two observed-field slots, so a subclass can react to changes in two
    // observable values.
    super(_bindingComponent, _root, 2);
    this.clStore = clStore;
    this.clDetailContent = clDetailContent;
    this.ivStore = ivStore;
    this.ivArrow = ivArrow;
    this.tvStoreName = tvStoreName;
    this.tvStoreLabel = tvStoreLabel;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreContact = tvStoreContact;
    this.tvStoreInfo = tvStoreInfo;
    this.vDivider = vDivider;
    this.vDividerBottom = vDividerBottom;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewholderDomeOrderDetailTopStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ((ViewholderDomeOrderDetailTopStoreBinding)ViewDataBinding.inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_store, null, false, component));
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default binding component.
   */
  @NonNull
  public static ViewholderDomeOrderDetailTopStoreBinding bind(@NonNull View view) {
    return (ViewholderDomeOrderDetailTopStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_store);
  }

  /**
   * Abstract here; the subclass stores the view model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable DomeOrderDetailViewModel viewModel);
}
