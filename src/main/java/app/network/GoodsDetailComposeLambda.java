/*
 * Composable content callback bound to one activity. Each invocation casts its arguments and
 * delegates to SomeGoodsDetailActivity.renderComposeView, returning that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class GoodsDetailComposeLambda implements Function2 {

    private SomeGoodsDetailActivity activity;

    public GoodsDetailComposeLambda(SomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a non-null Integer. A null would throw NullPointerException on unboxing,
        // and another type throws ClassCastException.
        return SomeGoodsDetailActivity.renderComposeView(activity, (Composer) composer, ((Integer) changed).intValue());
    }
}
