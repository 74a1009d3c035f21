/*
 * Fills each page of a looping banner pager with a banner image and reports page selections back
 * to the owning SomeHomeTotalBannerViewHolder. Images load through the holder's glideManager, and
 * taps and logs go through the holder's onViewClick and uploadLog. The holder's first flag is
 * shared state that this adapter reads and clears.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import common.BannerItem
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager

class BannerPagerAdapter(
    private val bannerList: List<BannerItem>,
    private val holder: SomeHomeTotalBannerViewHolder,
    context: Context,
    loopingViewPager: LoopingViewPager
) : AbstractLoopingViewPagerAdapter<BannerItem, ImageviewLayoutBinding>(
    context,
    loopingViewPager,
    bannerList
) {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ImageviewLayoutBinding
        get() = ImageviewLayoutBinding::inflate

    override fun bindView(binding: ImageviewLayoutBinding, item: BannerItem, position: Int) {
        holder.glideManager.load(item.imageUrl)
            .apply(GlideOption.loopingViewPager)
            .into(binding.ivContents)
        // A disabled view does not perform clicks, so a banner with an empty linkUrl ignores taps
        // even though the listener below is still set.
        binding.ivContents.isEnabled = item.linkUrl.isNotEmpty()
        binding.ivContents.setOnClickListener { holder.onViewClick(509, event = item) }
    }

    override fun onPageSelected(item: BannerItem, position: Int) {
        if (bannerList.size > 0) {
            holder.updateBannerCaption(position)

            // The first page selection is not logged
            if (!holder.first)
                holder.uploadLog(item)

            holder.first = false
        }
    }
}
