/*
 * Binds one row of a recycler list by putting a String payload into tvItem and forwarding any tap
 * on the row to onViewClick.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.holder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainItemBinding

import x.RecyclerItem

class SinsangPayServicePolicyViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.apply {
            // Only text payloads are shown on this row
            itemForRecycler.data?.let {
                // Null or non-String data skips the assignment, so tvItem keeps whatever text it
                // already had.
                if (it is String) {
                    tvItem.text = it
                }
            }
        }
        // Each bind replaces the previous listener, and every click passes 0 whatever the
        // position.
        itemView.setOnClickListener {
            onViewClick(0)
        }
    }
}
