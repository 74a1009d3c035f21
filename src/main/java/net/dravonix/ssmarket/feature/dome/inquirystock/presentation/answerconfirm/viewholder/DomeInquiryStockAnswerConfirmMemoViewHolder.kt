/*
 * Shows the memo text of a CartItem in the row that follows that item's option rows.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder

import android.view.View

import app.network.CartState.Cart.CartItem
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerConfirmMemoBinding

class DomeInquiryStockAnswerConfirmMemoViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderDomeInquiryStockAnswerConfirmMemoBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // This is the same CartItem object as the goods row above it; the adapter adds this row
        // only when memo is non-empty.
        val cartItem = itemForRecycler.obj as CartItem

        binding.goodsMemoText.text = cartItem.memo
    }
}
