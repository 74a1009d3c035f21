/*
 * Binds one text menu row on the main screen. The row's String object is shown as the label and
 * mapped to an event code, which a tap then reports through onViewClick.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder

import android.view.View
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainItemBinding

class SomeSinsangPayMainItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonSinsangpayMainItemBinding>(
    itemView
) {

    companion object {
        const val EVENT_TYPE_CHANGE_PW = 0
        const val EVENT_TYPE_RESET_PW = 1
        const val EVENT_TYPE_ACCOUNT_MANAGE = 2
        const val EVENT_TYPE_SERVICE_TERM = 3
    }

    /**
     * A non-String object leaves the row untouched. A label that is not one of the four exact
     * titles is still shown, but the early return means no listener is set during that bind.
     */
    public override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        (itemForRecycler.obj as? String)?.let{ item ->
            binding.tvItem.text = item

            // 항목 제목에 따라 클릭 이벤트 타입을 정한다
            val eventType = when(item){
                "비밀번호 초기화" -> EVENT_TYPE_RESET_PW
                "비밀번호 변경" -> EVENT_TYPE_CHANGE_PW
                "결제수단 수정/삭제" -> EVENT_TYPE_ACCOUNT_MANAGE
                "서비스 약관" -> EVENT_TYPE_SERVICE_TERM
                else -> return
            }
            itemView.setOnClickListener{
                onViewClick(eventType)
            }
        }
    }
}
