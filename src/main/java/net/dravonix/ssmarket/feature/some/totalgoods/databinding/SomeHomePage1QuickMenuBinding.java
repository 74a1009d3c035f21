/*
 * Abstract data-binding class for a layout whose only exposed view is a ComposeView, which lets
 * Compose content sit inside a view-based screen. inflate and bind create or wrap that layout with
 * the default component, and the subclass passes the single view in.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.HomePageResources;

public abstract class SomeHomePage1QuickMenuBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected SomeHomePage1QuickMenuBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    // With no observed fields, data changes never schedule a rebind of this binding.
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  @NonNull
  public static SomeHomePage1QuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeHomePage1QuickMenuBinding)ViewDataBinding.inflateInternal(
        inflater,
        HomePageResources.Layouts.some_home_page1_quick_menu,
        null,
        false,
        component
    );
  }

  @NonNull
  public static SomeHomePage1QuickMenuBinding bind(@NonNull View view) {
    return (SomeHomePage1QuickMenuBinding)bind(
        DataBindingUtil.getDefaultComponent(),
        view,
        HomePageResources.Layouts.some_home_page1_quick_menu
    );
  }
}
