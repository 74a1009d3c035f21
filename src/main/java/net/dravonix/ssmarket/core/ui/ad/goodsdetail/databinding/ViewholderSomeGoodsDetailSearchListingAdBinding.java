/*
 * Binds a LinearLayout holding six goods cells and a row named llRow2, exposing each cell as its
 * own nested SomeCommonGoodsItem3columnSimple2Binding. Inflating delegates to bind, which finds
 * each cell by ID and then binds its contents, so a cell missing its own children fails inside
 * that nested bind. Lookups run in order from icGoods1 to icGoods6 and then llRow2, and the first
 * one that is missing decides the error.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem3columnSimple2Binding;

public final class ViewholderSomeGoodsDetailSearchListingAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SomeCommonGoodsItem3columnSimple2Binding icGoods1;

  @NonNull
  public final SomeCommonGoodsItem3columnSimple2Binding icGoods2;

  @NonNull
  public final SomeCommonGoodsItem3columnSimple2Binding icGoods3;

  @NonNull
  public final SomeCommonGoodsItem3columnSimple2Binding icGoods4;

  @NonNull
  public final SomeCommonGoodsItem3columnSimple2Binding icGoods5;

  @NonNull
  public final SomeCommonGoodsItem3columnSimple2Binding icGoods6;

  /**
   * Refers to the same object as rootView, because bind fills it with the root itself rather than
   * with a child lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRow2;

  private ViewholderSomeGoodsDetailSearchListingAdBinding(@NonNull LinearLayout rootView,
      @NonNull SomeCommonGoodsItem3columnSimple2Binding icGoods1,
      @NonNull SomeCommonGoodsItem3columnSimple2Binding icGoods2,
      @NonNull SomeCommonGoodsItem3columnSimple2Binding icGoods3,
      @NonNull SomeCommonGoodsItem3columnSimple2Binding icGoods4,
      @NonNull SomeCommonGoodsItem3columnSimple2Binding icGoods5,
      @NonNull SomeCommonGoodsItem3columnSimple2Binding icGoods6,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llRow2) {
    this.rootView = rootView;
    this.icGoods1 = icGoods1;
    this.icGoods2 = icGoods2;
    this.icGoods3 = icGoods3;
    this.icGoods4 = icGoods4;
    this.icGoods5 = icGoods5;
    this.icGoods6 = icGoods6;
    this.llContainer = llContainer;
    this.llRow2 = llRow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSomeGoodsDetailSearchListingAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSomeGoodsDetailSearchListingAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_some_goods_detail_search_listing_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSomeGoodsDetailSearchListingAdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the view that was not
    // found, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.icGoods1;
      View icGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (icGoods1 == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so a cell whose own required children are
      // missing throws from there before any later cell is checked.
      SomeCommonGoodsItem3columnSimple2Binding binding_icGoods1 = SomeCommonGoodsItem3columnSimple2Binding.bind(icGoods1);

      id = R.id.icGoods2;
      View icGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (icGoods2 == null) {
        break missingId;
      }
      SomeCommonGoodsItem3columnSimple2Binding binding_icGoods2 = SomeCommonGoodsItem3columnSimple2Binding.bind(icGoods2);

      id = R.id.icGoods3;
      View icGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (icGoods3 == null) {
        break missingId;
      }
      SomeCommonGoodsItem3columnSimple2Binding binding_icGoods3 = SomeCommonGoodsItem3columnSimple2Binding.bind(icGoods3);

      id = R.id.icGoods4;
      View icGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (icGoods4 == null) {
        break missingId;
      }
      SomeCommonGoodsItem3columnSimple2Binding binding_icGoods4 = SomeCommonGoodsItem3columnSimple2Binding.bind(icGoods4);

      id = R.id.icGoods5;
      View icGoods5 = ViewBindings.findChildViewById(rootView, id);
      if (icGoods5 == null) {
        break missingId;
      }
      SomeCommonGoodsItem3columnSimple2Binding binding_icGoods5 = SomeCommonGoodsItem3columnSimple2Binding.bind(icGoods5);

      id = R.id.icGoods6;
      View icGoods6 = ViewBindings.findChildViewById(rootView, id);
      if (icGoods6 == null) {
        break missingId;
      }
      SomeCommonGoodsItem3columnSimple2Binding binding_icGoods6 = SomeCommonGoodsItem3columnSimple2Binding.bind(icGoods6);

      // No lookup is done here: llContainer is the root cast, so the constructor receives the same
      // view twice, once as rootView and once as llContainer.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llRow2;
      LinearLayout llRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llRow2 == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeed, and the root must be a LinearLayout for
      // both casts to hold.
      return new ViewholderSomeGoodsDetailSearchListingAdBinding((LinearLayout) rootView,
          binding_icGoods1, binding_icGoods2, binding_icGoods3, binding_icGoods4, binding_icGoods5,
          binding_icGoods6, llContainer, llRow2);
    }
    // Turns the numeric id into its resource name so the message says which view is missing, for
    // example the name of llRow2 when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
