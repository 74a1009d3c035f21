/*
 * Binds one service-policy row: it shows the row's object as the title when that object is a
 * String, and it reports a tap anywhere on the row to the base holder's onViewClick with index 0.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.servicepolicy.list.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainItemBinding
import x.RecyclerItem

class SinsangPayServicePolicyViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        with (binding) {
            itemForRecycler.obj?.let {
                // A null object or any other type leaves titleText untouched.
                if( it is String ) {
                    titleText.text = it
                }
            }

            itemView.setOnClickListener {
                onViewClick(0)
            }
        }
    }
}
