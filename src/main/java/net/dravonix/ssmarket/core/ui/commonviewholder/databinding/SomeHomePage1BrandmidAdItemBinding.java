package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * Binding of the some_home_page1_brandmid_ad_item layout (absent from the sources; written from
 * BrandAdAdapter2): the store's tile, an included layout. It declares no variables.
 */
public abstract class SomeHomePage1BrandmidAdItemBinding extends ViewDataBinding {
  @NonNull
  public final SomeHomePage1BrandmidAdBigItemBinding icItemBig;

  protected SomeHomePage1BrandmidAdItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SomeHomePage1BrandmidAdBigItemBinding icItemBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icItemBig = icItemBig;
  }

  @NonNull
  public static SomeHomePage1BrandmidAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SomeHomePage1BrandmidAdItemBinding>inflateInternal(inflater,
        R.layout.some_home_page1_brandmid_ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SomeHomePage1BrandmidAdItemBinding bind(@NonNull View view) {
    return (SomeHomePage1BrandmidAdItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_home_page1_brandmid_ad_item);
  }
}
