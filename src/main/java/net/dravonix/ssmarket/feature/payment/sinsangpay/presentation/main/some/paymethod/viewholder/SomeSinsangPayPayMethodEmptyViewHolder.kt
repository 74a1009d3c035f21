/*
 * Binds the placeholder row of the pay-method list, which carries no data. Tapping its root layout
 * reports event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.viewholder

import android.view.View
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodEmptyBinding

class SomeSinsangPayPayMethodEmptyViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangpayPayMethodEmptyBinding>(
    itemView
) {

    public override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // Each bind sets a new listener, which replaces the previous one.
        binding.rootLayout.setOnClickListener{
            onViewClick(0)
        }
    }
}
