package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * The activity component's entry that injects a DomeHomeGoodsManagerActivity.
 */
public interface GoodsManagerActivityListener {
    /**
     * Sets the activity's @Inject members (DomeHomeGoodsManagerActivityBase calls it once, on context available).
     */
    void inject(DomeHomeGoodsManagerActivity activity);
}
