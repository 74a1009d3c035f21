/*
 * Abstract data-binding class for an ad block: a header with user id, caption and ad text views
 * sits above a linear-layout container that holds two included goods-item bindings. Unlike the
 * other layouts here, it gives the base class two observed fields, which the subclass uses to hear
 * about changes in the included bindings. inflate and bind use the default component and cast the
 * result to this type.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnSearchListBinding;

import resources.HomePageResources;

public abstract class SomeHomePage1SearchAdBinding extends ViewDataBinding {
  /**
   * Each included item is a full child binding rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final SomeCommonGoodsItem2columnSearchListBinding itemFirst;

  @NonNull
  public final SomeCommonGoodsItem2columnSearchListBinding itemSecond;

  @NonNull
  public final LinearLayout container;

  /**
   * header and ad are private and non-final, so code outside this class cannot read them.
   */
  @NonNull
  private ConstraintLayout header;

  @NonNull
  private TextView ad;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView userId;

  protected SomeHomePage1SearchAdBinding(Object _bindingComponent, View _root,
      SomeCommonGoodsItem2columnSearchListBinding itemFirst,
      SomeCommonGoodsItem2columnSearchListBinding itemSecond, LinearLayout container,
      ConstraintLayout header, TextView ad, TextView caption, TextView userId) {
    // Two local fields, one per included binding, matching ids 0 and 1 in the subclass's
    // onFieldChange.
    super(_bindingComponent, _root, 2);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.container = container;
    this.header = header;
    this.ad = ad;
    this.caption = caption;
    this.userId = userId;
  }

  @NonNull
  public static SomeHomePage1SearchAdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeHomePage1SearchAdBinding)ViewDataBinding.inflateInternal(
        inflater,
        HomePageResources.Layouts.some_home_page1_search_ad,
        null,
        false,
        component
    );
  }

  @NonNull
  public static SomeHomePage1SearchAdBinding bind(@NonNull View view) {
    return (SomeHomePage1SearchAdBinding)bind(
        DataBindingUtil.getDefaultComponent(),
        view,
        HomePageResources.Layouts.some_home_page1_search_ad
    );
  }
}
