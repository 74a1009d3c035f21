package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerGridItemViewHolder;

/**
 * Compose content that binds one goods item; invoke gets the composer and the change flags as an
 * Integer.
 */
public final class DomeHomeGoodsManagerGridItemContent implements Function2 {
  private GoodsList.GoodsItem goodsItem;

  public DomeHomeGoodsManagerGridItemContent(GoodsList.GoodsItem goodsItem) {
    this.goodsItem = goodsItem;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The second argument is unboxed to the int change mask the composable expects.
    return DomeHomeGoodsManagerGridItemViewHolder.$r8$lambda$Sfit1zd34aj6hBD3j4fGTMwi_tE(goodsItem, (Composer) composer, ((Integer) changed).intValue());
  }
}
