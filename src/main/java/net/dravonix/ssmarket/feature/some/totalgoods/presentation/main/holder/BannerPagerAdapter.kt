/*
 * Adapts a list of banners to a looping view pager that belongs to SomeHomeTotalBannerViewHolder
 * and relies on that holder throughout. Each page loads its image through the holder's
 * glideManager and reports taps as action 507. Page changes refresh the holder's caption and log
 * an impression, skipping the first selection through the holder's first flag, which this adapter
 * clears.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import x.BannerItem

class BannerPagerAdapter(
    private val bannerList: List<BannerItem>,
    private val holder: SomeHomeTotalBannerViewHolder,
    context: Context,
    pager: LoopingViewPager,
) : AbstractLoopingViewPagerAdapter<BannerItem, ImageviewLayoutBinding>(context, pager, bannerList) {

    companion object {
        /**
         * Takes the holder as an argument because companion members cannot reach the adapter's
         * holder field.
         */
        fun onImageClick(holder: SomeHomeTotalBannerViewHolder, f: BannerItem) {
            holder.onViewClick(507, data = f)
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ImageviewLayoutBinding {
        return ImageviewLayoutBinding::inflate
    }

    override fun bindView(view: ImageviewLayoutBinding, item: BannerItem, position: Int) {
        with(view) {
            with(item) {
                holder.glideManager.load(this.imageUrl)
                    .apply(GlideOption.loopingViewPager)
                    .into(ivContents)
                // A disabled view does not fire its click listener, so banners with an empty link
                // ignore taps.
                ivContents.isEnabled = this.link.isNotEmpty()
                ivContents.setOnClickListener { onImageClick(holder, this) }
            }
        }
    }

    override fun onPageSelected(item: BannerItem, position: Int) {
        if (bannerList.isEmpty()) return
        holder.updateBannerCaption(position)

        // The first selection after the holder is created is not logged here, and every later
        // selection is.
        if (!holder.first) {
            holder.uploadLog(item)
        }
        holder.first = false
    }
}
