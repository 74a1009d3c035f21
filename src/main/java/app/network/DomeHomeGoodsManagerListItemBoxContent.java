package app.network;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerListItemViewHolder;

/**
 * Box-with-constraints content for a list goods item; the arguments are cast to scope, composer
 * and int mask in that order.
 */
public final class DomeHomeGoodsManagerListItemBoxContent implements Function3 {
  private GoodsList.GoodsItem goodsItem;

  public DomeHomeGoodsManagerListItemBoxContent(GoodsList.GoodsItem goodsItem) {
    this.goodsItem = goodsItem;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    return DomeHomeGoodsManagerListItemViewHolder.$r8$lambda$VpuubUjuU2T2GB2Qx4BBbTF94jw(goodsItem, (BoxWithConstraintsScope) scope, (Composer) composer, ((Integer) changed).intValue());
  }
}
