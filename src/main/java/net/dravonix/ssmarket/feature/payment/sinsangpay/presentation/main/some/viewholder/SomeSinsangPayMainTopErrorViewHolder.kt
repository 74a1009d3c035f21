/*
 * Binds the error banner at the top of the main screen. A Boolean row object shows or hides the
 * whole row, and tapping the refresh text reports event 0.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder

import android.view.View
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayTopErrorBinding

class SomeSinsangPayMainTopErrorViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangpayTopErrorBinding>(
    itemView
) {

    public override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        (itemForRecycler.obj as? Boolean)?.let{ show ->
            itemView.visibility = if(show) View.VISIBLE else View.GONE
        }
        // The refresh listener is set in every case, and a non-Boolean object leaves visibility
        // unchanged.
        binding.tvRefresh.setOnClickListener{
            onViewClick(0)
        }
    }
}
