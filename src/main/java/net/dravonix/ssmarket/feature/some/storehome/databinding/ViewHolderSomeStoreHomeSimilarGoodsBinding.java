/*
 * Abstract binding for a goods cell layout with one ImageView and four TextViews. They are exposed
 * as public final fields assigned once in the constructor. There is no bindable variable, so
 * callers fill the views directly. inflate creates a detached view with the default component, and
 * bind wraps an existing view. Both resolve to the same StoreHomeResources layout id.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.StoreHomeResources;

public abstract class ViewHolderSomeStoreHomeSimilarGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvDebug2;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvStore;

  protected ViewHolderSomeStoreHomeSimilarGoodsBinding(Object _bindingComponent, View _root,
      ImageView ivGoods, TextView tvDebug, TextView tvDebug2, TextView tvGoodsName,
      TextView tvStore) {
    // Passes 0 observable local fields because nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.ivGoods = ivGoods;
    this.tvDebug = tvDebug;
    this.tvDebug2 = tvDebug2;
    this.tvGoodsName = tvGoodsName;
    this.tvStore = tvStore;
  }

  @NonNull
  public static ViewHolderSomeStoreHomeSimilarGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewHolderSomeStoreHomeSimilarGoodsBinding>inflateInternal(inflater, StoreHomeResources.layout.view_holder_some_store_home_similar_goods, null, false, component);
  }

  @NonNull
  public static ViewHolderSomeStoreHomeSimilarGoodsBinding bind(@NonNull View view) {
    return (ViewHolderSomeStoreHomeSimilarGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, StoreHomeResources.layout.view_holder_some_store_home_similar_goods);
  }
}
