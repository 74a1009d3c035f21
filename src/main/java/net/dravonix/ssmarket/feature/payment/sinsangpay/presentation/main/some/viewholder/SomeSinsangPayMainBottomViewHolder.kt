/*
 * Binds the bottom section of the main screen. Three tap targets (FAQ, service guide and service
 * cancel) each report their own event code through onViewClick, and the row's data is not read.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder

import android.view.View
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayMainBottomBinding

class SomeSinsangPayMainBottomViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangpayMainBottomBinding>(
    itemView
) {

    /**
     * A listener receives these codes from onViewClick, so they must stay distinct and match
     * whatever code handles them.
     */
    companion object {
        const val EVENT_FAQ_BANNER = 0
        const val EVENT_SERVICE_GUIDE = 1
        const val EVENT_SERVICE_CANCEL = 2
    }

    public override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        binding.flFaq.setOnClickListener{
            onViewClick(EVENT_FAQ_BANNER)
        }
        binding.tvServiceGuide.setOnClickListener{
            onViewClick(EVENT_SERVICE_GUIDE)
        }
        binding.tvServiceCancel.setOnClickListener{
            onViewClick(EVENT_SERVICE_CANCEL)
        }
    }
}
