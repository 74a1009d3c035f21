/*
 * Binds the header row from the Answer itself: it shows the inquiry id after a fixed label, and
 * the answer time as • MM.dd (day) HH:mm, where the day part is getDateDay's result for the
 * yyyyMMdd form.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDateDay
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockAnswerConfirmTopBinding

import x.AdapterItem
import x.InquiryStockAnswer

class SomeInquiryStockAnswerConfirmTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeInquiryStockAnswerConfirmTopBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, position: Int) {
        val data = item.obj as InquiryStockAnswer.Answer
        binding.run {
            inquiryNumberText.text = "문의번호\u0020${data.id}"
            // data.millisecond is formatted three times directly with no ×1000 step, unlike
            // misongDate in the option holder, which is scaled up from seconds first.
            dateText.text =
                "•\u0020${data.millisecond.toStringDateFormat("MM.dd")}\u0020(${
                    getDateDay(
                        data.millisecond.toStringDateFormat("yyyyMMdd")
                    )
                })\u0020${data.millisecond.toStringDateFormat("HH:mm")}"
        }
    }
}
