/*
 * Binds the error row at the top of the pay main list, whose refresh text sends event 0 through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayTopErrorBinding
import x.RecyclerItem

class SomeSinsangPayMainTopErrorViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangpayTopErrorBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Only Boolean data toggles visibility, so the null data the adapter inserts keeps the
        // current visibility.
        if (itemForRecycler.data is Boolean) {
            itemView.visibility = if (itemForRecycler.data as Boolean) View.VISIBLE else View.GONE
        }

        binding.tvRefresh.setOnClickListener { onViewClick(0) }
    }
}
