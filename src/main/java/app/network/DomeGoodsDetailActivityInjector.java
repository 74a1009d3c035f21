/*
 * Single-method contract that receives a DomeGoodsDetailActivity to be injected.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailActivity;

public interface DomeGoodsDetailActivityInjector {
    void inject(DomeGoodsDetailActivity activity);
}
