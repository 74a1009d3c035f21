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
 * Binding of the some_home_page1_brand_ad_item layout (absent from the sources; written from
 * BrandAdAdapter and BrandAdAdapter3): the store's large tile and two goods' small tiles, each an
 * included layout. It declares no variables.
 */
public abstract class SomeHomePage1BrandAdItemBinding extends ViewDataBinding {
  @NonNull
  public final SomeHomePage1BrandAdBigItemBinding icItemBig;

  @NonNull
  public final SomeHomePage1BrandAdSmallItemBinding icItemSmall1;

  @NonNull
  public final SomeHomePage1BrandAdSmallItemBinding icItemSmall2;

  protected SomeHomePage1BrandAdItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SomeHomePage1BrandAdBigItemBinding icItemBig,
      SomeHomePage1BrandAdSmallItemBinding icItemSmall1,
      SomeHomePage1BrandAdSmallItemBinding icItemSmall2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icItemBig = icItemBig;
    this.icItemSmall1 = icItemSmall1;
    this.icItemSmall2 = icItemSmall2;
  }

  @NonNull
  public static SomeHomePage1BrandAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SomeHomePage1BrandAdItemBinding>inflateInternal(inflater,
        R.layout.some_home_page1_brand_ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SomeHomePage1BrandAdItemBinding bind(@NonNull View view) {
    return (SomeHomePage1BrandAdItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_home_page1_brand_ad_item);
  }
}
