/*
 * Binds the top row of the order list's second page, showing or hiding the type label, type icon
 * and highlight from the bound item and hosting a Compose text with a live new-order count. The
 * count comes from domeNewOrderCountSSD rather than from the item, so that field must be assigned
 * before setDataOnView runs or the lateinit access throws.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.viewholder

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.DomeOrderlistTopItemBinding
import x.RecyclerItem
import x.DomeOrderListTopItem
import x.aBa

class DomeOrderListPage2TopItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeOrderlistTopItemBinding>(itemView) {
    lateinit var domeNewOrderCountSSD: aBa<Int>
    override fun setDataOnView(item: ArrayList<RecyclerItem>, data: RecyclerItem, position: Int) {
        // Throws ClassCastException if the item's obj is not a DomeOrderListTopItem.
        val topItemDto = data.obj as DomeOrderListTopItem

        // Label and icon appear only when type is exactly 1L, so 2L hides both; assigning
        // visibility both ways also clears state left by a reused holder.
        binding.typeLabel.isVisible = topItemDto.type == 1L
        binding.typeIcon.isVisible = topItemDto.type == 1L
        binding.highlightView.isVisible = topItemDto.highlighted

        // Each bind sets this Compose content again on newOrderCountView.
        setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(binding.newOrderCountView) {
            // The text follows the shared source, not the bound item, so every holder using the
            // same source shows the same number.
            val newOrderCount by domeNewOrderCountSSD.collectAsState()
            DravonixText(
                text = newOrderCount.toString(),
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100
            )
        }
    }
}
