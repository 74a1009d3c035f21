/*
 * Shows a banner carousel in a RecyclerView row. The bound Status supplies the banner list, which
 * builds a BannerPagerAdapter on a looping pager with auto-scroll, a crossfade transformer and an
 * "n / total" caption. The list loads only on the first bind that carries data, and later binds
 * only decide whether to log the current page.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.view.View
import androidx.core.view.ViewCompat
import common.BannerItem
import android.util.TypedValue
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ViewholderCommonBannerBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import java.util.ArrayList
import kotlin.math.abs

class SomeHomeTotalBannerViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonBannerBinding>(itemView) {

    private var mainBannerList: List<BannerItem> = listOf()
    var adapter: AbstractLoopingViewPagerAdapter<BannerItem, ImageviewLayoutBinding>? = null
    /**
     * Starts true and is cleared by the adapter on its first page selection, so that selection is
     * not logged. Nothing here sets it back to true.
     */
    var first = true

    override fun cleanUp() {
        binding.vpMain.clearView()
    }

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        if (itemForRecycler.obj is Status) {
            val status = itemForRecycler.obj as Status

            // An obj that is not a List yields an empty list here, which hides the section and
            // leaves a later bind free to retry.
            if (mainBannerList.isEmpty() && status.obj != null) {
                mainBannerList = status.obj as? List<BannerItem> ?: listOf()
                initLoopingViewPager()
            }

            if (adapter?.items?.isNotEmpty() == true && status.isUploadLog) {
                uploadLog(adapter!!.items[binding.vpMain.currentItem])
            }

            // Clearing the flag on the shared Status keeps a rebind of the same item from logging
            // the same page twice.
            status.isUploadLog = false
        }
    }

    private fun initLoopingViewPager() = with(binding) {
        val time = 5000L

        if (mainBannerList.isNotEmpty()) {

            nsMain.visibility = View.VISIBLE
            vpMain.setAutoScroller(null, time)
            // Pages one width or more away are hidden. A page in transit is shifted by the
            // opposite of its offset and faded, e.g. at position 0.25 it moves by -0.25 widths and
            // draws at alpha 0.75.
            vpMain.setPageTransformer(false) { page, position ->
                when {
                    position <= -1.0f || position >= 1.0f -> {
                        page.translationX = page.width * position
                        page.alpha = 0.0f
                    }

                    position == 0.0f -> {
                        page.translationX = page.width * position
                        page.alpha = 1.0f
                    }

                    else -> {
                        // position is between -1.0f & 0.0f OR 0.0f & 1.0f
                        page.translationX = page.width * -position
                        page.alpha = 1.0f - abs(position)
                    }
                }
            }

            onViewClick(510, event = vpMain)

            // The pager stays hidden for 500 ms, then appears with the caption set to the first
            // page; the delay is tied to the binding's lifecycle owner.
            postDelayWithLifeCycleOnViewHolder(500, binding.lifecycleOwner) {
                vpMain.visibility = View.VISIBLE
                updateBannerCaption(0)
            }

            setLoopingViewPagerData(mainBannerList)

        } else {
            nsMain.visibility = View.GONE
            tvMainBannerCount.visibility = View.GONE
        }
    }

    private fun setLoopingViewPagerData(bannerList: List<BannerItem>) {
        adapter = getLoopingViewPagerAdapter(bannerList)
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            binding.vpMain.offscreenPageLimit = 20
        }
        binding.vpMain.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(bannerList: List<BannerItem>): AbstractLoopingViewPagerAdapter<BannerItem, ImageviewLayoutBinding> {
        return BannerPagerAdapter(
            bannerList,
            this@SomeHomeTotalBannerViewHolder,
            context,
            binding.vpMain
        )
    }

    /**
     * Does nothing until the adapter is set. Position 0 of 4 items gives "1 / 4", and a single
     * item hides the caption.
     */
    fun updateBannerCaption(position: Int) {
        adapter?.let {
            binding.tvMainBannerCount.visibility =
                if (it.items.size > 1) View.VISIBLE else View.GONE
            binding.tvMainBannerCount.text = "${position + 1} / ${it.items.size}"
        }
    }

    fun uploadLog(item: BannerItem) {
        // Detached views, such as a row scrolled off screen, report nothing.
        if (!ViewCompat.isAttachedToWindow(itemView))
            return

        onViewClick(508, event = item)
    }

}
