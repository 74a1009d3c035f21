/*
 * Adapts DomeGoodsDetailBasicInfoViewHolder.setDataOnView$lambda$0 to a two-argument function,
 * passing it the stored FormattedReport, the Composer and the unboxed changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailBasicInfoViewHolder;

public final class DomeGoodsDetailBasicInfoLambda implements Function2 {
    private FormattedReport basicInfo;

    public DomeGoodsDetailBasicInfoLambda(FormattedReport basicInfo) {
        this.basicInfo = basicInfo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A null second argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        return DomeGoodsDetailBasicInfoViewHolder.setDataOnView$lambda$0(this.basicInfo, (Composer) composer, ((Integer) changed).intValue()
        );
    }
}
