/*
 * Supplies the body of each page in a pager: page 0 shows SomeRecentOrderWishScreen, and every
 * other page index shows SomeRecentOrderPager. The class holds the enclosing screen's callbacks
 * and states and forwards them to those two screens through an explicit Composer. Each call
 * brackets its work in a replace group and optional trace events. The only shared mutable state is
 * selectedTab, which is read here and also handed to the remembered tab action.
 */
package app.network

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState
import androidx.compose.foundation.lazy.LazyListState

/**
 * Most of these values are passed through untouched. Only selectedTab is read directly, and
 * onTabSelected is also wrapped together with it.
 */
class RecentOrderPagerPage(
    private val isEnabled: Boolean,
    private val goodsState: RecentGoodsState,
    private val usageSummary: UsageSummary,
    private val onLoadMore: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onRetry: () -> Unit,
    private val onReload: () -> Unit,
    private val onOpenCart: () -> Unit,
    private val onTabSelected: () -> Unit,
    private val onGoodsClick: (Any?) -> Unit,
    private val onGoodsLikeClick: (Any?) -> Unit,
    private val onStoreClick: (Any?) -> Unit,
    private val onCouponClick: () -> Unit,
    private val onReviewClick: (Any?) -> Unit,
    private val onQnaClick: (Any?) -> Unit,
    private val onWriteReview: () -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onOrderDetailClick: (Any?) -> Unit,
    private val onOrderCancel: (Any?) -> Unit,
    private val onReturnRequest: (Any?) -> Unit,
    private val logState: LogItemState,
    private val showEmpty: Boolean,
    private val storeListState: StoreListState,
    private val sideUsage: UsageSummary,
    private val listState: LazyListState,
    private val onItemLike: (Any?) -> Unit,
    private val onItemShare: (Any?) -> Unit,
    private val onItemReview: (Any?) -> Unit,
    private val onItemCart: (Any?) -> Unit,
    private val onItemDelete: (Any?) -> Unit,
    private val onItemReorder: (Any?) -> Unit,
    private val onItemSelect: (Any?) -> Unit,
    private val onScrollTop: () -> Unit,
    private val pageLogState: LogItemState,
    private val selectedTab: MutableIntState,
) : (PagerScope, Int, Composer, Int) -> Unit {
    // This has the shape of a pager content function: scope, page index, composer and change
    // flags. Scope is unused here, and changed only goes to tracing.
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Trace events are recorded only while a trace is active, and the start at the top must
        // stay paired with the end at the bottom.
        if (isTraceInProgress()) {
            traceEventStart(-304472005, changed, -1, "net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerScreen.<anonymous>.<anonymous>.<anonymous> (SomeRecentOrderContainerScreen.kt:122)")
        }
        // Each branch opens its own replace group with a distinct key, so the two page bodies are
        // kept as separate content in composition.
        if (page == 0) {
            composer.startReplaceGroup(445553935)
            // For example, a selectedTab.intValue of 1 makes this false even though page 0 is the
            // one being drawn.
            val isFirstTabSelected = selectedTab.intValue == 0
            val restartableParameter = composer.changed(onTabSelected)
            // On the first composition rememberedValue returns Composer.Empty, so the action is
            // built then, and rebuilt later only when onTabSelected changes. Otherwise the same
            // instance is reused across recompositions.
            var restartableParameter2 = composer.rememberedValue()
            if (restartableParameter || restartableParameter2 == Composer.Empty) {
                restartableParameter2 = SetStateThenInvokeAction(onTabSelected, selectedTab)
                composer.updateRememberedValue(restartableParameter2)
            }
            // The remembered slot is read as Any?, hence the unchecked cast back to a no-argument
            // function.
            @Suppress("UNCHECKED_CAST")
            SomeRecentOrderWishScreen(isEnabled, isFirstTabSelected, goodsState, usageSummary, onLoadMore, onRefresh, onRetry, onReload, onOpenCart, onTabSelected, restartableParameter2 as () -> Unit, onGoodsClick, onGoodsLikeClick, onStoreClick, onCouponClick, onReviewClick, onQnaClick, onWriteReview, onEmptyAction, onOrderDetailClick, onOrderCancel, onReturnRequest, logState, composer, 0, 0, 0, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(447341395)
            // This branch runs for every page index other than 0, including indexes above 1. The
            // null arguments and trailing integers go to SomeRecentOrderPager unchanged.
            SomeRecentOrderPager(null, showEmpty, storeListState, sideUsage, listState, onLoadMore, onRefresh, onRetry, onItemLike, onItemShare, onCouponClick, onReviewClick, onQnaClick, onWriteReview, onEmptyAction, onItemReview, onItemCart, onItemDelete, onItemReorder, null, onItemSelect, onScrollTop, pageLogState, composer, 0, 0, 0, 524289)
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
