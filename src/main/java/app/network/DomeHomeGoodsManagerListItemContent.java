package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerListItemViewHolder;

/**
 * Compose content for a list goods item, built from the captured goods item.
 */
public final class DomeHomeGoodsManagerListItemContent implements Function2 {
  private GoodsList.GoodsItem goodsItem;

  public DomeHomeGoodsManagerListItemContent(GoodsList.GoodsItem goodsItem) {
    this.goodsItem = goodsItem;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return DomeHomeGoodsManagerListItemViewHolder.setDataOnView$lambda$0(goodsItem, (Composer) composer, ((Integer) changed).intValue());
  }
}
