/*
 * Holds the views of the panel below the top row: an expandable area with its text and containers,
 * a plus-info block with a Lottie animation view, a description frame with its arrow, a divider
 * and a white view. Nine of the thirteen views are public final fields; the info icon, bottom
 * layout, plus-info text and test text sit in private fields. No binding logic lives here, so
 * anything these views show must be set by the caller through the public fields.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderSsdDetailBottomOfTopBinding extends ViewDataBinding {
  public final ConstraintLayout plusInfoContainer;

  public final ConstraintLayout expandLayout;

  public final ConstraintLayout expandContainer;

  public final FrameLayout descriptionLayout;

  public final ImageView arrowForDescription;

  private ImageView infoIcon;

  /**
   * A Lottie animation view; this class neither loads nor starts an animation.
   */
  public final LottieAnimationView plusAnimation;

  private LinearLayout bottomLayout;

  public final TextView expandText;

  private TextView plusInfoText;

  private TextView testText;

  public final View divider;

  public final View whiteView;

  protected ViewholderSomeOrderSsdDetailBottomOfTopBinding(Object _bindingComponent, View _root,
      ConstraintLayout plusInfoContainer, ConstraintLayout expandLayout,
      ConstraintLayout expandContainer, FrameLayout descriptionLayout,
      ImageView arrowForDescription, ImageView infoIcon, LottieAnimationView plusAnimation,
      LinearLayout bottomLayout, TextView expandText, TextView plusInfoText, TextView testText,
      View divider, View whiteView) {
    // The 0 means no observed fields, so changes to these views are not tracked by the binding.
    super(_bindingComponent, _root, 0);
    this.plusInfoContainer = plusInfoContainer;
    this.expandLayout = expandLayout;
    this.expandContainer = expandContainer;
    this.descriptionLayout = descriptionLayout;
    this.arrowForDescription = arrowForDescription;
    this.infoIcon = infoIcon;
    this.plusAnimation = plusAnimation;
    this.bottomLayout = bottomLayout;
    this.expandText = expandText;
    this.plusInfoText = plusInfoText;
    this.testText = testText;
    this.divider = divider;
    this.whiteView = whiteView;
  }

  /**
   * Creates a detached tree that the caller must add to a parent.
   */
  public static ViewholderSomeOrderSsdDetailBottomOfTopBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeOrderSsdDetailBottomOfTopBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources9.LayoutIds.viewholder_some_order_ssd_detail_bottom_of_top, null, false, defaultComponent);
  }

  /**
   * Resolves the binding for an already inflated view by this layout id through the default
   * component.
   */
  public static ViewholderSomeOrderSsdDetailBottomOfTopBinding bind(View view) {
    return (ViewholderSomeOrderSsdDetailBottomOfTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_bottom_of_top);
  }
}
