/*
 * Adapts a two-argument Kotlin function to SomeSEGoodsListBaseActivity.handleIntPair for the
 * captured activity, unboxing both arguments to int and returning the handler's result.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.base.SomeSEGoodsListBaseActivity;

public final class ActivityIntIntLambda implements Function2 {
    private SomeSEGoodsListBaseActivity activity;

    public ActivityIntIntLambda(SomeSEGoodsListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be non-null Integer values; null throws NullPointerException and any
        // other type throws ClassCastException.
        return SomeSEGoodsListBaseActivity.handleIntPair((SomeSEGoodsListBaseActivity) this.activity, ((Integer) first).intValue(), ((Integer) second).intValue());
    }
}
