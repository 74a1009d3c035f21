/*
 * Reacts to scrolling of the detail screen for the activity. When scrolling stops, it sends the
 * info, review, recommend and banner section logs. On each scroll event it adds dy to the
 * accumulated offset. That new offset drives the brand ad fetch, a one-time category request and
 * the content fragment's scroll handling.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperGoodsDetail

import x.viewModelScope
import x.launch
import x.flow
import x.CollectLambda
import x.CollectOrderFlow

/**
 * 상품 상세 - 일반 상품
 * 상세 정보 스크롤 인터랙션
 */
class SomeGoodsDetailScrollListener internal constructor(
    private val activity: SomeGoodsDetailActivity
) : ActionBarHelperGoodsDetail.SomeGoodsDetailScrollStopForSendLogCallback {

    override fun stopScrolling(scrollY: Int) {
        activity.sendInfoSectionLog(scrollY, activity.accumulatedScrollY)
        activity.sendReviewSectionLog(scrollY, activity.accumulatedScrollY)
        activity.sendRecommendSectionLog(scrollY, activity.accumulatedScrollY)
        activity.sendBannerSectionLog(scrollY, activity.accumulatedScrollY)
    }

    override fun onScroll(dy: Int) {
        val accScrollY = activity.accumulatedScrollY + dy
        // 브랜드 광고 영역 상단을 지나면 광고를 불러온다
        val minBannerPos: Int = activity.binding.brandAdLayout.top
        // The ad fetch runs on every scroll event past the ad top while the fragment is added.
        if (accScrollY > minBannerPos) {
            val fragment = activity.brandAdFragment
            if (fragment?.isAdded == true) {
                val vm = activity.viewModel
                activity.brandAdFragment?.fetch(vm.goodsIdx)
            }
        }

        // The category trigger sits a status bar height lower: with the ad top at 1200 and the
        // status bar bottom at 60, it fires past 1260.
        val triggerPos: Int =
            activity.binding.brandAdLayout.top + activity.binding.statusBarLayout.bottom
        if (accScrollY > triggerPos) {
            val vm = activity.viewModel
            if (!vm.isCategoryRequested) { //중복 리퀘스트 방지
                // The flag is set before launching, so later scroll events do not start another
                // collection.
                vm.isCategoryRequested = true
                val categoryFlow = vm.categoryRepository.getCategories(vm.goodsIdx)
                val updater = CategoryPoUpdater(vm)
                val collectFlow = flow(CollectOrderFlow(categoryFlow, updater))
                vm.viewModelScope.launch(block = CollectLambda(collectFlow))
            }
        }

        val contentFragment = activity.contentFragment
        contentFragment.onScrollChanged(
            dy,
            accScrollY,
            activity.binding.contentLayout.top
        )
    }
}
