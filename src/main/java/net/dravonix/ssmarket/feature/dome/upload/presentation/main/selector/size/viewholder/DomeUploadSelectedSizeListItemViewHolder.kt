/*
 * Binds one selected-size row: shows the ColorItem's name and reports a tap on the close icon
 * through onViewClick as EVENT_TYPE_REMOVE, leaving any removal to whatever handles that event.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadSelectedSizeListItemBinding
import app.network.ColorItem
import app.network.TypedValue2 as TypedValue

class DomeUploadSelectedSizeListItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeUploadSelectedSizeListItemBinding>(
    itemView
) {
    companion object {
        const val EVENT_TYPE_REMOVE = 12894712
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int
    ) {
        // The cast assumes each row of this type carries a ColorItem, as the adapter's setItems
        // builds it; any other payload throws ClassCastException.
        val data = itemForRecycler.obj as ColorItem

        binding.tvSize.text = data.name

        binding.ivClose.setOnClickListener {
            onViewClick(EVENT_TYPE_REMOVE)
        }
    }
}
