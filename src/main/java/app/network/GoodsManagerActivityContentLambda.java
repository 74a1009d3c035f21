/*
 * Compose content lambda bound to one DomeHomeGoodsManagerActivity. Each call casts the composer,
 * unboxes the Integer changed flags (throwing on null) and returns the result of the activity's
 * static content method.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerActivityContentLambda - Compose Lambda for DomeHomeGoodsManagerActivity content
 */
public final class GoodsManagerActivityContentLambda implements Function2 {
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerActivityContentLambda(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsManagerActivity.content(
                activity,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
