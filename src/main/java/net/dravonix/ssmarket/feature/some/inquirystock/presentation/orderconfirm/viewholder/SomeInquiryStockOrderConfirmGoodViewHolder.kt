/*
 * Binds one good row on the order-confirmation list. It shows a status label, a delivery label, a
 * divider, a thumbnail, the name and the price, and it reports taps through onViewClick with id 1
 * and the good as obj.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockGoodBinding

import shared.AdapterItem
import shared.GlideTransitions
import shared.OrderConfirmData

class SomeInquiryStockOrderConfirmGoodViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockGoodBinding>(itemView) {

    // 일부재고 문의 주문서 상품상세
    override fun setDataOnView(list: ArrayList<AdapterItem>, item: AdapterItem, position: Int) {
        val data = item.obj as OrderConfirmData.Content.GoodItem

        // A deleted good shows the deleted label even when it is also not on sale. Clearing the
        // label in the last branch keeps a reused view from showing an old label.
        if (data.isDeleted) {
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.text = "삭제된\n상품"
        } else if (!data.isSales) {
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.text = "SOLD\nOUT"
        } else {
            binding.statusText.visibility = View.GONE
            binding.statusText.text = ""
        }

        binding.deliveryText.visibility = if (data.isDeliveryOpen) View.VISIBLE else View.GONE

        // The last row never shows a divider. Otherwise the divider shows only when no option rows
        // follow this good: it has no options, or it is deleted or not on sale, the same rule the
        // adapter uses to skip option rows.
        when {
            list.size-1 <= position -> { binding.divider.visibility = View.GONE }
            data.options.isEmpty() || data.isDeleted || !data.isSales -> { binding.divider.visibility = View.VISIBLE }
            else -> { binding.divider.visibility = View.GONE }
        }

        binding.thumbnail.clip(4)
        glideManager.load(toResizedImageUrl200x200(data.thumbnail))
            .apply(GlideOption.getGoodsItemStyle())
            .transition(GlideTransitions.withCrossFade())
            .into(binding.thumbnail)

        binding.nameText.text = data.name
        binding.priceText.text = exchangedText(data.price)

        binding.clickArea.setOnClickListener {
            onViewClick(1, obj = data)
        }
    }
}
