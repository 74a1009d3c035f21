/*
 * Binds one cart goods row: a status label and a divider chosen from the item's deleted and
 * on-sale flags, a rounded image loaded through Glide, the name and the converted price. Deleted
 * and sold-out rows always show both the label and the divider.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.viewholder

import android.view.View
import app.network.ClickedItem
import app.network.CartItemList
import app.network.IdGenerator3
import app.network.ImageLoadTarget
import app.network.RoundedOutlineProvider
import app.network.AppUtils
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockGoodBinding

class SomeSelectOptionInquiryStockGoodViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockGoodBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<ClickedItem>, itemForRecycler: ClickedItem, position: Int) {
        val good = itemForRecycler.obj as CartItemList.CartItem

        when {
            // Deleted is checked first, so an item that is both deleted and off sale shows the
            // deleted label.
            good.isDeleted -> {
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCount.text = "삭제된\n상품"
                binding.vDivider.visibility = View.VISIBLE
            }

            !good.isOnSale -> {
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCount.text = "SOLD\nOUT"
                binding.vDivider.visibility = View.VISIBLE
            }

            else -> {
                binding.tvCount.visibility = View.GONE
                // The text is cleared as well because recycled views may still hold a status label
                // from an earlier bind.
                binding.tvCount.text = ""

                // The divider is hidden whenever the item has options, hidden ones included. An
                // item whose options are all hidden therefore gets no divider and no option rows
                // below it.
                if(good.options.isEmpty()) {
                    binding.vDivider.visibility = View.VISIBLE
                } else {
                    binding.vDivider.visibility = View.GONE
                }
            }
        }

        binding.ivGoods.apply {
            outlineProvider = RoundedOutlineProvider(4, this)
            // Clipping to the outline is what makes the provider's rounded shape apply to the
            // drawn image.
            clipToOutline = true
        }

        // The load source is produced by a dispatcher call on the goods image value
        val imageArgs = arrayOf<Any?>(good.imageUrl)
        val firstId = IdGenerator3.next()
        val secondId = IdGenerator3.next()
        val thirdId = IdGenerator3.next()
        // The dispatch result is cast to String, so any other return type throws
        // ClassCastException during binding.
        glideManager.load(AppUtils.dispatch(secondId, 405710093, -405710093, imageArgs, IdGenerator3.next(), thirdId, firstId) as String)
            .apply(GlideOption.getGoodsItemStyle())
            .transform(ImageLoadTarget.create())
            .into(binding.ivGoods)

        binding.tvGoodsName.text = good.name
        binding.tvPrice.text = good.price.exchangedText()
    }
}
