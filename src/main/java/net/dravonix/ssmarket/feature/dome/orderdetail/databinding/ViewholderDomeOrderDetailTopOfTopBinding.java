/*
 * Declares the binding for the top-of-top layout: a container, a step marker frame, delivery
 * status and message texts, and four step texts, plus a nullable DomeOrderDetailViewModel
 * variable. Instances come from inflate or bind, and setViewModel is left to a subclass. Its views
 * are reached through the public fields, and the view model through getViewModel.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ViewholderDomeOrderDetailTopOfTopBinding extends ViewDataBinding {

  /**
   * Stays null until a subclass's setViewModel stores a value. getViewModel returns it unchanged.
   */
  @Nullable
  @Bindable
  protected DomeOrderDetailViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Private with no getter, as are imageView and llStepText, so code outside this class cannot
   * reach these views through the binding.
   */
  @NonNull
  private ConstraintLayout clDeliveryStatus;

  @NonNull
  public final FrameLayout flStepMarker;

  @NonNull
  private ImageView imageView;

  @NonNull
  private LinearLayout llStepText;

  @NonNull
  public final TextView tvDeliveryMessage;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvFirstStep;

  @NonNull
  public final TextView tvFourthStep;

  @NonNull
  public final TextView tvSecondStep;

  @NonNull
  public final TextView tvThirdStep;

  protected ViewholderDomeOrderDetailTopOfTopBinding(Object _bindingComponent, View _root,
      ConstraintLayout clContainer, ConstraintLayout clDeliveryStatus,
      FrameLayout flStepMarker, ImageView imageView, LinearLayout llStepText,
      TextView tvDeliveryMessage, TextView tvDeliveryStatus, TextView tvFirstStep,
      TextView tvFourthStep, TextView tvSecondStep, TextView tvThirdStep) {
    // The 1 asks ViewDataBinding to reserve one slot for an observed field, so a subclass can
    // watch one observable value for changes.
    super(_bindingComponent, _root, 1);
    this.clContainer = clContainer;
    this.clDeliveryStatus = clDeliveryStatus;
    this.flStepMarker = flStepMarker;
    this.imageView = imageView;
    this.llStepText = llStepText;
    this.tvDeliveryMessage = tvDeliveryMessage;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvFirstStep = tvFirstStep;
    this.tvFourthStep = tvFourthStep;
    this.tvSecondStep = tvSecondStep;
    this.tvThirdStep = tvThirdStep;
  }

  /**
   * May return null before setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public final DomeOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewholderDomeOrderDetailTopOfTopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ((ViewholderDomeOrderDetailTopOfTopBinding)ViewDataBinding.inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_of_top, null, false, component));
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default binding component.
   */
  @NonNull
  public static ViewholderDomeOrderDetailTopOfTopBinding bind(@NonNull View view) {
    return (ViewholderDomeOrderDetailTopOfTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_of_top);
  }

  /**
   * Abstract here; the subclass decides how the view model reaches the views and when a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable DomeOrderDetailViewModel viewModel);
}
