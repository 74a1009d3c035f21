package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailActivity;

/**
 * The inject method fills an activity's dependencies after it has been created.
 */
public interface DomeGoodsDetailActivityInjector {
    void inject(DomeGoodsDetailActivity activity);
}
