/*
 * Declares a data binding whose only view is a ComposeView, exposed as a public final field;
 * inflate and bind both resolve through data binding by this layout's id and cast the result to
 * this type.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.HomeResourceIds;

public abstract class ViewholderSomeHomePage1QuickMenuBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ViewholderSomeHomePage1QuickMenuBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  @NonNull
  public static ViewholderSomeHomePage1QuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the ComposeView comes back detached and without container layout
    // params.
    return (ViewholderSomeHomePage1QuickMenuBinding)ViewDataBinding.inflateInternal(inflater, HomeResourceIds.LayoutIds.viewholder_some_home_page1_quick_menu, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePage1QuickMenuBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePage1QuickMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomeResourceIds.LayoutIds.viewholder_some_home_page1_quick_menu);
  }
}
