/*
 * Binds a date row in a RecyclerView. Items with viewType 101 have their data written as text into
 * tvDate. Items of any other viewType leave the holder's views as they were.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingUsableOrderDateItemBinding
import x.RecyclerItem

class ChatUsableOrderDateViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ChattingUsableOrderDateItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>,
                               itemForRecycler: RecyclerItem, position: Int) = with(binding) {
        if(itemForRecycler.viewType == 101) {
            // The template turns data of any type into a string through toString, so the item need
            // not carry a String.
            this.tvDate.setText("${itemForRecycler.data}")
        }
    }
    
}
