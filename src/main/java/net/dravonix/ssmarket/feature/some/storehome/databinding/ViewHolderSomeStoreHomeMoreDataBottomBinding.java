/*
 * Binds the more-data bottom view holder layout, whose only referenced view is a ComposeView. The
 * inflate and bind methods both go through the data-binding runtime with the default component.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewHolderSomeStoreHomeMoreDataBottomBinding extends ViewDataBinding {
  /**
   * Takes the one ComposeView found in the layout, and the 0 passed to the base class means no
   * observable fields are tracked.
   */
  protected ViewHolderSomeStoreHomeMoreDataBottomBinding(Object _bindingComponent, View _root,
      ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }

  public final ComposeView composeView;

  /**
   * Inflates view_holder_some_store_home_more_data_bottom without a parent, so the caller must
   * attach the returned root itself.
   */
  public static ViewHolderSomeStoreHomeMoreDataBottomBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ViewHolderSomeStoreHomeMoreDataBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_holder_some_store_home_more_data_bottom, null, false, defaultComponent);
  }

  /**
   * Works only for a view inflated from view_holder_some_store_home_more_data_bottom, because the
   * layout id selects the binding to build.
   */
  public static ViewHolderSomeStoreHomeMoreDataBottomBinding bind(View view) {
    return (ViewHolderSomeStoreHomeMoreDataBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.view_holder_some_store_home_more_data_bottom);
  }
}
