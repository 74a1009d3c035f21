/*
 * Binds one row of a style selection list. The row's selected flag and its localized style name go
 * into the data binding, and a tap anywhere on the row is reported through onViewClick with
 * EVENT_CLICK_ITEM.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.holder

import android.view.View

import java.util.ArrayList

import composeRuntime.DomeUploadStyle
import x.RecyclerItem

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadBottomSheetStyleItemBinding

internal class DomeUploadStyleSelectionAdapterViewHolder(
    itemView: View,
): ViewHolderGeneralAbstract<ViewholderDomeUploadBottomSheetStyleItemBinding>(itemView) {
    /**
     * The listener is set once when the binding is initialized, not on each bind. It carries only
     * the event code and no item data.
     */
    override fun initBinding() {
        binding.root.setOnClickListener {
            onViewClick(EVENT_CLICK_ITEM)
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // The cast assumes the adapter gives this holder only DomeUploadStyle objects; any other
        // obj type throws ClassCastException.
        val item = itemForRecycler.obj as DomeUploadStyle

        binding.apply {
            // selected and title are binding variables, so the layout decides how the selected
            // state is drawn.
            selected = item.isSelected

            title = item.style.nameRes.getString()
        }
    }

    companion object {
        const val EVENT_CLICK_ITEM = 0b1
    }
}
