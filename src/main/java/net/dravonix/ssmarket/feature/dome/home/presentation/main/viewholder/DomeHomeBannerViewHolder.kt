/*
 * Binds a banner carousel row: it builds a looping pager from a Status payload and sizes its
 * margins and divider from the user's plan and the other rows in the list. setDataOnView reads the
 * banner list only while none is stored, then calls initLoopingViewPager. That sets up paging,
 * creates a DomeHomeBannerAdapter that calls back into this holder, and reveals the pager after a
 * delay. The adapter reads and clears the first flag and calls updateBannerCaption and uploadLog.
 * Status.isUploadLog requests a single log of the current page and is cleared after each bind.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.network.AppUtils
import app.network.BannerItem2
import app.network.FilterState
import app.network.PlanResolver
import app.network.PlanType
import app.network.TypedValue2
import kotlin.math.abs
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import net.dravonix.ssmarket.core.appbase.databinding.ViewholderCommonBannerBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class DomeHomeBannerViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonBannerBinding>(itemView) {

    /**
     * Filled at most once from a non-empty payload. Later binds keep the first list.
     */
    private var mainBannerList: List<BannerItem2> = emptyList()
    var adapter: AbstractLoopingViewPagerAdapter<BannerItem2, ImageviewLayoutBinding>? = null
    /**
     * Starts true so the adapter skips logging the first page selection. Nothing in this holder
     * sets it back to true.
     */
    var first = true

    override fun setDataOnView(
        item: ArrayList<TypedValue2>,
        data: TypedValue2,
        position: Int
    ) {
        if (data.obj is Status) {
            val status = data.obj as Status
            // A payload that is not a List leaves this empty, so initLoopingViewPager hides the
            // banner area and no adapter is created.
            if (mainBannerList.isEmpty()) {
                status.obj?.let {
                    mainBannerList = it as? List<BannerItem2> ?: emptyList()
                    // 메인 배너 설정
                    initLoopingViewPager()
                }
            }
            adapter?.let {
                // Logs only when the adapter has items and the Status asked for it.
                if (!it.items.isNullOrEmpty() && status.isUploadLog) {
                    uploadLog(it.items[binding.viewPager.currentItem])
                }
            }
            // Cleared so a rebind with the same Status does not log again.
            status.isUploadLog = false
        }

        updateMarginAndDivider(item)
    }

    override fun cleanUp() {
        binding.viewPager.clearView()
    }

    private fun updateMarginAndDivider(item: ArrayList<TypedValue2>) {
        var topMargin = 0
        var bottomMargin = 0
        var marginBottomDivider = 0
        var color = R.color.g10
        val mainBannerEmpty = mainBannerList.isEmpty()
        // True when no FilterState row exists or its items are null or empty. For example, a
        // FilterState holding 3 items gives false.
        val isBestGoodsEmpty = (item.firstOrNull { it.obj is FilterState } != null &&
                (item.firstOrNull { it.obj is FilterState }?.obj as FilterState).data?.items?.size ?: 0 > 0).not()

        val plan = PlanResolver.getUserPlan()
        // Example: on a premium plan with banners present and no best goods, the top margin is
        // 16dp and the divider is hidden. If both are empty, the bottom margin is 8dp and the
        // divider is visible in white. If banners exist and goods exist, no branch matches, so
        // every margin stays 0 and the divider is hidden.
        when {
            plan.isPremiumOrTrial() -> {
                when {
                    mainBannerEmpty.not() && isBestGoodsEmpty -> {
                        topMargin = AppUtils.dpToPx(16)
                    }
                    mainBannerEmpty && isBestGoodsEmpty -> {
                        topMargin = 0
                        bottomMargin = AppUtils.dpToPx(8)
                        marginBottomDivider = 1
                        color = net.dravonix.ssmarket.R.color.white
                    }
                    mainBannerEmpty && isBestGoodsEmpty.not() -> {
                        marginBottomDivider = 1
                        topMargin = 0
                        bottomMargin = 0
                    }
                }
            }
            // The BASIC branch and the else branch assign the same values. With no banners, they
            // show the g10 divider regardless of goods.
            plan == PlanType.BASIC -> {
                when {
                    mainBannerEmpty.not() && isBestGoodsEmpty -> {
                        topMargin = AppUtils.dpToPx(16)
                    }
                    mainBannerEmpty -> {
                        marginBottomDivider = 1
                        topMargin = 0
                        bottomMargin = 0
                    }
                }
            }
            else -> {
                when {
                    mainBannerEmpty.not() && isBestGoodsEmpty -> {
                        topMargin = AppUtils.dpToPx(16)
                    }
                    mainBannerEmpty -> {
                        marginBottomDivider = 1
                        topMargin = 0
                        bottomMargin = 0
                    }
                }
            }
        }

        (binding.scrollHost.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            topMargin,
            0,
            bottomMargin,
        )

        // The divider shows only when a branch above set the flag to 1.
        binding.divider.visibility = if (marginBottomDivider == 1) View.VISIBLE else View.GONE
        binding.divider.setBackgroundColor(AppUtils.getColor(color))
    }

    private fun initLoopingViewPager() {
        // With no banners, the adapter stays null, so the caption and log calls do nothing.
        val isEmpty = mainBannerList.isEmpty()

        if (isEmpty) {
            binding.scrollHost.visibility = View.GONE
            binding.bannerCount.visibility = View.GONE
            return
        }

        binding.scrollHost.visibility = View.VISIBLE
        binding.viewPager.setAutoScroller(null, 5000L)
        binding.viewPager.setPageTransformer(false) { view, position ->
            when {
                // Pages one full page or more away are made fully transparent.
                position <= -1.0f || position >= 1.0f -> {
                    view.translationX = view.width * position
                    view.alpha = 0.0f
                }
                position == 0.0f -> {
                    view.translationX = view.width * position
                    view.alpha = 1.0f
                }
                else -> {
                    // Shifts the page against its scroll offset while fading it. At 0.25, the page
                    // moves back a quarter width and is drawn at 0.75 alpha.
                    view.translationX = view.width * -position
                    view.alpha = 1.0f - abs(position)
                }
            }
        }
        onViewClick(510, extraObject = binding.viewPager)
        // The adapter is set synchronously below, before this delayed block runs, so the caption
        // can read it and shows "1 / n".
        postDelayWithLifeCycleOnViewHolder(500L, binding.lifecycleOwner) {
            binding.viewPager.visibility = View.VISIBLE
            updateBannerCaption(0)
        }
        setLoopingViewPagerData(mainBannerList)
    }

    private fun setLoopingViewPagerData(
        items: List<BannerItem2>,
    ) {
        // The 20-page offscreen limit is applied only on Android 10 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            binding.viewPager.offscreenPageLimit = 20
        // The holder passes itself, so the adapter's page and click callbacks reach this instance.
        adapter = getLoopingViewPagerAdapter(items, binding.viewPager)
        binding.viewPager.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(
        items: List<BannerItem2>,
        vpMain: LoopingViewPager
    ): AbstractLoopingViewPagerAdapter<BannerItem2, ImageviewLayoutBinding> =
        DomeHomeBannerAdapter(vpMain, items, this, context)

    /**
     * Position is 0-based: position 2 of 5 items shows "3 / 5". The counter is hidden when there
     * is only one banner.
     */
    fun updateBannerCaption(position: Int) {
        adapter?.let {
            binding.bannerCount.visibility = if (it.items.size > 1) View.VISIBLE else View.GONE
            binding.bannerCount.text = "${position + 1} / ${it.items.size}"
        }
    }

    fun uploadLog(item: BannerItem2) {
        // Logs only while the row is attached to a window.
        if (ViewCompat.isAttachedToWindow(itemView)) {
            onViewClick(508, extraObject = item)
        }
    }
}
