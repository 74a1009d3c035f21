package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * Binding of the some_home_page1_brandmid_ad_big_item layout (absent from the sources; written
 * from BrandAdAdapter2, with just the views it binds). It declares no variables.
 */
public abstract class SomeHomePage1BrandmidAdBigItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStore;

  protected SomeHomePage1BrandmidAdBigItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoods, RelativeLayout rlClickArea, TextView tvDebug,
      TextView tvLocation, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvLocation = tvLocation;
    this.tvStore = tvStore;
  }

  @NonNull
  public static SomeHomePage1BrandmidAdBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SomeHomePage1BrandmidAdBigItemBinding>inflateInternal(inflater,
        R.layout.some_home_page1_brandmid_ad_big_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SomeHomePage1BrandmidAdBigItemBinding bind(@NonNull View view) {
    return (SomeHomePage1BrandmidAdBigItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_home_page1_brandmid_ad_big_item);
  }
}
