package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.viewholder

import android.view.View
import app.network.ClickedItem
import app.EmptyResponse20
import app.IdGenerator3
import app.network.ImageLoadTarget
import app.network.RoundedOutlineProvider
import app.network.StringResources2
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockGoodBinding

class SomeSelectOptionInquiryStockGoodViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockGoodBinding>(itemView) {

    /**
     * Every branch sets both the status text and the overlay, because recycled views keep the
     * state of the row they showed before.
     */
    override fun setDataOnView(items: ArrayList<ClickedItem>, itemForRecycler: ClickedItem, position: Int) {
        val good = itemForRecycler.obj as EmptyResponse20.CartItem

        when {
            // Deleted is checked before sale state, so a deleted good that is also off sale reads
            // as deleted.
            good.isDeleted -> {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = "삭제된\n상품"
                binding.soldOutOverlay.visibility = View.VISIBLE
            }

            !good.isOnSale -> {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = "SOLD\nOUT"
                binding.soldOutOverlay.visibility = View.VISIBLE
            }

            else -> {
                binding.statusText.visibility = View.GONE
                binding.statusText.text = ""

                // A good on sale with no options still gets the overlay, though no status text.
                if(good.options.isEmpty()) {
                    binding.soldOutOverlay.visibility = View.VISIBLE
                } else {
                    binding.soldOutOverlay.visibility = View.GONE
                }
            }
        }

        binding.goodsImage.apply {
            // Rounds the image corners; clipToOutline is needed for the outline to clip the drawn
            // image.
            outlineProvider = RoundedOutlineProvider(4, this)
            clipToOutline = true
        }

        // The load source is produced by a dispatcher call on the goods image value
        val imageArgs = arrayOf<Any?>(good.imageUrl)
        val firstId = IdGenerator3.next()
        val secondId = IdGenerator3.next()
        val thirdId = IdGenerator3.next()
        glideManager.load(StringResources2.dispatch(secondId, 405710093, -405710093, imageArgs, IdGenerator3.next(), thirdId, firstId) as String)
            .apply(GlideOption.getGoodsItemStyle())
            .transform(ImageLoadTarget.create())
            .into(binding.goodsImage)

        binding.nameText.text = good.name
        binding.priceText.text = good.price.exchangedText()
    }
}
