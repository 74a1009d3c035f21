package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetBottomButtonsBinding
import android.util.TypedValue

class SortOptionBottomButtonsViewHolder(itemView : View) : ViewHolderGeneralAbstract<ViewholderSortOptionBottomSheetBottomButtonsBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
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
