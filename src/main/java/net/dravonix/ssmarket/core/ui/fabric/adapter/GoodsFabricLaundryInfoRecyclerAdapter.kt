/*
 * Shows a list of laundry labels in a RecyclerView, each a pair of text and drawable resource id.
 * setData replaces the whole list and redraws every row. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the pair at that position to the holder, which puts the text
 * and image on the row.
 */
package net.dravonix.ssmarket.core.ui.fabric.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.fabric.databinding.ViewholderCommonFabricLaundryInfoItemCopyBinding

class GoodsFabricLaundryInfoRecyclerAdapter :
    RecyclerView.Adapter<GoodsFabricLaundryInfoRecyclerAdapter.GoodsFabricLaundryInfoViewHolder>() {

    /**
     * Public and mutable, so edits made here outside setData are not shown until a notify call
     * follows.
     */
    val items = arrayListOf<Pair<String, Int>>()

    /**
     * Copies the entries into items, so later changes to the caller's list do not reach the
     * adapter.
     */
    fun setData(laundryInfoList: ArrayList<Pair<String, Int>>) {
        items.clear()
        items.addAll(laundryInfoList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodsFabricLaundryInfoViewHolder {
        val binding = ViewholderCommonFabricLaundryInfoItemCopyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GoodsFabricLaundryInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GoodsFabricLaundryInfoViewHolder, position: Int) {
        holder.setDataOnView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class GoodsFabricLaundryInfoViewHolder(
        val binding: ViewholderCommonFabricLaundryInfoItemCopyBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun setDataOnView(item: Pair<String, Int>) {
            binding.apply {
                tvLaundry.text = item.first
                // The second value must be a drawable resource id.
                ivLaundry.setImageResource(item.second)
            }
        }
    }

}
