package net.dravonix.ssmarket.core.ui.recyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.recyclerview.R;

/**
 * Data-binding base for the viewholder_compose_container layout: a single ComposeView that a view
 * holder fills with its composable content.
 */
public abstract class ViewholderComposeContainerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvItem;

  protected ViewholderComposeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
  }

  @NonNull
  public static ViewholderComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderComposeContainerBinding>inflateInternal(inflater, R.layout.viewholder_compose_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderComposeContainerBinding>inflateInternal(inflater, R.layout.viewholder_compose_container, null, false, component);
  }

  public static ViewholderComposeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderComposeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderComposeContainerBinding)bind(component, view, R.layout.viewholder_compose_container);
  }
}
