/*
 * Binds the cart's header row: a fixed label followed by the cart id, and the time that the cart's
 * millisecond value gives.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.viewholder

import android.view.View
import app.network.AppUtils
import app.network.CartState.Cart
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.utils.essential.common.getDateDay
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockDetailTopBinding

class SomeInquiryStockDetailTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockDetailTopBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        val data = itemForRecycler.obj as Cart

        with(binding) {
            tvInquiryStockNumber.text = "문의번호 ${data.id}"
            // The same timestamp is formatted three times: MM.dd for the date, yyyyMMdd passed to
            // getDateDay for the part in parentheses, and HH:mm for the time. The result is text
            // shaped like • MM.dd (day) HH:mm.
            tvInquiryStockDate.text = "• ${AppUtils.formatDate(data.millisecond, "MM.dd")} " +
                    "(${getDateDay(AppUtils.formatDate(data.millisecond, "yyyyMMdd"))}) " +
                    AppUtils.formatDate(data.millisecond, "HH:mm")
        }
    }
}
