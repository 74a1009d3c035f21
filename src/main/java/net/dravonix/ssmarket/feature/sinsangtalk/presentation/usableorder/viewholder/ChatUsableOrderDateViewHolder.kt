/*
 * Draws a date row in the usable-order chat list by writing the item's payload, as text, into the
 * date label.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.viewholder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingUsableOrderDateItemBinding

import x.AdapterItem

class ChatUsableOrderDateViewHolder(itemView: View) : ViewHolderGeneralAbstract<ChattingUsableOrderDateItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<AdapterItem>,
        item: AdapterItem,
        position: Int
    ) {
        val binding = this.binding

        // Only type 101 writes text; for any other type the label is left as it was.
        when (item.type) {
            101 -> {
                binding.tvDate.text = item.obj.toString()
            }
        }
    }
}
