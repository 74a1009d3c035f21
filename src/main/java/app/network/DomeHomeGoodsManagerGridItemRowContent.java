package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerGridItemViewHolder;

/**
 * Compose row content for a grid goods item; the Integer argument is unboxed to the change mask.
 */
public final class DomeHomeGoodsManagerGridItemRowContent implements Function2 {
  private GoodsList.GoodsItem goodsItem;

  public DomeHomeGoodsManagerGridItemRowContent(GoodsList.GoodsItem goodsItem) {
    this.goodsItem = goodsItem;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return DomeHomeGoodsManagerGridItemViewHolder.$r8$lambda$R_DuzCmG4bn0VTTq9lhFHcfZu44(goodsItem, (Composer) composer, ((Integer) changed).intValue());
  }
}
