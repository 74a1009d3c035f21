/*
 * Captures a RankQuery and its DomeGoodsDetailTopInfoViewHolder, and forwards both, with invoke's
 * Composer and changed flags, to DomeGoodsDetailTopInfoViewHolder.topInfoContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailTopInfoViewHolder;

public final class DomeGoodsDetailTopInfoLambda implements Function2 {
    private RankQuery rankQuery;
    private DomeGoodsDetailTopInfoViewHolder viewHolder;

    public DomeGoodsDetailTopInfoLambda(RankQuery rankQuery, DomeGoodsDetailTopInfoViewHolder viewHolder) {
        this.rankQuery = rankQuery;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The view holder is passed alongside the query rather than called directly. The second
        // argument must be a non-null Integer, or the cast or unboxing throws first.
        return DomeGoodsDetailTopInfoViewHolder.topInfoContent(this.rankQuery, this.viewHolder, (Composer) composer, ((Integer) changed).intValue()
        );
    }
}
