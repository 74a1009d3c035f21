package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnBinding;

import androidx.viewbinding.ViewBinding;
import net.dravonix.ssmarket.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout some_main_category_top_ad_item.
 */
public final class SomeMainCategoryTopAdItemBinding implements ViewBinding {

  /**
   * The binding root.
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The binding of the included view with the ID {@code icGoods1}.
   */
  public final SomeCommonGoodsItem2columnBinding icGoods1;

  /**
   * The binding of the included view with the ID {@code icGoods2}.
   */
  public final SomeCommonGoodsItem2columnBinding icGoods2;

  /**
   * The root view, kept a second time.
   */
  private LinearLayout rootLayout1;

  /**
   * rootLayout1 receives the same object as rootView, because bind passes the root twice.
   */
  private SomeMainCategoryTopAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull SomeCommonGoodsItem2columnBinding icGoods1Binding,
      @NonNull SomeCommonGoodsItem2columnBinding icGoods2Binding,
      @NonNull LinearLayout rootLayout1) {
    this.rootLayout = rootView;
    this.icGoods1 = icGoods1Binding;
    this.icGoods2 = icGoods2Binding;
    this.rootLayout1 = rootLayout1;
  }

  /**
   * @return The root view.
   */
  @SuppressWarnings("ConstantConditions")
  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }

  /**
   * Inflates the layout without a parent and binds it.
   *
   * @param inflater The layout inflater
   * @return The new binding
   */
  @NonNull
  public static SomeMainCategoryTopAdItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from.
    final android.view.View root0 = inflater.inflate(R.layout.some_main_category_top_ad_item, null, false)
    ;
    return bind(root0);
  }

  /**
   * Inflates the layout for the given parent and binds it.
   *
   * @param inflater  The layout inflater
   * @param parent    The parent view group
   * @param toForward If {@code true} the new view is added to the parent
   * @return The new binding
   */
  @NonNull
  public static SomeMainCategoryTopAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean toForward) {
    // The parent is used only to build the root's layout params. Attachment is done by hand below,
    // and only when toForward is true.
    final android.view.View root0 = inflater.inflate(R.layout.some_main_category_top_ad_item, parent, false)
    ;
    if (toForward) {
      // parent must be non-null when toForward is true, or this throws NullPointerException.
      parent.addView(root0);
    }
    return bind(root0);
  }

  /**
   * Binds the views below the given root view.
   *
   * @param rootView The root view of the layout
   * @return The new binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static SomeMainCategoryTopAdItemBinding bind(@NonNull View rootView) {
    final SomeCommonGoodsItem2columnBinding icGoods1;
    final SomeCommonGoodsItem2columnBinding icGoods2;
    final LinearLayout rootLayout0;
    int id;
    // Labeled block. A missing view breaks out with id still holding the ID just searched for, so
    // the exception names that view.
    missingId: {
      id = R.id.icGoods1;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }
      // The included layout's root view is handed to that layout's own binding class.
      icGoods1 = SomeCommonGoodsItem2columnBinding.bind(view0);

      id = R.id.icGoods2;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      icGoods2 = SomeCommonGoodsItem2columnBinding.bind(view1);

      // Throws ClassCastException if the given root is not a LinearLayout.
      rootLayout0 = (LinearLayout) rootView;

      return new SomeMainCategoryTopAdItemBinding((LinearLayout) rootView, icGoods1, icGoods2, rootLayout0);
    }
    // Missing detected and start to build the message.
    String missingId;
    // The resource name, in the form package:id/icGoods2, makes the failure message readable.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
  }
}
