/*
 * Abstract binding for the view_multi_image_view layout, which exposes its MultiImageView as
 * mivGoods. The static inflate overloads build a new view tree from the layout, while bind wraps a
 * view that already exists. Every path ends in the data binding library, which returns the
 * concrete binding for this layout.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.ad.vipad.R;
import net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView;

public abstract class ViewMultiImageViewBinding extends ViewDataBinding {
  @NonNull
  public final MultiImageView mivGoods;

  protected ViewMultiImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiImageView mivGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mivGoods = mivGoods;
  }

  /**
   * Uses the default binding component. Under LayoutInflater rules, a non-null root with
   * attachToRoot false only supplies layout params, while true also adds the view to root.
   */
  @NonNull
  public static ViewMultiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMultiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMultiImageViewBinding>inflateInternal(inflater, R.layout.view_multi_image_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root's layout params from the XML are not
   * resolved until a container adds the view.
   */
  @NonNull
  public static ViewMultiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMultiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMultiImageViewBinding>inflateInternal(inflater, R.layout.view_multi_image_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static ViewMultiImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMultiImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMultiImageViewBinding)bind(component, view, R.layout.view_multi_image_view);
  }
}
