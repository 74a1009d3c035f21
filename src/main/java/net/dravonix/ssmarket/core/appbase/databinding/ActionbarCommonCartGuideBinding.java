/*
 * Declares the data-binding form of the cart-guide action bar, holding typed references to its
 * views for the layout's binding to fill in. inflate and bind both go through the data binding
 * library with its default component. The object returned is therefore whichever binding the
 * library maps to this layout, cast to this type.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.ResourceIds;

public abstract class ActionbarCommonCartGuideBinding extends ViewDataBinding {
  @Nullable
  private Guideline guidelineH;

  @Nullable
  private ImageView ivCart;

  @Nullable
  private LinearLayout llActionBarContainer;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final TextView tvSubTitle;

  protected ActionbarCommonCartGuideBinding(Object _bindingComponent, View _root,
      ConstraintLayout clCart, Guideline guidelineH, ImageView ivBack,
      ImageView ivCart, ImageView ivUnderLine, LinearLayout llActionBarContainer, TextView tvCartCount,
      TextView tvEngineerMode, AppCompatTextView tvGuide, TextView tvSubTitle) {
    // The trailing 0 tells ViewDataBinding there are no observable fields to watch, so no field
    // change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.clCart = clCart;
    this.guidelineH = guidelineH;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivUnderLine = ivUnderLine;
    this.llActionBarContainer = llActionBarContainer;
    this.tvCartCount = tvCartCount;
    this.tvEngineerMode = tvEngineerMode;
    this.tvGuide = tvGuide;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ActionbarCommonCartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must still add the returned
    // binding's root to a container.
    return (ActionbarCommonCartGuideBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.actionbar_common_cart_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActionbarCommonCartGuideBinding bind(@NonNull View view) {
    // The layout id lets the library pick the binding class for this layout from the given view;
    // the cast assumes that class extends this one.
    return (ActionbarCommonCartGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.actionbar_common_cart_guide);
  }
}
