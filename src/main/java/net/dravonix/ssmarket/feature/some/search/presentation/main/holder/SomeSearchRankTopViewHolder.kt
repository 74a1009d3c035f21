/*
 * Shows the title row, where the adapter stores topTitle or topSubTitle as a String; any other
 * data type makes the cast throw.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.holder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.SomeSearchActivityTopBinding

import x.RecyclerItem

class SomeSearchRankTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeSearchActivityTopBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val title = itemForRecycler.data as String
        binding.tvDate.text = title
    }
}
