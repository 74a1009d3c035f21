/*
 * Shows the title of the currently selected sort option and reports taps on it. The row's Status
 * wraps a list of SortFilter; the first entry marked selected supplies the title through
 * sortTitleOf. Tapping the click area sends event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import android.view.View
import x.RecyclerItem
import common.sortTitleOf
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsSortFilterBinding
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel

class SomeHomePageDetailsSortFilterViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePageDetailsSortFilterBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val status = itemForRecycler.obj as Status
        val filterList = status.getObj() as List<SomeHomePageDetailsViewModel.SortFilter>
        // If no entry is selected the title is blank, and if several are flagged only the first
        // counts.
        val selectedTitle = filterList.firstOrNull { it.selected }?.let { sortTitleOf(it.key) } ?: ""
        binding.title.text = selectedTitle
        binding.clickArea.setOnClickListener {
            onViewClick(0)
        }
    }
}
