/*
 * Binds the cancel/complete button row at the bottom of the sort sheet. It shows no item data and
 * only wires clicks: cancel sends index 0 and complete sends 1 to onViewClick, so the receiver
 * must tell the two buttons apart by that index.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetBottomButtonsBinding
import app.network.TypedValue2

class SortOptionBottomButtonsViewHolder(itemView : View) : ViewHolderGeneralAbstract<ViewholderSortOptionBottomSheetBottomButtonsBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.apply {
            tvCancel.setOnClickListener {
                onViewClick(0)
            }
            tvComplete.setOnClickListener {
                onViewClick(1)
            }
        }
    }
}
