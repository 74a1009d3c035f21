/*
 * Holds the image view of the goods-count layout and the CountItem it is bound to. The concrete
 * subclass must implement setCountItem, the only way this type offers to supply the item. inflate
 * and bind hand the layout resource to the data-binding runtime.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.CountItem;
import net.dravonix.ssmarket.R;
public abstract class DomeHomeGoodsCountBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Null until an item is supplied through setCountItem.
   */
  @Bindable
  protected CountItem mCountItem;

  protected DomeHomeGoodsCountBinding(Object _bindingComponent, View _root,
      ImageView imageView) {
    // 0 observable-field slots, so no LiveData or observable field is watched.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setCountItem(CountItem countItem);

  public static DomeHomeGoodsCountBinding inflate(LayoutInflater inflater) {
    return (DomeHomeGoodsCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dome_home_goods_count, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DomeHomeGoodsCountBinding bind(View view) {
    return (DomeHomeGoodsCountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dome_home_goods_count);
  }
}
