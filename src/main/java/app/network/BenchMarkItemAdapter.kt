/*
 * Shows rating items as a list that repeats without end. It reads the adapter's current list,
 * wraps each bound position back into that list and prints each item's caption and a whole
 * percent. Items count as the same only when they are the same instance, and their contents match
 * when they are equal.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.network.RatingSummaryState.RatingItem
import kotlin.math.max
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchBenchMarkItemBinding

internal class BenchMarkItemAdapter : ListAdapter<RatingItem, BenchMarkViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenchMarkViewHolder = BenchMarkViewHolder(
        ViewholderDomeSalesResearchBenchMarkItemBinding.inflate(LayoutInflater.from(parent.context), parent),
    )

    override fun onBindViewHolder(holder: BenchMarkViewHolder, position: Int) {
        holder.binding.run {
            // The modulo maps the very large positions back into range, so position 7 in a 3-item
            // list shows index 1. The endless count is only reported when the list is non-empty,
            // so this never divides by zero.
            getItem(position % currentList.size).also {
                caption.text = it.caption
                // The percent (topn) is truncated and never shown below 1, so 0.4 displays as 1%.
                content.text = "${max(1, it.topn.toInt())}%"
                // Applies the new caption and percent at once, before the row is measured, instead
                // of on the next frame.
                executePendingBindings()
            }
        }
    }

    // A non-empty list reports an endless count so it loops while scrolling.
    override fun getItemCount(): Int = if (currentList.size == 0) 0 else Integer.MAX_VALUE

    private class DiffCallback : DiffUtil.ItemCallback<RatingItem>() {
        /**
         * An equal item in a newly built list is not the same instance, so it counts as a removal
         * and an insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: RatingItem, newItem: RatingItem): Boolean = (oldItem === newItem)

        override fun areContentsTheSame(oldItem: RatingItem, newItem: RatingItem): Boolean = (oldItem == newItem)
    }
}
