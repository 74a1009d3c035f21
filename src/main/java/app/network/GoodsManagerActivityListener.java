package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * Callback that receives a DomeHomeGoodsManagerActivity.
 */
public interface GoodsManagerActivityListener {
    /**
     * Called with the activity whose goods manager state changed.
     */
    void inject(DomeHomeGoodsManagerActivity activity);
}
