/*
 * Declares the data-binding base type for the v2 recent-search input layout, exposing its five
 * child views as final fields that a generated subclass fills in through the constructor. All
 * static inflate and bind overloads lead into ViewDataBinding, which builds the concrete class for
 * R.layout.recent_input_edittext_outter_v2 through the registered mappers. The non-deprecated
 * overloads only add DataBindingUtil's default component before delegating.
 */
package net.dravonix.ssmarket.core.ui.recent_input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

public abstract class RecentInputEdittextOutterV2Binding extends ViewDataBinding {
  @NonNull
  public final SsmEditText etTopRecentSearch;

  @NonNull
  public final FrameLayout flHidden;

  @NonNull
  public final FrameLayout flHiddenClear;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final TextView tvTopCancel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * here passes 0.
   */
  protected RecentInputEdittextOutterV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SsmEditText etTopRecentSearch, FrameLayout flHidden,
      FrameLayout flHiddenClear, ImageView ivTopSearch, TextView tvTopCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTopRecentSearch = etTopRecentSearch;
    this.flHidden = flHidden;
    this.flHiddenClear = flHiddenClear;
    this.ivTopSearch = ivTopSearch;
    this.tvTopCancel = tvTopCancel;
  }

  @NonNull
  public static RecentInputEdittextOutterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentInputEdittextOutterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root as it is inflated.
    return ViewDataBinding.<RecentInputEdittextOutterV2Binding>inflateInternal(inflater, R.layout.recent_input_edittext_outter_v2, root, attachToRoot, component);
  }

  @NonNull
  public static RecentInputEdittextOutterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentInputEdittextOutterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<RecentInputEdittextOutterV2Binding>inflateInternal(inflater, R.layout.recent_input_edittext_outter_v2, null, false, component);
  }

  @NonNull
  public static RecentInputEdittextOutterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentInputEdittextOutterV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper returning the binding generated for this layout, which it
    // chooses from the view's tag.
    return (RecentInputEdittextOutterV2Binding)bind(component, view, R.layout.recent_input_edittext_outter_v2);
  }
}
