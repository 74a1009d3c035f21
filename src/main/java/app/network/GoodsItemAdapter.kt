/*
 * Shows ranking items from a list that callers fill directly. Each row reports clicks to one
 * callback through GoodsItemViewHolder's helpers. The first argument is 0 for the row's click area
 * and 1 for the goods-up button.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.GoodsRanking.RankingItem
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsItemBinding

internal class GoodsItemAdapter (private val onItemClick: (Int, RankingItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter does not watch this list, so after changing it callers must call the adapter's
     * notify methods themselves.
     */
    @JvmField
    val items: ArrayList<RankingItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = GoodsItemViewHolder(
        ViewholderDomeSalesResearchGoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent),
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GoodsItemViewHolder).run {
            items[position].also { item ->
                binding.setGoodsRankingItem(item)
                binding.executePendingBindings()
                // Listeners are set again on every bind, so a recycled holder reports the item it
                // now shows and not the one it showed before.
                binding.flClickArea.setOnClickListener { GoodsItemViewHolder.notifyFirst(onItemClick, item) }
                binding.tvFunctionGoodsUp.setOnClickListener { GoodsItemViewHolder.notifySecond(onItemClick, item) }
            }
        }
    }
}
