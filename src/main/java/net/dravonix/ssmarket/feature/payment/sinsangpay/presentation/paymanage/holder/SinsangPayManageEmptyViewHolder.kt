/*
 * Binds the empty-state row. It ignores the item data and position and only wires a click on the
 * row container that reports event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangpayPayManageEmptyBinding
import x.RecyclerItem

class SinsangPayManageEmptyViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangpayPayManageEmptyBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Set again on every bind, replacing any earlier listener.
        binding.clItem.setOnClickListener { v -> onViewClick(0) }
    }
}
