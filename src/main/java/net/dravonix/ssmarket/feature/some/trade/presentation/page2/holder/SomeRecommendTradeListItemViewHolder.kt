/*
 * Renders one recommended trade row. initBinding clips the first and fourth images once.
 * setDataOnView then casts the row object to TradeResult.TradeItem, loads up to four images
 * resized to 900 by 750 through Glide, and fills the title, subtitle and comma-formatted price and
 * count. Button taps are reported as onViewClick(0).
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page2.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.clipLeft
import net.dravonix.ssmarket.core.utils.essential.common.clipRight
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeRecommendTradeListItemBinding
import x.AppResourceIds.StringIds
import x.ListItem
import x.TradeResult

class SomeRecommendTradeListItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeRecommendTradeListItemBinding>(itemView) {
    override fun initBinding() {
        // This is set once when the binding is created, not on every bind, because it depends only
        // on the views and not on the row data.
        binding.image0.clipLeft(4)
        binding.image3.clipRight(4)
    }
    override fun setDataOnView(items: ArrayList<ListItem>, itemForRecycler: ListItem, position: Int) {
        val tradeItem = itemForRecycler.obj as TradeResult.TradeItem

        // Each label is the bullet operator character and a space, followed by the localized
        // string.
        binding.priceLabel.text = "\u2219 " + getString(StringIds.loc_text_325).toString()
        binding.ratingLabel.text = "\u2219 " + getString(StringIds.loc_text_1416).toString()


        // Only indices 0 to 3 match a branch, so entries beyond the fourth are ignored. When there
        // are fewer than four, this method leaves the remaining image views untouched.
        tradeItem.items().forEachIndexed { idx, item ->
            when (idx) {
                0 -> {
                    // All four branches use the same size and Glide option and differ only in
                    // their target view.
                    glideManager.load(ImageResizeUtil.getResizedImageURL(item, 900, 750))
                        .apply(GlideOption.logoFitCenter).into(binding.image0!!)
                }
                1 -> {
                    glideManager.load(ImageResizeUtil.getResizedImageURL(item, 900, 750))
                        .apply(GlideOption.logoFitCenter).into(binding.image1!!)
                }
                2 -> {
                    glideManager.load(ImageResizeUtil.getResizedImageURL(item, 900, 750))
                        .apply(GlideOption.logoFitCenter).into(binding.image2!!)
                }
                3 -> {
                    glideManager.load(ImageResizeUtil.getResizedImageURL(item, 900, 750))
                        .apply(GlideOption.logoFitCenter).into(binding.image3!!)
                }
            }
        }

        binding.title.text = tradeItem.title()
        binding.subtitle.text = tradeItem.subtitle()
        binding.price.text = tradeItem.price().getCommaNumber()
        binding.count.text = tradeItem.count().getCommaNumber()

        // The button is the only click this holder wires, and it reports index 0.
        binding.button.setOnClickListener { onViewClick(0) }
    }
}
