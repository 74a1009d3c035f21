/*
 * Binds one recommended store to a rounded card row. The first goods image is loaded through Glide
 * from a resized URL, and the name, location and two counts are shown as text. A click on the card
 * is reported back through onViewClick.
 */
package net.dravonix.ssmarket.core.ui.some.nudge.presentation.viewholder

import android.view.View
import app.network.AppUtils
import app.network.RoundedOutlineProvider
import app.network.StoreItemList
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.some.nudge.databinding.SomeRecommendTradeNudgeItemBinding

class SomeTradeRecommendNudgeViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeRecommendTradeNudgeItemBinding>(itemView) {
    
    override fun initBinding() {
        binding.clItem.let {
            // The outline plus clipToOutline clip the card and its children, including the image,
            // to rounded corners of 6.
            it.outlineProvider = RoundedOutlineProvider(6, it)
            it.clipToOutline = true
        }
    }
    
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val item = itemForRecycler.obj as StoreItemList.StoreItem
        
        binding.let {
            // With no image URLs the load is skipped and the image view is cleared, so a
            // recycled row does not keep showing the previous store's image.
            if (item.goodsImages.isNotEmpty()) {
                // Only the first image URL is used. Inside this let, it is the resized URL, so the
                // image view is reached through binding rather than it.
                ImageResizeUtil.getResizedImageURL(item.goodsImages[0], 900, 750).let {
                    glideManager.load(it)
                        .apply(GlideOption.logoCenterCrop)
                        .into(binding.ivImg)
                }
            } else {
                glideManager.clear(binding.ivImg)
            }
            
            it.tvStoreName.text = (item.storeName)
            it.tvStoreAddr.text = (item.location)
            // Both counts go through AppUtils.formatNumber instead of plain toString.
            it.tvTradeCount.text = (AppUtils.formatNumber(item.tradeCount))
            it.tvGoodsCount.text = (AppUtils.formatNumber(item.goodsCount))
            
            // The listener is set again on each bind, replacing the one left from the row's
            // previous item.
            it.clItem.setOnClickListener {
                onViewClick(0)
            }
        }
    }
    
}
