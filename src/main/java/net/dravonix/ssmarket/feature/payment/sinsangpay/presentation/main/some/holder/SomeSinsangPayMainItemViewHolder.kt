/*
 * Binds one menu row of the pay main list whose payload is its title string. The title is shown as
 * is and also picks the row's click behaviour: four exact titles map to the EVENT_TYPE codes
 * below, which onViewClick receives when the whole row is tapped.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainItemBinding

import x.RecyclerItem

class SomeSinsangPayMainItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        (itemForRecycler.obj as? String)?.let {
            binding.titleView.text = it

            // Matching is on the exact displayed text, so a title changed where the list is built
            // must also change here. Otherwise the row gets no listener from this method. A
            // payload that isn't a String gets neither title nor listener.
            when (it) {
                "비밀번호 변경" -> itemView.setOnClickListener { onViewClick(EVENT_TYPE_CHANGE_PW) }
                "비밀번호 초기화" -> itemView.setOnClickListener { onViewClick(EVENT_TYPE_RESET_PW) }
                "결제계좌 관리" -> itemView.setOnClickListener { onViewClick(EVENT_TYPE_ACCOUNT_MANAGE) }
                "서비스 약관" -> itemView.setOnClickListener { onViewClick(EVENT_TYPE_SERVICE_TERM) }
            }
        }
    }

    /**
     * The codes run from 0 to 3 in the order of the when branches.
     */
    companion object {
        const val EVENT_TYPE_CHANGE_PW = 0
        const val EVENT_TYPE_RESET_PW = 1
        const val EVENT_TYPE_ACCOUNT_MANAGE = 2
        const val EVENT_TYPE_SERVICE_TERM = 3
    }
}
