/*
 * Binds a looping banner pager in which each page shows two StoreItem2 entries side by side, each
 * with an image, a title, a price and a click area. bindView rounds both containers and passes
 * each half to bindItem, whose click handler reports index 1 for the left item and 2 for the right
 * item to the owning SomeHomeTotalTopViewHolder. On each page selection, onPageSelected preloads
 * images for the holder's index range, counts the rotation on holder.response, logs exposure after
 * the banner delay and updates the caption. The static SomeHomeTotalTopViewHolder.first flag
 * suppresses logging for the first selection only and is cleared afterwards.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import shared.AppConfig
import app.network.AppUtils
import shared.CommonResources.CommonStrings
import app.network.RollingPage.ItemPair
import app.network.StoreItem2
import shared.ViewOutlineUtils.RoundedOutlineProvider

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.image.util.ImagePreloader
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowBinding
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowItemBinding

/**
 * The pager is force-unwrapped, so passing a null pager throws NullPointerException. The same
 * items list goes to the base class and is indexed directly in onPageSelected.
 */
class BannerPagerAdapter(
    private val items: ArrayList<ItemPair>,
    private val holder: SomeHomeTotalTopViewHolder,
    context: Context,
    pager: LoopingViewPager?
) : AbstractLoopingViewPagerAdapter<ViewholderSomeHomePage1TopRowBinding, ItemPair>(context, pager!!, items) {

    override fun bindView(binding: ViewholderSomeHomePage1TopRowBinding, item: ItemPair, position: Int) {
        binding.run {
            leftContainer.run {
                // Both halves get an outline with radius 8 and clip to it, and this is reapplied
                // on every bind.
                outlineProvider = RoundedOutlineProvider(8, this)
                clipToOutline = true
            }
            rightContainer.run {
                outlineProvider = RoundedOutlineProvider(8, this)
                clipToOutline = true
            }
            leftItem.run { bindItem(this, true, item.first) }
            rightItem.run { bindItem(this, false, item.second) }
        }
    }

    private fun bindItem(binding: ViewholderSomeHomePage1TopRowItemBinding, isLeft: Boolean, item: StoreItem2) {
        holder.glideManager.load(AppUtils.resolveUrl(item.imageUrl))
            .apply(GlideOption.optionTAd)
            .into(binding.goodsImage)

        binding.titleText.text = item.title

        // A price of -1 shows the same CommonStrings.loc_text_2294 text as a real price does when
        // exchange display is disabled. Only a real price with exchange enabled shows
        // exchangedText.
        if (item.price != -1L) {
            binding.priceText.text = if (AppConfig.isExchangeEnabled()) {
                exchangedText(item.price)
            } else AppUtils.getText(CommonStrings.loc_text_2294)
        } else {
            binding.priceText.text = AppUtils.getText(CommonStrings.loc_text_2294)
        }

        binding.clickArea.setOnClickListener { onItemClick(holder, isLeft, item) }

        CommonGoodsItemViewHolder.setDebugView(item, binding.debugText)
    }

    override fun onPageSelected(item: ItemPair, position: Int) {
        // An empty list returns early, before any indexing into items and before the rolling count
        // or logging is touched.
        if (items.size <= 0) return

        // holder.context is cast to Activity, which throws if that context is not an Activity.
        // Preloading is skipped while the Activity finishes, but the later steps still run.
        if (!(holder.context as Activity).isFinishing) {
            holder.getIndexRange(position, items.size).forEach {
                ImagePreloader.preload(
                    holder.itemView,
                    AppUtils.resolveUrl(items[it].first.imageUrl),
                    width = Int.MIN_VALUE,
                    height = Int.MIN_VALUE
                )
                ImagePreloader.preload(
                    holder.itemView,
                    AppUtils.resolveUrl(items[it].second.imageUrl),
                    width = Int.MIN_VALUE,
                    height = Int.MIN_VALUE
                )
            }
        }
        holder.onViewClick(512)
        // rollingCount grows by one per selection, and this throws NullPointerException if
        // holder.response is null.
        holder.response!!.rollingCount++

        if (!SomeHomeTotalTopViewHolder.first) {
            holder.uploadLog(item)

            // The per-item check runs only after AppConfig.getBannerDelay() and is tied to
            // holder.lifecycleOwner. It uses the item and position captured at selection time.
            holder.postDelayWithLifeCycleOnViewHolder(AppConfig.getBannerDelay(), holder.lifecycleOwner) {
                // 앞뒤 페이지에도 노출되는 상품은 로그에서 제외한다.
                val pagePrev = getPrevPair(position, items.size)
                val pageNext = getNextPair(position, items.size)

                // Example: if the selected page and the page before it show the same left item,
                // items[pagePrev].first equals item.first and the left item is not logged. The
                // right item is judged separately.
                if (item.first != items[pagePrev].first && item.first != items[pageNext].first) {
                    holder.uploadLog(item.first)
                }

                if (item.second != items[pagePrev].second && item.second != items[pageNext].second) {
                    holder.uploadLog(item.second)
                }
            }
        }

        holder.updateBannerCaption(position)
        // Because this flag is static on SomeHomeTotalTopViewHolder, clearing it means every later
        // selection uploads logs, even from other adapters.
        SomeHomeTotalTopViewHolder.first = false
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ViewholderSomeHomePage1TopRowBinding {
        return ViewholderSomeHomePage1TopRowBinding::inflate
    }

    companion object {
        /**
         * Maps the side to click index 1 for left or 2 for right and forwards the item as data to
         * holder.onViewClick.
         */
        fun onItemClick(holder: SomeHomeTotalTopViewHolder, isLeft: Boolean, item: StoreItem2) {
            val clickIndex = if (isLeft) {
                1
            } else {
                2
            }

            holder.onViewClick(clickIndex, data = item)
        }
    }
}
