/*
 * Binds the header item of the order list page. It shows the shared total count, shows a guide
 * text and icon only when the item's type is 1, and toggles a divider from showLine.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.holder

import android.view.View
import composeRuntime.OrderListTab
import composeRuntime.OrderListTopItem
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.DomeOrderlistTopItemBinding

class DomeOrderListPage2TopItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeOrderlistTopItemBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The count is read from OrderListTab.totalCount(), not from the bound item, so it
        // reflects that shared source at bind time.
        binding.tvCount.text = OrderListTab.totalCount().toString()

        val topItem = itemForRecycler.obj as OrderListTopItem

        // Any type other than 1L hides both guide views.
        if (topItem.type == 1L) {
            binding.tvGuide.visibility = View.VISIBLE

            binding.ivGuide.visibility = View.VISIBLE
        } else {
            binding.tvGuide.visibility = View.GONE

            binding.ivGuide.visibility = View.GONE
        }

        binding.viewLine.visibility = if (topItem.showLine) View.VISIBLE else View.GONE
    }
}
