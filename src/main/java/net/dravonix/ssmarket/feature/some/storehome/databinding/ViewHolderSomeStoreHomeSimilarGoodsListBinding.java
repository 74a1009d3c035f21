/*
 * Abstract binding for a similar-goods strip. The strip holds three nested goods-cell bindings,
 * previous and next arrows, two LinearLayouts and a title. A SimilarGoodsListItem can be bound as
 * item through the abstract setItem, which the subclass must implement. The constructor assigns
 * every view field once from its arguments. inflate, using the default component and no parent,
 * and bind, on an existing view, both resolve to the list layout's StoreHomeResources id.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.some.storehome.presentation.holder.SomeStoreHomeSimilarGoodsListViewHolder;

import resources.StoreHomeResources;

public abstract class ViewHolderSomeStoreHomeSimilarGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ViewHolderSomeStoreHomeSimilarGoodsBinding goodsItem1;

  @NonNull
  public final ViewHolderSomeStoreHomeSimilarGoodsBinding goodsItem2;

  @NonNull
  public final ViewHolderSomeStoreHomeSimilarGoodsBinding goodsItem3;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable slot for the list item, set through the subclass's setItem.
   */
  @Bindable
  protected SomeStoreHomeSimilarGoodsListViewHolder.SimilarGoodsListItem mItem;

  /**
   * Kept private with no accessor in this class, unlike the other view fields.
   */
  private LinearLayout llContainer;

  /**
   * The parameter order puts ivPrev before ivNext and llContainer before tvTitle, which differs
   * from the field declaration order. Subclasses must pass arguments by this position.
   */
  protected ViewHolderSomeStoreHomeSimilarGoodsListBinding(Object _bindingComponent, View _root,
      ViewHolderSomeStoreHomeSimilarGoodsBinding goodsItem1,
      ViewHolderSomeStoreHomeSimilarGoodsBinding goodsItem2,
      ViewHolderSomeStoreHomeSimilarGoodsBinding goodsItem3, ImageView ivPrev, ImageView ivNext,
      LinearLayout llGoodsList, LinearLayout llContainer, TextView tvTitle) {
    // Reserves three observable local field slots for the subclass to track.
    super(_bindingComponent, _root, 3);
    this.goodsItem1 = goodsItem1;
    this.goodsItem2 = goodsItem2;
    this.goodsItem3 = goodsItem3;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llGoodsList = llGoodsList;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SomeStoreHomeSimilarGoodsListViewHolder.SimilarGoodsListItem item);

  @NonNull
  public static ViewHolderSomeStoreHomeSimilarGoodsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Returns a detached root with no parent layout parameters, so the caller attaches it.
    return ViewDataBinding.<ViewHolderSomeStoreHomeSimilarGoodsListBinding>inflateInternal(inflater, StoreHomeResources.layout.view_holder_some_store_home_similar_goods_list, null, false, component);
  }

  @NonNull
  public static ViewHolderSomeStoreHomeSimilarGoodsListBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from this list layout.
    return (ViewHolderSomeStoreHomeSimilarGoodsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, StoreHomeResources.layout.view_holder_some_store_home_similar_goods_list);
  }
}
