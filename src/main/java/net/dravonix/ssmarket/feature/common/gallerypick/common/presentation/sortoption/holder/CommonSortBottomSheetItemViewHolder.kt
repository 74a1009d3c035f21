/*
 * Binds one sort option row of a bottom-sheet list from the SortSelectItem in its recycler item,
 * styles the row by whether it is selected, and reports a tap on the row as event 0 through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.holder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getColor
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetItemBinding
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel
import x.RecyclerItem

class CommonSortBottomSheetItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSortOptionBottomSheetItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        val binding = this.binding
        // The cast throws ClassCastException if obj holds any other type.
        val data = itemForRecycler.obj as SortOptionBottomSheetViewModel.SortSelectItem

        binding.ivRadio.isSelected = data.isSelected
        binding.tvContent.text = data.title
        // Selection sets both color and weight: a selected row gets primary01 and weight 700, any
        // other row gets g100 and weight 400.
        binding.tvContent.setTextColor(getColor(if (data.isSelected) R.color.primary01 else R.color.g100))
        binding.tvContent.setWeight(if (data.isSelected) 700 else 400)
        // The listener is set again on every bind, replacing the one left from the item this
        // holder showed before.
        binding.llContainer.setOnClickListener { onViewClick(0) }
    }
}
