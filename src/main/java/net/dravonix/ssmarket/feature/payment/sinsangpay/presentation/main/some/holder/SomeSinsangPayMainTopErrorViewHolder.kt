/*
 * Shows or hides the pay main error banner from a Boolean payload and reports taps on its info
 * view as index 0.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayTopErrorBinding

import x.RecyclerItem

class SomeSinsangPayMainTopErrorViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangpayTopErrorBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        (itemForRecycler.obj as? Boolean)?.let {
            // A value of true shows the row and false collapses it with GONE. A null or
            // non-Boolean payload leaves visibility as it was.
            itemView.visibility = if (it) View.VISIBLE else View.GONE
        }

        with(binding) {
            // The listener is set whatever the payload, including while the row is hidden.
            faqAlramBannerInfoView.setOnClickListener { onViewClick(0) }
        }
    }
}
