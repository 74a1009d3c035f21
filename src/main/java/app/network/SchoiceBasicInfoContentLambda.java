/*
 * Compose content callback capturing a basic-info view holder and its FormattedReport. Each
 * invocation forwards both, with the Composer and the unboxed flags, to the holder class's static
 * setDataOnView$lambda$0 and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder.SchoiceGoodsDetailBasicInfoViewHolder;

public final class SchoiceBasicInfoContentLambda implements Function2 {

    private SchoiceGoodsDetailBasicInfoViewHolder holder;

    private FormattedReport report;

    public SchoiceBasicInfoContentLambda(SchoiceGoodsDetailBasicInfoViewHolder holder, FormattedReport report) {
        this.holder = holder;
        this.report = report;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The holder is passed before the report. The comment and description callbacks pass their
        // data first instead.
        return SchoiceGoodsDetailBasicInfoViewHolder.setDataOnView$lambda$0(holder, report, (Composer) composer, ((Integer) changed).intValue());
    }
}
