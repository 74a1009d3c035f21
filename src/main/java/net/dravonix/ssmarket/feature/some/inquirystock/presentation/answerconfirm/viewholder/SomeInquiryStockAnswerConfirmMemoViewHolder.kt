/*
 * Binds a memo row by copying the memo into memoText; the row's object is the goods item itself
 * rather than a string, and the adapter adds this row only when the memo is non-empty.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockAnswerConfirmMemoBinding

import x.AdapterItem
import x.InquiryStockAnswer

class SomeInquiryStockAnswerConfirmMemoViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeInquiryStockAnswerConfirmMemoBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, position: Int) {
        val cast = item.obj as InquiryStockAnswer.Answer.AnswerItem
        binding.run {
            memoText.text = cast.memo
        }
    }
}
