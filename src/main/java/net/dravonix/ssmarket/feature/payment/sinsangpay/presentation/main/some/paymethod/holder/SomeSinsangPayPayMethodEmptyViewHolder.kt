/*
 * Shows the add-account card; its button reports click 0 through the base holder, and the main top
 * holder passes clicks from this holder class on as event 1.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodEmptyBinding
import x.RecyclerItem

class SomeSinsangPayPayMethodEmptyViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangpayPayMethodEmptyBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int
    ) {
        binding.apply {
            addAccountButton.setOnClickListener { onViewClick(0) }
        }
    }
}
