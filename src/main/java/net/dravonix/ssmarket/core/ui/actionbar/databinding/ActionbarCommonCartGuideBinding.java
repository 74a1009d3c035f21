/*
 * Abstract data-binding base for the actionbar_common_cart_guide layout, holding one public field
 * per view with an id. Every inflate and bind overload resolves to the data binding library with
 * this layout's id and a binding component. The library's registered mappers pick the concrete
 * class; in this module DataBinderMapperImpl builds ActionbarCommonCartGuideBindingImpl when the
 * root tag matches.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import net.dravonix.ssmarket.core.ui.actionbar.R;

/**
 * Instances come only from the static methods here or from the library, never from a public
 * constructor.
 */
public abstract class ActionbarCommonCartGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final LinearLayout llActionBarContainer;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored exactly as received, without null checks.
   */
  protected ActionbarCommonCartGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCart, Guideline guidelineH, ImageView ivBack, ImageView ivCart,
      ImageView ivHome, ImageView ivUnderLine, LinearLayout llActionBarContainer,
      TextView tvCartCount, TextView tvEngineerMode, AppCompatTextView tvGuide, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCart = clCart;
    this.guidelineH = guidelineH;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivHome = ivHome;
    this.ivUnderLine = ivUnderLine;
    this.llActionBarContainer = llActionBarContainer;
    this.tvCartCount = tvCartCount;
    this.tvEngineerMode = tvEngineerMode;
    this.tvGuide = tvGuide;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ActionbarCommonCartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default component, so callers do not have to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCommonCartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and obtains the binding through the mappers. When
    // attachToParent is true, the view is added to the parent.
    return ViewDataBinding.<ActionbarCommonCartGuideBinding>inflateInternal(inflater, R.layout.actionbar_common_cart_guide, parent, attachToParent, component);
  }

  @NonNull
  public static ActionbarCommonCartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCommonCartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarCommonCartGuideBinding>inflateInternal(inflater, R.layout.actionbar_common_cart_guide, null, false, component);
  }

  @NonNull
  public static ActionbarCommonCartGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarCommonCartGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding goes through the mappers with this layout id.
    // The cast holds because the only binding created for this layout in this module is the Impl
    // subclass.
    return (ActionbarCommonCartGuideBinding)bind(component, view, R.layout.actionbar_common_cart_guide);
  }
}
