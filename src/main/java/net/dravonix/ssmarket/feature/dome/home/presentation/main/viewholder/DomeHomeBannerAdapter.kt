/*
 * Shows banner items as pages of a looping pager and reports taps and page changes back to the
 * view holder passed in. bindView loads each item's image and forwards taps to the holder's
 * onViewClick. onPageSelected refreshes the holder's "n / total" counter and logs the shown item
 * through uploadLog, skipping the first selection while the holder's first flag is set.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.network.BannerItem2
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager

class DomeHomeBannerAdapter(
    vpMain: LoopingViewPager,
    private val list: List<BannerItem2>,
    private val holder: DomeHomeBannerViewHolder,
    context: Context
) : AbstractLoopingViewPagerAdapter<BannerItem2, ImageviewLayoutBinding>(
    context,
    vpMain,
    list
) {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ImageviewLayoutBinding =
        ImageviewLayoutBinding::inflate

    override fun bindView(binding: ImageviewLayoutBinding, item: BannerItem2, position: Int) {
        holder.glideManager.load(item.imageUrl()).apply(GlideOption.loopingViewPager).into(binding.ivContents)
        // Banners with an empty caption are disabled, so they ignore taps even though the listener
        // below is still attached.
        binding.ivContents.isEnabled = item.caption.isNotEmpty()
        binding.ivContents.setOnClickListener {
            onItemClick(holder, item)
        }
    }

    override fun onPageSelected(item: BannerItem2, position: Int) {
        if (list.isNotEmpty()) {
            holder.updateBannerCaption(position)
            // The first selection is only counted and not logged. Every later one is logged,
            // because the flag is cleared on each call.
            if (!holder.first)
                holder.uploadLog(item)
            holder.first = false
        }
    }
    companion object {
        /**
         * Takes the holder as an argument because the companion has no adapter instance.
         */
        fun onItemClick(holder: DomeHomeBannerViewHolder, item: BannerItem2) {
            holder.onViewClick(509, extraObject = item)
        }
    }
}
