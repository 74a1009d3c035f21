/*
 * Compose lambda bound to one DomeHomeGoodsManagerActivity. Each call casts the composer, unboxes
 * the Integer changed flags (throwing on null) and returns what the activity's static
 * renderCompose method returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerComposeLambda - Compose Lambda for DomeHomeGoodsManagerActivity renderCompose
 */
public final class GoodsManagerComposeLambda implements Function2 {
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerComposeLambda(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsManagerActivity.renderCompose(
                activity,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
