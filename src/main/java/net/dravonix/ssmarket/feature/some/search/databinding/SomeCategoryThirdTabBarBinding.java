/*
 * Abstract data-binding base for the third tab bar layout, whose only view is a ComposeView.
 * inflate and bind delegate to ViewDataBinding with the default component. Which Compose content
 * fills the view is decided by the code that holds this binding.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.LayoutResources;

public abstract class SomeCategoryThirdTabBarBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected SomeCategoryThirdTabBarBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    // The 0 means no local observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  @NonNull
  public static SomeCategoryThirdTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The layout is inflated with a null parent and not attached, so the caller places the
    // returned root.
    return ViewDataBinding.<SomeCategoryThirdTabBarBinding>inflateInternal(inflater, LayoutResources.LayoutIds.some_category_third_tab_bar, null, false, defaultComponent);
  }

  @NonNull
  public static SomeCategoryThirdTabBarBinding bind(@NonNull View view) {
    // The view must come from some_category_third_tab_bar for the cast to this binding type to
    // hold.
    return (SomeCategoryThirdTabBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.LayoutIds.some_category_third_tab_bar);
  }
}
