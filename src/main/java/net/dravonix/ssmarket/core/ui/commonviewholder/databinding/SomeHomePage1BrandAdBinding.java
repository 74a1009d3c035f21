package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * Binding of the some_home_page1_brand_ad layout (absent from the sources; written from
 * SomeHomeTotalBrandAdViewHolder, with just the views it binds). It declares no variables.
 */
public abstract class SomeHomePage1BrandAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RecyclerView rvHMain;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvMessage;

  protected SomeHomePage1BrandAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMore, LinearLayout llContainer, RelativeLayout rlMessage,
      RecyclerView rvHMain, SpinKitView spinKit, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMore = flMore;
    this.llContainer = llContainer;
    this.rlMessage = rlMessage;
    this.rvHMain = rvHMain;
    this.spinKit = spinKit;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static SomeHomePage1BrandAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SomeHomePage1BrandAdBinding>inflateInternal(inflater,
        R.layout.some_home_page1_brand_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SomeHomePage1BrandAdBinding bind(@NonNull View view) {
    return (SomeHomePage1BrandAdBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_home_page1_brand_ad);
  }
}
