/*
 * Holds the bound goods row and offers two static helpers. They call the shared click callback
 * with the same item and a fixed first argument, 0 or 1, so a single callback can tell which
 * control was pressed.
 */
package app.network

import androidx.recyclerview.widget.RecyclerView
import app.network.GoodsRanking.RankingItem
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsItemBinding

internal class GoodsItemViewHolder (val binding: ViewholderDomeSalesResearchGoodsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmStatic
        internal fun notifyFirst(
            onItemClick: (Int, RankingItem) -> Unit,
            rankingItem: RankingItem,
        ) = onItemClick(0, rankingItem)

        @JvmStatic
        internal fun notifySecond(
            onItemClick: (Int, RankingItem) -> Unit,
            rankingItem: RankingItem,
        ) = onItemClick(1, rankingItem)
    }
}
