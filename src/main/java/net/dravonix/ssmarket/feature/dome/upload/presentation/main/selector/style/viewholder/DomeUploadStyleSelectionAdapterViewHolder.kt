/*
 * Binds one style choice into a bottom sheet list row, showing its label and selected state, and
 * reports taps on the row.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadBottomSheetStyleItemBinding
import app.network.AppUtils
import x.RecyclerItem
import app.network.StyleSelectionItem

class DomeUploadStyleSelectionAdapterViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeUploadBottomSheetStyleItemBinding>(itemView) {

    companion object {
        /**
         * Event code passed to onViewClick whenever the row's root view is tapped.
         */
        const val EVENT_CLICK_ITEM = 1
    }

    override fun initBinding() {
        binding.root.setOnClickListener { onViewClick(EVENT_CLICK_ITEM) }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast assumes each item bound to this holder carries a StyleSelectionItem in obj; any
        // other type throws ClassCastException.
        val styleItem = itemForRecycler.obj as StyleSelectionItem
        // Setting isSelected from the item on every bind keeps a recycled row from showing the
        // previous item's selection.
        binding.rootLayout.isSelected = styleItem.selected
        binding.tvCaption.text = AppUtils.getString(styleItem.item.labelResId)
    }
}
