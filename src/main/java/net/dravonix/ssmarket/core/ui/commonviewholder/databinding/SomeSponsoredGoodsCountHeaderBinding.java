package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sponsored goods count header (some_sponsored_goods_count_header): the row above a
 * search page's sponsored goods that shows how many there are; CommonSponsoredGoodsCountViewHolder
 * sets the count.
 */
public abstract class SomeSponsoredGoodsCountHeaderBinding extends ViewDataBinding {
  @Nullable
  protected Long mCount;

  protected SomeSponsoredGoodsCountHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable Long count);

  @Nullable
  public Long getCount() {
    return mCount;
  }
}
