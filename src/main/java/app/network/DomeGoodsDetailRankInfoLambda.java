/*
 * Adapts DomeGoodsDetailRankInfoViewHolder.setDataOnView$lambda$0 to a two-argument function,
 * supplying the stored RankInfoList, the Composer and the unboxed changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailRankInfoViewHolder;

public final class DomeGoodsDetailRankInfoLambda implements Function2 {
    private RankInfoList rankInfo;

    public DomeGoodsDetailRankInfoLambda(RankInfoList rankInfo) {
        this.rankInfo = rankInfo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns whatever the target returns. A null or non-Integer changed argument throws
        // before the target runs.
        return DomeGoodsDetailRankInfoViewHolder.setDataOnView$lambda$0(this.rankInfo, (Composer) composer, ((Integer) changed).intValue()
        );
    }
}
