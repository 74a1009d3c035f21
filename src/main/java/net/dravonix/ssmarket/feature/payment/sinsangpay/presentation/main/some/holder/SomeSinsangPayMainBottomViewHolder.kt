/*
 * Binds the footer of the pay main list, which uses no payload and only wires three views to
 * distinct event codes passed through onViewClick.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayMainBottomBinding

import x.RecyclerItem

class SomeSinsangPayMainBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangpayMainBottomBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // itemForRecycler is ignored, so every bind sets the same three listeners.
        with(binding) {
            faqBannerView.setOnClickListener { onViewClick(EVENT_FAQ_BANNER) }

            serviceGuideView.setOnClickListener { onViewClick(EVENT_SERVICE_GUIDE) }

            serviceCancelView.setOnClickListener { onViewClick(EVENT_SERVICE_CANCEL) }
        }
    }

    /**
     * All three views share the one onViewClick path and are told apart only by these numbers.
     */
    companion object {
        const val EVENT_FAQ_BANNER = 0
        const val EVENT_SERVICE_GUIDE = 1
        const val EVENT_SERVICE_CANCEL = 2
    }
}
