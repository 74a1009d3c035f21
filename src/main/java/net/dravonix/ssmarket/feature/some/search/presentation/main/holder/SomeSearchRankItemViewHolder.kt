/*
 * Binds one ranked row. It styles the rank number by its place in the ranking, shows the name,
 * forwards taps as click 0, and shows a divider depending on the row above.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.holder

import android.util.TypedValue
import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.SomeSearchActivityItemBinding

import androidx.core.content.ContextCompat
import app.network.GoodsItem
import net.dravonix.ssmarket.R
import x.RankData
import x.RecyclerItem

class SomeSearchRankItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeSearchActivityItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val rank = itemForRecycler.data as RankData.RankItem

        // Ranks 1 to 3, and any value below 1, get the primary color at 18sp; rank 4 onward gets
        // gray at 15sp.
        if (rank.rank < 4) {
            binding.tvRank.setTextColor(ContextCompat.getColor(context, R.color.primary01))
            binding.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        } else {
            binding.tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_light_gray_aaaaaa))
            binding.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
        binding.tvRank.text = rank.rank.toString()
        binding.tvName.text = rank.name

        binding.rootLayout.setOnClickListener {
            onViewClick(0)
        }

        // The line is hidden first because a recycled holder keeps the visibility from its
        // previous binding.
        binding.ivTopLine.visibility = View.GONE
        // Only positions 2 and up look at the row above, so position 1 never shows the line; at
        // position 5, the row at 4 decides.
        if (position - 1 > 0) {
            val previousItem = items.get(position - 1)
            if (previousItem.data is GoodsItem) {
                binding.ivTopLine.visibility = View.VISIBLE
            }
        }
    }
}
