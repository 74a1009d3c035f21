/*
 * Abstract data-binding base for the two-column goods cell layout. It holds two ComposeViews, a
 * container, a content area, seven TextViews and a ZzimView. inflate and bind delegate to
 * ViewDataBinding with the default component. SomeCategoryTopAdItemBinding uses bind to wrap each
 * included cell in its row, so every included cell gets its own instance. Three of the fields are
 * private with no accessor in this class, so callers reach them only through other code.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView;

import app.network.LayoutResources;

public abstract class SomeCommonGoodsItem2columnBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView1;

  @NonNull
  public final ComposeView composeView2;

  @NonNull
  private LinearLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  private TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  private ZzimView zzimView;

  /**
   * Arguments are assigned to the fields in the same order they are declared.
   */
  protected SomeCommonGoodsItem2columnBinding(Object _bindingComponent, View _root,
      ComposeView composeView1, ComposeView composeView2, LinearLayout container,
      RelativeLayout contentLayout, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      ZzimView zzimView) {
    // The 0 means no local observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.composeView1 = composeView1;
    this.composeView2 = composeView2;
    this.container = container;
    this.contentLayout = contentLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.zzimView = zzimView;
  }

  @NonNull
  public static SomeCommonGoodsItem2columnBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cell is inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<SomeCommonGoodsItem2columnBinding>inflateInternal(inflater, LayoutResources.LayoutIds.some_common_goods_item_2column, null, false, defaultComponent);
  }

  @NonNull
  public static SomeCommonGoodsItem2columnBinding bind(@NonNull View view) {
    // The view must be the root of some_common_goods_item_2column, or the lookup cannot return
    // this binding type.
    return (SomeCommonGoodsItem2columnBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.LayoutIds.some_common_goods_item_2column);
  }
}
