/*
 * Shows the main banner carousel as one recycler row. setDataOnView takes the banner list from a
 * Status item only while no list is held yet, then builds the looping pager with auto scrolling, a
 * cross-fade page transformer and a BannerPagerAdapter. After each bind, margins and the divider
 * are chosen from whether the list is empty, whether the first DomeCaret item has promotion items,
 * and the current CurrentMbs tier. The adapter calls back into updateBannerCaption, uploadLog and
 * the `first` flag, and uploadLog sends its event only while the row is visible on screen.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.holder

import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import composeRuntime.DomeCaret
import composeRuntime.DrawableResources
import composeRuntime.FeatureFlags
import composeRuntime.ImpressionChecker
import composeRuntime.MainBanner
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ImageviewLayoutBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.databinding.ViewholderCommonBannerBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.essential.common.getColor
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.constant.CurrentMbs
import kotlin.math.abs

class DomeHomeBannerViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonBannerBinding>(itemView) {

    /**
     * Assigned only in setLoopingViewPagerData; it stays null for an empty list, so caption
     * updates and bind-time logging do nothing until then.
     */
    var adapter: AbstractLoopingViewPagerAdapter<MainBanner, ImageviewLayoutBinding>? = null
    /**
     * Once it holds banners it is never replaced, so later binds carrying a different list keep
     * showing the first one.
     */
    private var mainBannerList: List<MainBanner> = emptyList()
    /**
     * Read and cleared by BannerPagerAdapter.onPageSelected so the first page selection is not
     * logged.
     */
    var first = true

    override fun setDataOnView(
        itemListForDetail: java.util.ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {

        binding.apply {

            itemForRecycler.obj.let {
                if (it is Status) {

                    // The pager is built only on the first bind that brings data; if obj is not a
                    // list, the list stays empty and a later bind tries again.
                    if (mainBannerList.isEmpty() && it.obj != null) {
                        mainBannerList = (it.obj as? List<MainBanner>) ?: emptyList()
                        initLoopingViewPager()
                    }

                    adapter?.run {
                        if (!this.items.isNullOrEmpty()) {
                            // isUploadLog acts as a one-shot request: the current page is logged
                            // once and the flag is cleared below, so plain rebinds do not log
                            // again.
                            if (it.isUploadLog)
                                uploadLog(this.items[vpMain.currentItem])
                        }
                    }
                    it.isUploadLog = false
                }
            }
        }
        updateMarginAndDivider(itemListForDetail)
    }

    /**
     * Clears the pager's view when the row is cleaned up.
     */
    override fun cleanUp() {
        binding.apply {
            vpMain.clearView()
        }
    }

    private fun updateMarginAndDivider(itemListForDetail: java.util.ArrayList<RecyclerItem>) {
        binding.apply {

            val listIsEmpty = mainBannerList.isEmpty()

            var isPromotionContainTop = false
            // Only the first DomeCaret in the list is checked; a promotion counts when it has at
            // least one item.
            itemListForDetail.firstOrNull { it.obj is DomeCaret }?.let {
                val caretForDome = (it.obj as DomeCaret)
                if ((caretForDome.promotion?.items()?.size ?: 0) > 0)
                    isPromotionContainTop = true
            }

            var topMargin = 0
            var bottomMargin = 0
            var isDivider = false
            var ColorId = DrawableResources.color.g10

            // Basic and the default branch behave the same. Example: Premium with no banners and
            // no promotion shows a white divider, top margin 0 and bottom margin 8 dp; a non-empty
            // list with a promotion gets no margins and no divider on every tier.
            when (FeatureFlags.config().currentMbs()) {
                CurrentMbs.Basic -> {
                    when {
                        !listIsEmpty && !isPromotionContainTop -> {
                            topMargin = getDpToPx(16)
                        }

                        listIsEmpty -> {
                            isDivider = true
                        }
                    }
                }
                CurrentMbs.Premium -> {
                    when {
                        !listIsEmpty && !isPromotionContainTop -> {
                            topMargin = getDpToPx(16)
                        }

                        listIsEmpty && isPromotionContainTop -> {
                            isDivider = true
                        }
                        listIsEmpty && !isPromotionContainTop -> {
                            isDivider = true
                            ColorId = DrawableResources.color.white
                            bottomMargin = getDpToPx(8)
                            topMargin = 0
                        }
                    }
                }
                else -> {
                    when {
                        !listIsEmpty && !isPromotionContainTop -> {
                            topMargin = getDpToPx(16)
                        }

                        listIsEmpty -> {
                            isDivider = true
                        }
                    }
                }
            }

            (nsMain.layoutParams as ConstraintLayout.LayoutParams)
                .setMargins(0, topMargin, 0, bottomMargin)
            // Divider is hidden whenever no case above set isDivider.
            vDivider.visibility = if (isDivider) View.VISIBLE else View.GONE
            vDivider.setBackgroundColor(getColor(ColorId))
        }
    }

    private fun initLoopingViewPager() {
        binding.apply {
            // Returning here leaves adapter null, so the caption and logging paths stay inactive.
            if (mainBannerList.isEmpty()) {
                nsMain.visibility = View.GONE
                tvMainBannerCount.visibility = View.GONE
                return
            }

            nsMain.visibility = View.VISIBLE
            vpMain.setAutoScroller(null, 5000L)
            // Pages at or beyond one page away are hidden; in between, translationX of -position
            // times the width offsets the pager's own sliding so pages stay in place and
            // cross-fade, e.g. position 0.25 gives alpha 0.75 and a shift of -0.25 width.
            vpMain.setPageTransformer(false) { view, position ->

                when {
                    position <= -1f || position >= 1f -> {
                        view.translationX = view.width * position
                        view.alpha = 0f
                    }
                    position == 0f -> {
                        view.translationX = view.width * position
                        view.alpha = 1f
                    }
                    else -> {
                        // position is between -1f..1f.
                        view.translationX = view.width * -position
                        view.alpha = 1f - abs(position)
                    }
                }
            }
            // Hands the pager itself to the row's click callback with code 508.
            onViewClick(508, 0, vpMain)

            // Runs after the adapter is set below, so the first caption reads "1 / n" once the
            // pager is shown.
            postDelayWithLifeCycleOnViewHolder(500, lifecycleOwner) {
                vpMain.visibility = View.VISIBLE
                updateBannerCaption(0)
            }

            setLoopingViewPagerData(mainBannerList)
        }
    }

    private fun setLoopingViewPagerData(mainBannerList: List<MainBanner>) {
        binding.apply {
            // A limit of 20 is set only from API level 29 up, keeping more neighbouring pages
            // alive.
            if (Build.VERSION.SDK_INT >= 29)
                vpMain.offscreenPageLimit = 20
            adapter = getLoopingViewPagerAdapter(mainBannerList, vpMain)
            vpMain.adapter = adapter
        }
    }

    private fun getLoopingViewPagerAdapter(mainBannerList: List<MainBanner>, vpMain: LoopingViewPager)
            : AbstractLoopingViewPagerAdapter<MainBanner, ImageviewLayoutBinding> {
        // Passes this holder so the adapter can call back for captions, logging and clicks.
        return BannerPagerAdapter(vpMain, mainBannerList, this, context)
    }

    /**
     * LoopingViewPager 우상단 배너 개수 처리부분
     */
    internal fun updateBannerCaption(position: Int) {
        binding.apply {

            adapter?.let {
                // The counter is hidden for a single banner; e.g. position 2 of 5 items shows "3 /
                // 5".
                tvMainBannerCount.visibility = if (it.items.size > 1) View.VISIBLE else View.GONE
                tvMainBannerCount.text = "${position + 1} / ${it.items.size}"
            }
        }
    }

    fun uploadLog(item: MainBanner) {
        itemView.let {
            // ImpressionChecker gates the impression event, so banners of an off-screen row are
            // not reported.
            if (ImpressionChecker.isVisibleOnScreen(it))
                onViewClick(506, 0, item)
        }
    }
}
