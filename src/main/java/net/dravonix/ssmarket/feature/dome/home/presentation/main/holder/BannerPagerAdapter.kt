/*
 * Binds each banner to an image page of a looping pager, loading its image through the holder's
 * Glide manager and sending clicks back to the holder. On each page selection it refreshes the
 * holder's caption and, from the second selection on, reports the banner through the holder's
 * uploadLog; the holder's `first` flag is the shared state that skips the first call.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import composeRuntime.MainBanner
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption

internal class BannerPagerAdapter(
    pager: LoopingViewPager,
    val banners: List<MainBanner>,
    val holder: DomeHomeBannerViewHolder,
    context: Context
) : AbstractLoopingViewPagerAdapter<MainBanner, ImageviewLayoutBinding>(context, pager, banners) {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ImageviewLayoutBinding
        get() = ImageviewLayoutBinding::inflate

    override fun bindView(binding: ImageviewLayoutBinding, item: MainBanner, position: Int) {
        holder.glideManager.load(item.imageUrl())
            .apply(GlideOption.loopingViewPager)
            .into(binding.ivContents)

        // A banner with an empty linkUrl gets a disabled image view, so its click listener does
        // not fire.
        binding.ivContents.isEnabled = item.linkUrl().isNotEmpty()

        binding.ivContents.setOnClickListener { BannerPagerAdapter.invoke(holder, item) }
    }

    override fun onPageSelected(item: MainBanner, position: Int) {
        if (banners.isNotEmpty()) {
            holder.updateBannerCaption(position)
            // The first selection only updates the caption; later ones log the item.
            if (!holder.first)
                holder.uploadLog(item)
            holder.first = false
        }
    }

    companion object {
        /**
         * The invoke operator lets `BannerPagerAdapter(holder, item)` be called like a function to
         * forward a banner click; item may be null and is passed on unchanged.
         */
        operator fun invoke(holder: DomeHomeBannerViewHolder, item: MainBanner?) {
            holder.onViewClick(507, 0, item)
        }
    }

}
