/*
 * Binds one row of the sort-option bottom sheet. The radio icon's selected state and the title's
 * color and weight all follow the item's isSelected flag. A tap anywhere on the row container
 * reports click index 0 through onViewClick, and the owner of this holder handles it.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder

import android.view.View
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetItemBinding
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel
import app.network.AppUtils
import app.network.TypedValue2

class CommonSortBottomSheetItemViewHolder(itemView : View) : ViewHolderGeneralAbstract<ViewholderSortOptionBottomSheetItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.apply {
            // The adapter must put a SortOptionBottomSheetViewModel.SortSelectItem in obj; any
            // other type makes this cast throw ClassCastException.
            val itemData = (itemForRecycler.obj as SortOptionBottomSheetViewModel.SortSelectItem)

            ivRadio.isSelected = itemData.isSelected
            tvContent.text = itemData.title
            tvContent.setTextColor(if (itemData.isSelected) AppUtils.getColor(R.color.primary01) else AppUtils.getColor(R.color.g100))
            // The weight argument is a numeric font weight, so a selected row is drawn at 700 and
            // any other row at 400.
            tvContent.setWeight(if (itemData.isSelected) 700 else 400)

            llContainer.setOnClickListener {
                onViewClick(0)
            }
        }
    }
}
