/*
 * Compose content lambda that hands the stored response and activity, plus the composer and
 * changed flags it receives, to SChoiceGoodsDetailActivity.SChoiceContent, and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class SChoiceContentLambda implements Function2 {


    public SChoiceContentLambda(ApiResponse apiResponse, SChoiceGoodsDetailActivity activity) {
        this.apiResponse = apiResponse;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SChoiceContentLambda link = this;
        Composer composerB = (Composer)p1;
        // Unboxing requires p2 to be a non-null Integer; anything else throws before
        // SChoiceContent is reached.
        int composerC = ((Integer)p2).intValue();
        return SChoiceGoodsDetailActivity.SChoiceContent(link.apiResponse, link.activity, composerB, composerC);
    }

    private ApiResponse apiResponse;
    private SChoiceGoodsDetailActivity activity;
}
