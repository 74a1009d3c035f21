/*
 * Fills the header row with the inquiry number taken from cart.id and a timestamp line built from
 * cart.millisecond.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder

import android.view.View

import app.network.AppUtils
import app.network.CartState.Cart
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.common.getDateDay

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerConfirmTopBinding

class DomeInquiryStockAnswerConfirmTopViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderDomeInquiryStockAnswerConfirmTopBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val cart = itemForRecycler.obj as Cart

        // All three formatDate calls use the same cart.millisecond, with no ×1000 as applied to
        // misongDate in the option row, giving a line of the form • MM.dd (weekday) HH:mm.
        with(binding) {
            // 문의번호
            numberText.text = "문의번호 ${cart.id}"

            // 일시
            dateText.text = "• ${AppUtils.formatDate(cart.millisecond, "MM.dd")} " +
                    "(${getDateDay(AppUtils.formatDate(cart.millisecond, "yyyyMMdd"))}) " +
                    AppUtils.formatDate(cart.millisecond, "HH:mm")
        }
    }
}
