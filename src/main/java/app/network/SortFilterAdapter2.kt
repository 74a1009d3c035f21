/*
 * Shows sort filters in a RecyclerView, each row holding the filter's name and a check mark,
 * styled by whether the filter is selected. Callers fill the public items list directly. The
 * adapter never changes a selection itself; it only reports the tapped filter to the listener. For
 * a new selection to appear, outside code must update items and notify the adapter.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding

internal class SortFilterAdapter2(
    listener: SortFilterListener
) : RecyclerView.Adapter<SortFilterAdapter2.SortFilterViewHolder>() {
    private val listener: SortFilterListener
    /**
     * Public and mutable; changing it without a notify call leaves the rows on screen stale.
     */
    val items = ArrayList<SortFilter>()

    init {
        this.listener = listener
    }

    interface SortFilterListener {
        fun onSelected(item: SortFilter?)
    }

    override fun onBindViewHolder(holder: SortFilterViewHolder, position: Int) {
        val item = items.get(position)
        holder.binding.tvText.text = item.name
        // Text color and check visibility are both set on every bind, because a recycled holder
        // still shows the previous item's state.
        holder.binding.tvText.setTextColor(
            ContextCompat.getColor(
                holder.binding.getRoot().getContext(),
                if (item.isSelected)
                    net.dravonix.designsystem.R.color.primary01 else net.dravonix.designsystem.R.color.g100
            )
        )
        holder.binding.ivCheck.setVisibility(if (item.isSelected) android.view.View.VISIBLE else android.view.View.GONE)
        // The click lambda captures the item bound at this moment, so the listener receives that
        // filter and never null, despite the nullable parameter.
        holder.binding.root.setOnClickListener { listener.onSelected(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortFilterViewHolder {
        val binding = ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent
        )
        return SortFilterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner, so each holder keeps a reference to its adapter; it only carries the binding that
     * onBindViewHolder writes into.
     */
    internal inner class SortFilterViewHolder(binding: ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding

        init {
            this.binding = binding
        }
    }
}
