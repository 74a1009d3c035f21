/*
 * Binds the header row from the whole cart. The first line shows the inquiry number, and the
 * second is a timestamp built from the cart's millisecond value.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.viewholder

import android.view.View
import app.network.AppUtils
import app.network.CartState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.common.getDateDay
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockDetailTopBinding
import java.util.ArrayList

class DomeInquiryStockDetailTopViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderDomeInquiryStockDetailTopBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val inquiry = itemForRecycler.obj as CartState.Cart

        binding.firstText.text = "문의번호 ${inquiry.id}"


        // The same millisecond value is formatted three ways. The line reads as month.day, then
        // the day text that getDateDay makes from the yyyyMMdd form, then 24-hour hours:minutes.
        val orderTimeMonth = AppUtils.formatDate(inquiry.millisecond, "MM.dd")
        val orderTimeDate = getDateDay(AppUtils.formatDate(inquiry.millisecond, "yyyyMMdd"))

        val orderTimeHm = AppUtils.formatDate(inquiry.millisecond, "HH:mm")

        binding.secondText.text = "• $orderTimeMonth ($orderTimeDate) $orderTimeHm"
    }
}
