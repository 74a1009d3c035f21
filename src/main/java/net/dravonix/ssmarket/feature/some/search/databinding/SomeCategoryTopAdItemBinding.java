/*
 * Gives typed access to a LinearLayout row holding two included two-column goods cells. inflate
 * creates the row and passes its root to bind. bind finds each included view by id and wraps it
 * with SomeCommonGoodsItem2columnBinding.bind, giving each cell its own binding. The row root is
 * also stored as layout, so getRoot and layout refer to the same LinearLayout.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.LayoutResources;

public final class SomeCategoryTopAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SomeCommonGoodsItem2columnBinding goods1;

  @NonNull
  public final SomeCommonGoodsItem2columnBinding goods2;

  @NonNull
  private LinearLayout layout;

  private SomeCategoryTopAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull SomeCommonGoodsItem2columnBinding goods1,
      @NonNull SomeCommonGoodsItem2columnBinding goods2, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.goods1 = goods1;
    this.goods2 = goods2;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeCategoryTopAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomeCategoryTopAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is left to addView below.
    View root = inflater.inflate(LayoutResources.LayoutIds.some_category_top_ad_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeCategoryTopAdItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The first missing include ends the block with id set to that include, so the message names
    // icGoods1 or icGoods2.
    missingId: {
      id = LayoutResources.Id.icGoods1;
      View goods1 = ViewBindings.findChildViewById(rootView, id);
      if (goods1 == null) {
        break missingId;
      }
      // Each included view must be the root of some_common_goods_item_2column, because the nested
      // bind expects that layout.
      SomeCommonGoodsItem2columnBinding binding_goods1 = SomeCommonGoodsItem2columnBinding.bind(goods1);

      id = LayoutResources.Id.icGoods2;
      View goods2 = ViewBindings.findChildViewById(rootView, id);
      if (goods2 == null) {
        break missingId;
      }
      SomeCommonGoodsItem2columnBinding binding_goods2 = SomeCommonGoodsItem2columnBinding.bind(goods2);

      // The row root doubles as layout. A root that is not a LinearLayout fails this cast.
      LinearLayout layout = (LinearLayout) rootView;

      return new SomeCategoryTopAdItemBinding((LinearLayout) rootView, binding_goods1,
          binding_goods2, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
