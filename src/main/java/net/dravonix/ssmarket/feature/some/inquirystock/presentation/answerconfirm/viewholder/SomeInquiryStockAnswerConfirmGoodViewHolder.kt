/*
 * Binds a goods row: it casts the row object to AnswerItem, loads the thumbnail's 200x200 resized
 * URL through Glide into goodsImage, and shows the name and the converted price.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockGoodBinding

import x.AdapterItem
import x.GlideTransitions
import x.InquiryStockAnswer

class SomeInquiryStockAnswerConfirmGoodViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeInquiryStockGoodBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, position: Int) {
        val cast = item.obj as InquiryStockAnswer.Answer.AnswerItem
        binding.run {
            // The status text is hidden and cleared on every bind, since holders are reused across
            // rows.
            statusText.visibility = View.GONE
            statusText.text = ""

            // Shows the empty-option view when the goods has no options, which is the same case in
            // which the adapter adds no option rows after it.
            emptyOptionView.visibility = if (cast.options.isEmpty()) View.VISIBLE else View.GONE

            goodsImage.clip(4)
            glideManager.load(cast.thumbnail.toResizedImageUrl200x200())
                .apply(GlideOption.getGoodsItemStyle())
                .transition(GlideTransitions.defaultTransition())
                .into(goodsImage)

            goodsName.text = cast.name
            goodsPrice.text = cast.price.exchangedText()

            // A tap reports code 1 with the goods item through onViewClick.
            goodsContainer.setOnClickListener {
                onViewClick(1, data = cast)
            }
        }
    }
}
