package net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.viewholder

import android.view.View
import app.network.AppUtils
import app.network.CartState.Cart
import android.util.TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockDetailTopBinding

class SomeInquiryStockDetailTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockDetailTopBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        val data = itemForRecycler.obj as Cart

        with(binding) {
            // The inquiry number is shown after a fixed label.
            inquiryText.text = "문의번호 ${data.inquiryNumber}"
            // All three parts come from the same millisecond value. The day of week is found from
            // a yyyyMMdd string, giving "• MM.dd (day) HH:mm".
            dateText.text = "• ${AppUtils.toDisplayDate(data.millisecond, "MM.dd")} " +
                    "(${AppUtils.toDayOfWeek(AppUtils.toDisplayDate(data.millisecond, "yyyyMMdd"))}) " +
                    AppUtils.toDisplayDate(data.millisecond, "HH:mm")
        }
    }
}
