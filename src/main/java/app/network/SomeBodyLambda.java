/*
 * Compose content lambda that passes the stored activity, the composer and the unboxed changed
 * flags to SomeGoodsDetailActivity.SomeBody, and returns its result. A null or non-Integer second
 * argument throws.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class SomeBodyLambda implements Function2 {


    public SomeBodyLambda(SomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SomeBodyLambda link = this;
        return SomeGoodsDetailActivity.SomeBody(link.activity, ((Composer)p1), ((Integer)p2).intValue());
    }

    private SomeGoodsDetailActivity activity;
}
