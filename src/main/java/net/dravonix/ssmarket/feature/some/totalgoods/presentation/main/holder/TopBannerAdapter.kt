/*
 * Binds each looping banner page as a pair of goods cards and reacts when a page becomes selected.
 * bindView fills both cards through bindItem, which loads the image, title and price and wires the
 * click to clickItem. onPageSelected preloads images for indices chosen by the holder, records the
 * page change on the holder, uploads banner logs and updates the caption. A static first flag
 * shared through SomeHomeTotalTopViewHolder skips logging on the first selection after it is set.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlTAd
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowBinding
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding
import composeRuntime.CallDispatcher
import composeRuntime.FeatureFlags
import composeRuntime.GlideRequestOptions
import x.GoodsItem
import composeRuntime.HomeTotalResponse
import composeRuntime.ImageLoader
import composeRuntime.Res
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption

/**
 * Requires a non-null viewPager, since it is passed on with a non-null assertion and a null value
 * throws during construction.
 */
class TopBannerAdapter(
    private val items: ArrayList<HomeTotalResponse.BannerItem>,
    private val holder: SomeHomeTotalTopViewHolder,
    context: Context,
    viewPager: LoopingViewPager?
) : AbstractLoopingViewPagerAdapter<HomeTotalResponse.BannerItem, SomeHomePage1TopRowBinding>(context, viewPager!!, items) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeHomePage1TopRowBinding = { layoutInflater, viewGroup, bool ->
        SomeHomePage1TopRowBinding.inflate(layoutInflater, viewGroup, bool)
    }

    override fun bindView(binding: SomeHomePage1TopRowBinding, item: HomeTotalResponse.BannerItem, position: Int) {
        binding.firstContainer.clip(8)
        binding.secondContainer.clip(8)

        bindItem(binding.firstItem, true, item.firstGoods)
        bindItem(binding.secondItem, false, item.secondGoods)
    }

    override fun onPageSelected(item: HomeTotalResponse.BannerItem, position: Int) {
        // An empty list returns early, so no index below is read and no counter or log is touched.
        if (items.size <= 0) {
            return
        }

        // reload others images
        if (!(holder.context as Activity).isFinishing) {
            // Both goods images of every index in the returned range are preloaded so other pages
            // can show them without waiting; this is skipped once the activity is finishing, and
            // holder.context must be an Activity or the cast throws.
            val range = holder.getIndexRange(position, items.size)
            range.forEach { index ->
                ImageLoader.preload(holder.itemView, items[index].firstGoods.imageUrl.toResizedImageUrlTAd())

                ImageLoader.preload(holder.itemView, items[index].secondGoods.imageUrl.toResizedImageUrlTAd())
            }
        }

        holder.onViewClick(510)
        // Counts every page selection, including the first one; a null response throws here.
        holder.response!!.rollingCount++

        if (!SomeHomeTotalTopViewHolder.first) {
            // Each logged selection uploads twice, once immediately and once after the configured
            // banner delay, with the delayed call tied to the holder's lifecycle owner.
            holder.uploadLog(item)

            holder.postDelayWithLifeCycleOnViewHolder(
                FeatureFlags.bannerDelay(),
                holder.lifecycleOwner,
                runnable = {
                    holder.uploadLog(item)
                }
            )
        }

        holder.updateBannerCaption(position)
        // Cleared only after the first selection has been handled, so only that first pass skips
        // logging; since the flag lives on the companion, it is shared by all adapters.
        SomeHomeTotalTopViewHolder.first = false
    }

    /**
     * Fills one goods card; isFirstItem is captured only for the click handler, so each card
     * reports its own slot.
     */
    private fun bindItem(binding: SomeHomePage1TopRowItemBinding, isFirstItem: Boolean, item: GoodsItem) {
        holder.glideManager
            .load(item.imageUrl.toResizedImageUrlTAd())
            .apply(GlideOption.optionTAd as GlideRequestOptions)
            .into(binding.image)

        binding.title.text = item.title

        // A price of -1 shows the same fallback text as the false branch below instead of a
        // formatted price.
        if (item.price != -1L) {
            // Resolved through an indirect call; true shows the exchanged price
            val exchangeArgs = arrayOfNulls<Any>(1)
            exchangeArgs[0] = FeatureFlags.exchangeFlag()
            if (CallDispatcher.dispatch(exchangeArgs, 847794102, -847794099, System.identityHashCode(exchangeArgs[0])) as Boolean) {
                binding.price.text = item.price.exchangedText()
            } else {
                binding.price.text = Res.string.loc_text_2294.getString()
            }
        } else {
            binding.price.text = Res.string.loc_text_2294.getString()
        }

        // The listener is replaced on every bind, so a recycled page always reports the goods it
        // currently shows.
        binding.itemLayout.setOnClickListener { clickItem(holder, isFirstItem, item) }
        CommonGoodsItemViewHolder.setDebugView(item, binding.debugView)
    }

    companion object {
        /**
         * Maps the left card to click type 1 and the right card to 2, and passes the goods as the
         * click data.
         */
        fun clickItem(
            holder: SomeHomeTotalTopViewHolder,
            isFirstItem: Boolean,
            item: GoodsItem
        ) {
            holder.onViewClick(
                if (isFirstItem) 1 else 2,
                data = item
            )
        }
    }
}
