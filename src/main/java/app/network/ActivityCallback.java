/*
 * Declares a single inject method that takes an SChoiceGoodsDetailActivity, for implementers to
 * define.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public abstract interface ActivityCallback {
   public abstract void inject(SChoiceGoodsDetailActivity activity);
}
