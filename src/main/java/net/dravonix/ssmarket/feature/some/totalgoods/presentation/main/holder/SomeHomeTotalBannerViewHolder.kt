/*
 * Shows the main banner carousel of the total-goods home inside a recycler row. On bind it reads
 * the banner list from a Status row once, then sets up the looping pager, its fade transformer,
 * its auto scroll and its BannerPagerAdapter. The adapter calls back into updateBannerCaption,
 * uploadLog and first. Actions go to the host through onViewClick: 508 passes the pager, and 506
 * logs a banner impression only if the view passes ImpressionChecker.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.os.Build
import android.view.View
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ViewholderCommonBannerBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import x.BannerItem
import x.ImpressionChecker
import x.RecyclerItem
import kotlin.math.abs

class SomeHomeTotalBannerViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonBannerBinding>(itemView) {
    var adapter: AbstractLoopingViewPagerAdapter<BannerItem, ImageviewLayoutBinding>? = null
    private var mainBannerList = listOf<BannerItem>()
    /**
     * Set to true when the holder is created and cleared by BannerPagerAdapter after its first
     * page selection.
     */
    var first = true

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // Rows whose obj is not a Status are ignored.
        val status = itemForRecycler.obj as? Status ?: return

        // The list is loaded only once per holder, so later binds with a different status.obj do
        // not rebuild the pager.
        if (mainBannerList.isEmpty() && status.obj != null) {
            mainBannerList = status.obj as? List<BannerItem> ?: emptyList()
            initLoopingViewPager()
        }
        // When the row asks for a log, the banner currently shown is logged once, and the flag is
        // then reset so rebinding does not log it again.
        adapter?.items?.let { adapterItemList ->
            if (adapterItemList.isNotEmpty() && status.isUploadLog) {
                uploadLog(adapterItemList[binding.vpMain.currentItem])
            }
        }
        status.isUploadLog = false
    }

    override fun cleanUp() {
        binding.vpMain.clearView()
    }

    private fun initLoopingViewPager() {
        with(binding) {
            // With no banners, the whole carousel and its counter are hidden and no adapter is
            // created.
            if (mainBannerList.isEmpty()) {
                nsMain.visibility = View.GONE
                tvMainBannerCount.visibility = View.GONE
                return
            }

            nsMain.visibility = View.VISIBLE
            vpMain.apply {
                // Auto scrolls every 5000 ms.
                setAutoScroller(null, 5000L)
                // Inside the -1 to 1 range, translationX cancels the page's scroll, so it fades in
                // place: at fVal -0.5, alpha is 0.5 and the page is shifted half its width right.
                setPageTransformer(false) { view: View, fVal: Float ->
                    when {
                        fVal <= -1 -> {
                            // This page is way off-screen to the left.
                            view.alpha = 0f
                            view.translationX = view.width * fVal
                        }
                        fVal == 0f -> {
                            // This page is centered.
                            view.alpha = 1f
                            view.translationX = view.width * fVal
                        }
                        fVal >= 1 -> {
                            // This page is way off-screen to the right.
                            view.alpha = 0f
                            view.translationX = view.width * fVal
                        }
                        else -> {
                            // This page is moving in/out of view.
                            val alpha = 1 - abs(fVal)
                            view.alpha = alpha
                            view.translationX = view.width * -fVal
                        }
                    }
                }

                // Hands the pager itself to the host as action 508.
                onViewClick(508, data = vpMain)

                // After 500 ms, tied to the binding's lifecycle owner, the pager is revealed and
                // the counter starts at the first banner.
                postDelayWithLifeCycleOnViewHolder(500, binding.lifecycleOwner) {
                    vpMain.visibility = View.VISIBLE
                    updateBannerCaption(0)
                }
            }

            setLoopingViewPagerData(mainBannerList)
        }
    }

    private fun setLoopingViewPagerData(items: List<BannerItem>) {
        adapter = getLoopingViewPagerAdapter(items)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later, up to 20 pages either side are kept in memory.
            binding.vpMain.setOffscreenPageLimit(20)
        }
        binding.vpMain.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(items: List<BannerItem>) =
        BannerPagerAdapter(
            bannerList = items,
            holder = this,
            context = context,
            pager = binding.vpMain
        )

    internal fun updateBannerCaption(position: Int) {
        adapter?.let { adapter ->
            binding.tvMainBannerCount.apply {
                // The counter only shows when there are two or more banners; position 2 of 5 reads
                // "3 / 5".
                visibility = if (adapter.items.size > 1) View.VISIBLE else View.GONE
                text = "${position + 1} / ${adapter.items.size}"
            }
        }
    }

    fun uploadLog(item: BannerItem) {
        // Impressions are dropped unless the item view passes ImpressionChecker.
        if (!ImpressionChecker.isImpressionValid(itemView)) {
            return
        }

        onViewClick(506, data = item)
    }
}
