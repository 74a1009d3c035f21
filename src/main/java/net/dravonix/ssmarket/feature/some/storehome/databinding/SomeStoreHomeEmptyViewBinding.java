/*
 * Holds the message TextView of the store home empty view layout. inflate builds a new, unattached
 * tree and bind wraps an existing tree of the same layout.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources8;

public abstract class SomeStoreHomeEmptyViewBinding extends ViewDataBinding {
  public final TextView tvMessage;

  protected SomeStoreHomeEmptyViewBinding(Object _bindingComponent, View _root,
      TextView tvMessage) {
    // Zero observable slots, as this layout watches no data.
    super(_bindingComponent, _root, 0);
    this.tvMessage = tvMessage;
  }

  /**
   * The caller gets back an unattached root and must add it to a parent itself.
   */
  public static SomeStoreHomeEmptyViewBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (SomeStoreHomeEmptyViewBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources8.LayoutIds.some_store_home_empty_view, null, false, defaultComponent);
  }

  public static SomeStoreHomeEmptyViewBinding bind(View view) {
    return (SomeStoreHomeEmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        AppResources8.LayoutIds.some_store_home_empty_view);
  }
}
