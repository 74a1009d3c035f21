/*
 * Typed data-binding handle for the goods list item layout, exposing ten child views: an inner
 * container, a badge ComposeView, four images and four text views. The static helpers resolve
 * viewholder_goods_list_item and hand off to ViewDataBinding. They pass DataBindingUtil's default
 * component unless a component is given through the deprecated overloads. A concrete subclass
 * supplies the views through the protected constructor.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.domestoreinfo.R;

public abstract class ViewholderGoodsListItemBinding extends ViewDataBinding {
  /**
   * An inner container, separate from the binding's root view, which is passed to the constructor
   * on its own.
   */
  public final ConstraintLayout clContainer;

  public final ComposeView cvBadge;

  public final ImageView ivCheck;

  public final ImageView ivGoods;

  public final ImageView ivRect;

  public final ImageView ivZzimStar;

  public final TextView tvDebug;

  public final TextView tvGoodsName;

  public final TextView tvPrice;

  public final TextView tvSoldOut;

  /**
   * Every view field is final and set only here, so a binding keeps pointing at the views it was
   * created with.
   */
  protected ViewholderGoodsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ComposeView cvBadge, ImageView ivCheck,
      ImageView ivGoods, ImageView ivRect, ImageView ivZzimStar, TextView tvDebug,
      TextView tvGoodsName, TextView tvPrice, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvBadge = cvBadge;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.ivRect = ivRect;
    this.ivZzimStar = ivZzimStar;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  public static ViewholderGoodsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderGoodsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the item gets the parent's layout params but is not added to the
    // parent.
    return ViewDataBinding.<ViewholderGoodsListItemBinding>inflateInternal(inflater, R.layout.viewholder_goods_list_item, root, attachToRoot, component);
  }

  public static ViewholderGoodsListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderGoodsListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Without a parent, the item gets no layout parameters from a container.
    return ViewDataBinding.<ViewholderGoodsListItemBinding>inflateInternal(inflater, R.layout.viewholder_goods_list_item, null, false, component);
  }

  public static ViewholderGoodsListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderGoodsListItemBinding bind(View view,
      Object component) {
    // Casts the binding found for an existing view; the view must have been inflated from
    // viewholder_goods_list_item.
    return (ViewholderGoodsListItemBinding)bind(component, view, R.layout.viewholder_goods_list_item);
  }
}
