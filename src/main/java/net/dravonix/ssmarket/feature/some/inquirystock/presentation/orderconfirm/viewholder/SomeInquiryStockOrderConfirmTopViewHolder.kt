/*
 * Shows the top notice of the order-confirm list and picks one of two fixed messages from the
 * Boolean carried in the adapter item.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockOrderConfirmTopBinding
import x.AdapterItem

/**
 * 상단 안내 항목
 * */
class SomeInquiryStockOrderConfirmTopViewHolder(
        itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockOrderConfirmTopBinding>(itemView) {
    override fun setDataOnView(list: ArrayList<AdapterItem>, adapterItem: AdapterItem, position: Int) {
        // The item's obj must be a Boolean, or this cast throws; true selects the first message
        // and false the second.
        val isSinsang = adapterItem.obj as Boolean

        binding.messageView.text = if (isSinsang) {
            "수량을 확정해주세요. 이미 장바구니에 있는 상품은 아래 수량으로 대체 됩니다."
        } else {
            "신상배송 주문 시, 미송을 원하는 상품은 품절시 옵션을 꼭 ‘미송’으로 선택해주세요."
        }
    }
}
