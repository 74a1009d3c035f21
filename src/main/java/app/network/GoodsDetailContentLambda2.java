/*
 * Composable content callback bound to one activity that forwards the Composer and unboxed flags
 * to SomeGoodsDetailActivity.renderContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class GoodsDetailContentLambda2 implements Function2 {

    private SomeGoodsDetailActivity activity;

    public GoodsDetailContentLambda2(SomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer and the second a non-null Integer, or the casts
        // and unboxing throw.
        return SomeGoodsDetailActivity.renderContent(activity, (Composer) composer, ((Integer) changed).intValue());
    }
}
