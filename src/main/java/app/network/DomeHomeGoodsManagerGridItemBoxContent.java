package app.network;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerGridItemViewHolder;

/**
 * Box-with-constraints content for a grid goods item; the scope argument must be a
 * BoxWithConstraintsScope or the cast fails.
 */
public final class DomeHomeGoodsManagerGridItemBoxContent implements Function3 {
  private GoodsList.GoodsItem goodsItem;

  public DomeHomeGoodsManagerGridItemBoxContent(GoodsList.GoodsItem goodsItem) {
    this.goodsItem = goodsItem;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    return DomeHomeGoodsManagerGridItemViewHolder.$r8$lambda$8UHwaWelUEddUWW3vfkNNbANwOc(goodsItem, (BoxWithConstraintsScope) scope, (Composer) composer, ((Integer) changed).intValue());
  }
}
