/*
 * Binds one search-ad row that shows a caption and exactly two goods cards side by side.
 * initBinding clips both card frames. setDataOnView then casts the row's object to
 * SearchAd.Content, picks the prefix and caption from its captionKey, and fills each card through
 * CommonGoodsItemViewHolder.setView. Last, it wires each card's click area to report
 * EVENT_CLICK_GOODS with that card's item. The texts and click listeners are reassigned on every
 * bind.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.view.View

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1SearchAdBinding

import shared.AdCaptionSource
import x.GoodsItem
import net.dravonix.ssmarket.R
import x.RecyclerItem
import shared.SearchAd

class SomeHomeTotalSearchListAdViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeHomePage1SearchAdBinding>(itemView) {
    companion object {
        /**
         * The same event type is sent for either card; the data argument tells the two apart.
         */
        const val EVENT_CLICK_GOODS = 0
    }

    override fun initBinding() {
        // Both card frames get the same clip so the two cards look alike.
        binding.goodsItem1.flItem.clip(4)

        binding.goodsItem2.flItem.clip(4)
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast throws if the row holds any other type, so only SearchAd.Content rows may be
        // routed to this holder.
        val content = itemForRecycler.obj as SearchAd.Content

        // Caption keys 0 and 1 also show a prefix text; unknown keys leave both texts empty
        val (prefix, caption) = run {
            // For example, captionKey 3 yields an empty prefix and the loc_sinsang_ad_4 text.
            when (content.captionKey) {
                0 -> {
                    AdCaptionSource.current().prefixText() to getString(R.string.loc_sinsang_ad_1)
                }

                1 -> {
                    AdCaptionSource.current().prefixText() to getString(R.string.loc_sinsang_ad_2)
                }

                2 -> {
                    "" to getString(R.string.loc_sinsang_ad_3)
                }

                3 -> {
                    "" to getString(R.string.loc_sinsang_ad_4)
                }

                4 -> {
                    "" to getString(R.string.loc_sinsang_ad_5)
                }

                else -> {
                    "" to ""
                }
            }
        }

        binding.tvCaptionPrefix.text = prefix
        binding.tvCaption.text = caption

        // This needs at least two entries in outputItems, both GoodsItem; with fewer, the indexing
        // throws, and any extra entries are never shown.
        val item1 = content.outputItems[0] as GoodsItem
        val item2 = content.outputItems[1] as GoodsItem

        // Null arguments leave the badge, original price, discount, store, review and tag views
        // unbound for this compact card.
        CommonGoodsItemViewHolder.setView(
            root = binding.goodsItem1.root,
            glideManager = glideManager,
            item = item1,
            imageUrl = item1.imageUrl().toResizedImageUrl2Column(),
            gravity = 2,
            ivGoods = binding.goodsItem1.ivGoods,
            ivBadge = null,
            tvGoodsName = binding.goodsItem1.tvGoodsName,
            tvPrice = binding.goodsItem1.tvPrice,
            tvOriginalPrice = null,
            tvDiscountRate = null,
            tvStoreName = null,
            tvReviewCount = null,
            tvTag = null,
            tvDebug = binding.goodsItem1.tvDebug
        )

        CommonGoodsItemViewHolder.setView(
            root = binding.goodsItem2.root,
            glideManager = glideManager,
            item = item2,
            imageUrl = item2.imageUrl().toResizedImageUrl2Column(),
            gravity = 2,
            ivGoods = binding.goodsItem2.ivGoods,
            ivBadge = null,
            tvGoodsName = binding.goodsItem2.tvGoodsName,
            tvPrice = binding.goodsItem2.tvPrice,
            tvOriginalPrice = null,
            tvDiscountRate = null,
            tvStoreName = null,
            tvReviewCount = null,
            tvTag = null,
            tvDebug = binding.goodsItem2.tvDebug
        )

        // The listener captures the item from this bind and is replaced on each rebind, so a
        // recycled view reports the item it currently shows.
        binding.goodsItem1.rlClickArea.setOnClickListener {
            onViewClick(eventType = EVENT_CLICK_GOODS, data = item1)
        }

        binding.goodsItem2.rlClickArea.setOnClickListener {
            onViewClick(eventType = EVENT_CLICK_GOODS, data = item2)
        }
    }
}
