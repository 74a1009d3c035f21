/*
 * Abstract data-binding type for the common_recycler_empty_view_v2_chat layout, holding its image
 * view and two text views as non-null fields. Each static factory ends in a ViewDataBinding helper
 * (inflateInternal to build a new view tree, bind to wrap an already inflated one) together with
 * the layout id, so the base class decides which concrete binding to build. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package net.dravonix.ssmarket.core.ui.recyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.recyclerview.R;

public abstract class CommonRecyclerEmptyViewV2ChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 0 because this layout observes nothing.
   */
  protected CommonRecyclerEmptyViewV2ChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonRecyclerEmptyViewV2ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerEmptyViewV2ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this call to this binding type; the cast-free generic call relies
    // on the base class returning the matching binding.
    return ViewDataBinding.<CommonRecyclerEmptyViewV2ChatBinding>inflateInternal(inflater, R.layout.common_recycler_empty_view_v2_chat, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecyclerEmptyViewV2ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerEmptyViewV2ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached view with no parent layout params, which
    // the caller must add to a container itself.
    return ViewDataBinding.<CommonRecyclerEmptyViewV2ChatBinding>inflateInternal(inflater, R.layout.common_recycler_empty_view_v2_chat, null, false, component);
  }

  public static CommonRecyclerEmptyViewV2ChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerEmptyViewV2ChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (CommonRecyclerEmptyViewV2ChatBinding)bind(component, view, R.layout.common_recycler_empty_view_v2_chat);
  }
}
