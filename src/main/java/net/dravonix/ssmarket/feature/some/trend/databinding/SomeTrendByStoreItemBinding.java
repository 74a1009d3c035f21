/*
 * Declares the data-binding class for a store item layout. It exposes the root ConstraintLayout, a
 * click-area frame, an image and a name text as public final fields. inflate and bind both use the
 * same layout id and the default binding component, and ViewDataBinding builds the concrete
 * subclass.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds26;

public abstract class SomeTrendByStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flClickArea;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final TextView tvStoreName;

  protected SomeTrendByStoreItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, FrameLayout flClickArea, ImageView ivStoreImage,
      TextView tvStoreName) {
    // Zero observed local fields, so no field change ever triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.flClickArea = flClickArea;
    this.ivStoreImage = ivStoreImage;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static SomeTrendByStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot in its container.
    return ViewDataBinding.<SomeTrendByStoreItemBinding>inflateInternal(inflater, ResourceIds26.Layout2.some_trend_by_store_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeTrendByStoreItemBinding bind(@NonNull View view) {
    return (SomeTrendByStoreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.some_trend_by_store_item);
  }
}
