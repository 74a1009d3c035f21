/*
 * Shows one chosen size in the upload size selector and reports taps on its remove button. The row
 * reports only EVENT_TYPE_REMOVE and passes no other data, so the click handler has to work out
 * which size to drop from the clicked row.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadSelectedSizeListItemBinding

import x.RecyclerItem
import composeRuntime.SelectedSize

class DomeUploadSelectedSizeListItemViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderDomeUploadSelectedSizeListItemBinding>(itemView){
    companion object {
        /**
         * This is the code passed to onViewClick when remove is tapped, and the click handler
         * compares it against this constant.
         */
        const val EVENT_TYPE_REMOVE  = 12894712
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val selectedSizeItem = itemForRecycler.obj as SelectedSize
        binding.run{
            sizeText.text  = selectedSizeItem.sizeName()
            // The listener is set again on each bind, so it always belongs to the row's current
            // binding.
            removeButton.setOnClickListener{
                onViewClick(EVENT_TYPE_REMOVE)
            }
        }
    }
}
