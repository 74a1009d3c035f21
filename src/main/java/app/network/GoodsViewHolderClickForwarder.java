/*
 * Two-argument lambda bound to one goods view holder. Each call unboxes the position, casts the
 * item and returns whatever the holder's static onGoodsItemClick yields.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.viewholder.DomeSalesResearchGoodsViewHolder;

// 위치와 항목을 뷰홀더의 항목 클릭 처리로 전달하는 람다.
public final class GoodsViewHolderClickForwarder implements Function2 {
    private DomeSalesResearchGoodsViewHolder viewHolder;

    public GoodsViewHolderClickForwarder(DomeSalesResearchGoodsViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        // A null position throws NullPointerException when unboxed, and an item that is not a
        // RankingItem throws ClassCastException.
        return DomeSalesResearchGoodsViewHolder.onGoodsItemClick(viewHolder, ((Integer) position).intValue(), (GoodsRanking.RankingItem)item);
    }
}
