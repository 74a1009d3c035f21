/*
 * Binds the cancel and complete buttons at the bottom of the sort option sheet; it reads no item
 * data and only wires their clicks to onViewClick.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.holder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetBottomButtonsBinding
import x.RecyclerItem

class SortOptionBottomButtonsViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSortOptionBottomSheetBottomButtonsBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        val binding = this.binding
        // Cancel reports event 0 and complete reports event 1, so a listener tells the two buttons
        // apart by that number.
        binding.tvCancel.setOnClickListener { onViewClick(0) }
        binding.tvComplete.setOnClickListener { onViewClick(1) }
    }
}
