/*
 * Binds the empty-state row, which reads nothing from its item and only makes the whole row report
 * click event 0 through onViewClick, leaving the reaction to whoever receives those events.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangpayPayManageEmptyBinding

import x.RecyclerItem

class SinsangPayManageEmptyViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonSinsangpayPayManageEmptyBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = binding
        binding.clItem.setOnClickListener { onViewClick(0) }
    }
}
