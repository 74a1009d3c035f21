/*
 * Binds one text menu row of the pay main list. The row's String data is shown as its label and is
 * also looked up to choose which event a tap on the whole row sends through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainItemBinding
import x.RecyclerItem

class SomeSinsangPayMainItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val eventType: Int
        // Non-String data leaves both the label and the click handler untouched.
        if (itemForRecycler.data is String) {
            val itemData = itemForRecycler.data as String
            binding.tvItem.text = itemData

            // Labels must match exactly; for example, the third seeded row maps to 2. Unknown text
            // returns before any listener is set, so only the label is updated.
            eventType = when(itemData) {
                "비밀번호 변경" -> EVENT_TYPE_CHANGE_PW
                "비밀번호 초기화" -> EVENT_TYPE_RESET_PW
                "결제계좌 관리" -> EVENT_TYPE_ACCOUNT_MANAGE
                "서비스 약관" -> EVENT_TYPE_SERVICE_TERM
                else -> return
            }
            itemView.setOnClickListener { onViewClick(eventType) }
        }
    }

    companion object {
        const val EVENT_TYPE_CHANGE_PW = 0
        const val EVENT_TYPE_RESET_PW = 1
        const val EVENT_TYPE_ACCOUNT_MANAGE = 2
        const val EVENT_TYPE_SERVICE_TERM = 3
    }
}
