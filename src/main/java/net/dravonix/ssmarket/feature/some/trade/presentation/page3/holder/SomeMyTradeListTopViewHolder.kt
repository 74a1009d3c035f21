/*
 * Binds the header row of a trade list, writing an HTML-formatted count into the title from one of
 * two string resources chosen by isMine. A select button appears only when isMine is true, and its
 * toggle state is kept on the row's data object.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeMyTradeListTopItemBinding
import net.dravonix.ssmarket.R
import x.ListItem
import shared.MyTradeTopData

class SomeMyTradeListTopViewHolder(v: View) :
    ViewHolderGeneralAbstract<SomeMyTradeListTopItemBinding>(v) {

    override fun setDataOnView(
        items: ArrayList<ListItem>,
        itemForRecycler: ListItem,
        position: Int
    ) {
        with(binding) {
            // Assumes the adapter put a MyTradeTopData in this row; any other payload type throws
            // ClassCastException.
            val bl = (itemForRecycler.obj as MyTradeTopData)

            if (bl.isMine) {
                CommonUtil.setTextForHTML(
                    titleText,
                    getString(
                        R.string.loc_text_121,
                        bl.count
                    )
                )
            } else {
                CommonUtil.setTextForHTML(
                    titleText,
                    getString(
                        R.string.loc_text_122,
                        bl.count
                    )
                )
            }

            if (bl.isMine) {
                selectButton.visibility = View.VISIBLE

                // Restores the stored selection on each bind, since a recycled view may still show
                // another row's state.
                selectButton.isSelected = bl.isSelected

                selectButton.setOnClickListener {
                    // Flips the flag on the data object itself, so the choice survives rebinding.
                    bl.isSelected = !bl.isSelected

                    it.isSelected = bl.isSelected

                    // Reports the new selection with both numeric arguments fixed at zero.
                    onViewClick(0, 0, bl.isSelected)
                }
            } else {
                selectButton.visibility = View.GONE
            }
        }
    }
}
