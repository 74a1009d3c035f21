/*
 * Compose content lambda that calls SomeGoodsDetailActivity.SomeContent with the stored response
 * and activity, the composer and the changed flags, and returns whatever it yields.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class SomeContentLambda implements Function2 {


    public SomeContentLambda(ApiResponse apiResponse, SomeGoodsDetailActivity activity) {
        this.apiResponse = apiResponse;
        this.activityC = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SomeContentLambda link = this;
        Composer composerB = (Composer)p1;
        // p2 must be a non-null Integer, otherwise unboxing throws before SomeContent runs.
        int composerC = ((Integer)p2).intValue();
        return SomeGoodsDetailActivity.SomeContent(link.apiResponse, link.activityC, composerB, composerC);
    }

    private ApiResponse apiResponse;
    private SomeGoodsDetailActivity activityC;
}
