/*
 * Binds the bottom block of the pay main list. It shows no item data and only forwards taps on the
 * FAQ banner, the service guide and the service cancel views as events 0, 1 and 2 through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayMainBottomBinding
import x.RecyclerItem

class SomeSinsangPayMainBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangpayMainBottomBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.apply {
            // The listeners are set again on every bind, so a recycled holder carries the same
            // three handlers.
            flFaq.setOnClickListener { onViewClick(EVENT_FAQ_BANNER) }
            tvServiceGuide.setOnClickListener { onViewClick(EVENT_SERVICE_GUIDE) }
            tvServiceCancel.setOnClickListener { onViewClick(EVENT_SERVICE_CANCEL) }
        }
    }

    companion object {
        const val EVENT_FAQ_BANNER = 0
        const val EVENT_SERVICE_GUIDE = 1
        const val EVENT_SERVICE_CANCEL = 2
    }
}
