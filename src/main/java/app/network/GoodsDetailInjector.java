/*
 * Injection entry point that fills in a SomeGoodsDetailActivity's dependencies.
 * GoodsDetailBaseActivity calls it from its context listener.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public interface GoodsDetailInjector {
    void inject(SomeGoodsDetailActivity activity);
}
