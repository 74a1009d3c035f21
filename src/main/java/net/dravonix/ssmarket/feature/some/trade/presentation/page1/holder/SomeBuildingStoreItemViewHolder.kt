/*
 * Binds one building-store goods row: each bind casts the row's item to BuildingStore.Goods, loads
 * up to four image URLs into fixed image slots and clears the slots left without a URL. It then
 * fills the title, subtitle, price and count text. initBinding only sets clipping on the two outer
 * image views, so all per-row content is written in setDataOnView. A click on the clickable root
 * is passed on as onViewClick(0), and a debug label shows only when the debug flag is on.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page1.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clipLeft
import net.dravonix.ssmarket.core.utils.essential.common.clipRight
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.some.trade.databinding.ViewholderSomeWholesalesBuildingGoodsItemBinding
import x.BuildingStore
import x.FeatureFlags
import x.ListItem
import x.RequestOptions

class SomeBuildingStoreItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeWholesalesBuildingGoodsItemBinding>(itemView) {
    override fun initBinding() {
        binding.also { binding ->
            binding.leftImage.clipLeft(4)
            binding.rightImage.clipRight(4)
        }
    }

    override fun setDataOnView(items: ArrayList<ListItem>, itemForRecycler: ListItem, position: Int) {
        binding.also { binding ->
            val buildingGoods_ = itemForRecycler.obj as BuildingStore.Goods
            buildingGoods_.apply {
                    // Only the first four URLs have image slots; any beyond index 3 are ignored.
                    // With fewer than four, the unfilled slots are cleared so a recycled holder
                    // does not keep the images it last loaded.
                    for ((index, url) in goodsResizeImages.withIndex()) {
                        when (index) {
                            0 -> {
                                glideManager.load(url)
                                    .apply(GlideOption.logoFitCenter as RequestOptions)
                                    .into(binding.leftImage)
                            }

                            1 -> {
                                glideManager.load(url)
                                    .apply(GlideOption.logoFitCenter as RequestOptions)
                                    .into(binding.secondImage)
                            }

                            2 -> {
                                glideManager.load(url)
                                    .apply(GlideOption.logoFitCenter as RequestOptions)
                                    .into(binding.thirdImage)
                            }

                            3 -> {
                                glideManager.load(url)
                                    .apply(GlideOption.logoFitCenter as RequestOptions)
                                    .into(binding.rightImage)
                            }
                        }
                    }

                    // For example, two URLs give drop(2), which clears thirdImage and rightImage;
                    // zero URLs clear all four, and four or more clear none.
                    listOf(binding.leftImage, binding.secondImage, binding.thirdImage, binding.rightImage)
                        .drop(goodsResizeImages.size)
                        .forEach { glideManager.clear(it) }

                    binding.titleText.text = title()
                    binding.subtitleText.text = subtitle()
                    binding.priceText.text = getCommaNumber(price())
                    binding.countText.text = getCommaNumber(count())
                    // Visibility is set in both cases because holders are reused, so the header
                    // shows only above the row at position 0.
                    binding.headerView.visibility = if (position == 0) View.VISIBLE else View.GONE

                    binding.clickableRoot.setOnClickListener {
                        onViewClick(0)
                    }

                    if (FeatureFlags.isDebugMode()) {
                        binding.debugText.visibility = View.VISIBLE
                        // This index is not the loop variable, whose scope ended with the for
                        // loop; it resolves to a member reachable from the apply receiver or the
                        // holder.
                        binding.debugText.text = "index[${index}]\nwsIdx[${wsIdx()}]"
                    } else {
                        binding.debugText.visibility = View.GONE
                    }
            }
        }
    }
}
