package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * Binding for the some_sponsored_header layout: the caption row above sponsored items, one
 * TextView (tvCaption) that the holder fills.
 */
public abstract class SomeSponsoredHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCaption;

  protected SomeSponsoredHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static SomeSponsoredHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SomeSponsoredHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SomeSponsoredHeaderBinding>inflateInternal(inflater, R.layout.some_sponsored_header, root, attachToRoot, component);
  }

  @NonNull
  public static SomeSponsoredHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeSponsoredHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SomeSponsoredHeaderBinding)bind(component, view, R.layout.some_sponsored_header);
  }
}
