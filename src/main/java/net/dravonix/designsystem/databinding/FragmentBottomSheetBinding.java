/*
 * Abstract binding for fragment_bottom_sheet that exposes the layout's nine child views as public
 * final fields, set once by the subclass constructor. The static inflate and bind helpers are the
 * entry points. The non-deprecated ones pass DataBindingUtil's default component to the
 * Object-typed overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, and the data-binding runtime resolves the concrete instance through the registered
 * mapper.
 */
package net.dravonix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivXButton;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrimaryButton;

  @NonNull
  public final TextView tvSecondaryButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast by the subclass, and this constructor only stores them.
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FragmentBottomSheetBindingImpl passes 0.
   */
  protected FragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivContent, ImageView ivXButton, LinearLayout llButtons,
      LinearLayout llHeader, TextView tvContent, TextView tvPrimaryButton,
      TextView tvSecondaryButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivContent = ivContent;
    this.ivXButton = ivXButton;
    this.llButtons = llButtons;
    this.llHeader = llHeader;
    this.tvContent = tvContent;
    this.tvPrimaryButton = tvPrimaryButton;
    this.tvSecondaryButton = tvSecondaryButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast result relies on the mapper producing a FragmentBottomSheetBindingImpl for this
    // layout id. A view whose tag does not match makes the mapper throw IllegalArgumentException.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, net.dravonix.designsystem.R.layout.fragment_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is returned on its own and
    // receives no layout params from a parent.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, net.dravonix.designsystem.R.layout.fragment_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use
   * {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bottom_sheet carrying the tag
    // "layout/fragment_bottom_sheet_0". Any other tag makes the mapper throw.
    return (FragmentBottomSheetBinding)bind(component, view, net.dravonix.designsystem.R.layout.fragment_bottom_sheet);
  }
}
