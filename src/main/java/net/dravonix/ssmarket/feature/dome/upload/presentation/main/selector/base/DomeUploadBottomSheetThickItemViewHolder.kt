/*
 * Binds one ColorItem to a thick row. The item's selection flag drives the row's selected state
 * and its name fills the text. A tap anywhere on the row is passed to onViewClick as event 1001.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.base

import android.view.View
import app.network.ColorItem
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadBottomSheetThickItemBinding

/**
 * Row for the thick layout; each item's obj must be a ColorItem or binding throws
 * ClassCastException.
 */
open class DomeUploadBottomSheetThickItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeUploadBottomSheetThickItemBinding>(itemView) {

    companion object {
        /**
         * This has the same value as the thin row's constant, so one click handler can serve
         * either layout.
         */
        const val EVENT_CLICK_ITEM = 1001
    }

    override fun initBinding() {
        binding.root.setOnClickListener { onViewClick(EVENT_CLICK_ITEM) }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val item = itemForRecycler.obj as ColorItem
        // This is set on every bind, true or false, so a recycled row never keeps the previous
        // item's highlight.
        binding.rootLayout.isSelected = item.isSelected
        binding.tvItem.text = item.name
    }
}
