/*
 * Composable body that draws the recent-order goods screen in one of two layouts, chosen on every
 * run from hasItems and goodsState.recommendedGoods. The grid layout passes goodsState.goodsList
 * to LoggingLazyGrid with wgIdx keys, a remembered selection callback and a remembered
 * RecentOrderGridBuilder that holds the screen's state and callbacks as grid content. The other
 * layout builds a full-size column node by hand. That column holds a weighted, scrollable inner
 * column with RecentGoodsHeader and an ErrorCase notice, and RecommendedGoodsList sits below it.
 * Callbacks and builders live in the composer's remembered slots and are rebuilt only when the
 * inputs checked for them change.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState
import net.dravonix.ssmarket.core.ui.compose.component.list.LoggingLazyGrid

/**
 * Holds every value the screen body needs, captured when the lambda is created. invoke reads them
 * again on each recomposition, so a new instance with new values is needed to change what is
 * drawn.
 */
class RecentGoodsScreenLambda(
    private val hasItems: Boolean,
    private val goodsState: RecentGoodsState,
    private val pagingState: ListPagingState,
    private val gridState: LazyGridState,
    private val logState: LogItemState,
    private val onRefresh: () -> Unit,
    private val onSelect: (List<StoreItem4>) -> Unit,
    private val choice: UsageSummary,
    private val onFilterClick: () -> Unit,
    private val onSortClick: () -> Unit,
    private val onCouponClick: () -> Unit,
    private val onBannerClick: (StoreGroup) -> Unit,
    private val onInfoClick: () -> Unit,
    private val onStoreClick: (StoreGroup) -> Unit,
    private val onEmptyAction: () -> Unit,
    private val emptyMessage: String,
    private val onGoodsClick: (StoreInfo2) -> Unit,
    private val onOrderClick: (StoreItem4) -> Unit,
    private val onVisibleChanged: (StoreItem3) -> Unit,
    private val onLoadMore: (StoreItem3) -> Unit,
    private val onLoaded: (StoreItem3?) -> Unit,
    private val scrollState: ScrollState,
    private val visibleState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    /**
     * Runs once per composition or recomposition of this slot. changed carries the caller's change
     * flags for the lambda as a whole.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the low two bits of changed equal 2, meaning nothing changed, and
        // the composer also allows skipping. When it skips, skipToGroupEnd keeps the output of the
        // last run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-603770543, changed, -1, "net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsScreen.<anonymous>.<anonymous> (SomeRecentOrderGoodsScreen.kt:122)")
            }
            // The grid is chosen when there are no items, or when there are items but no
            // recommended goods. For example, hasItems = true with an empty recommendedGoods still
            // shows the grid. Only hasItems = true with a non-empty recommendedGoods takes the
            // column branch.
            if (!hasItems || goodsState.recommendedGoods.isEmpty()) {
                // Paged grid of the goods list
                composer.startReplaceGroup(397031832)
                val modifier = Modifier.fillMaxSize()
                val goodsList = goodsState.goodsList
                var keyProvider: Any? = composer.rememberedValue()
                // Composer.Empty marks a slot written for the first time, so one WgIdxKeyProvider
                // is stored and then reused on every later run.
                if (keyProvider === Composer.Empty) {
                    val wgIdxKeyProvider = WgIdxKeyProvider()
                    composer.updateRememberedValue(wgIdxKeyProvider)
                    keyProvider = wgIdxKeyProvider
                }
                val itemKey = keyProvider as Function1<StoreItem3, Any>
                val onSelectChanged = composer.changed(onSelect)
                var selectCallback: Any? = composer.rememberedValue()
                // The selection wrapper is rebuilt when onSelect changes by equality, or on first
                // composition. Otherwise the stored instance is reused, so LoggingLazyGrid sees a
                // stable callback.
                if (onSelectChanged || selectCallback === Composer.Empty) {
                    val callback = NonEmptyListCallback(onSelect)
                    composer.updateRememberedValue(callback)
                    selectCallback = callback
                }
                val onSelectCallback = selectCallback as Function1<StoreItem4, Unit>
                // `or` is used instead of `||` so every changed call runs on each pass. Compose
                // compares and records inputs in slot order, so skipping a call after an earlier
                // true would shift the slots for later runs.
                val inputsChanged =
                    composer.changed(goodsState) or
                        composer.changed(choice) or
                        composer.changed(onFilterClick) or
                        composer.changed(onSortClick) or
                        composer.changed(onCouponClick) or
                        composer.changed(onBannerClick) or
                        composer.changed(onInfoClick) or
                        composer.changed(onStoreClick) or
                        composer.changed(onEmptyAction) or
                        composer.changed(hasItems) or
                        composer.changed(emptyMessage) or
                        composer.changed(onGoodsClick) or
                        composer.changed(onOrderClick) or
                        composer.changed(onVisibleChanged) or
                        composer.changed(gridState) or
                        composer.changed(onLoadMore) or
                        composer.changed(onLoaded)
                var gridContent: Any? = composer.rememberedValue()
                // When any listed input differs, a new RecentOrderGridBuilder is built with the
                // current values. Without this, the grid would keep drawing with stale state and
                // callbacks.
                if (inputsChanged || gridContent === Composer.Empty) {
                    val recentOrderGridBuilder = RecentOrderGridBuilder(
                        hasItems,
                        goodsState,
                        choice,
                        onFilterClick,
                        onSortClick,
                        onCouponClick,
                        onBannerClick,
                        onInfoClick,
                        onStoreClick,
                        onEmptyAction,
                        emptyMessage,
                        onGoodsClick,
                        onOrderClick,
                        onVisibleChanged,
                        gridState,
                        onLoadMore,
                        onLoaded,
                        visibleState,
                    )
                    composer.updateRememberedValue(recentOrderGridBuilder)
                    gridContent = recentOrderGridBuilder
                }
                // The 3 here is the grid's column count, the same width that
                // FullLineGridSpanProvider spans. pagingState, logState and onRefresh go through
                // unchanged.
                LoggingLazyGrid(
                    goodsList,
                    itemKey,
                    pagingState,
                    modifier,
                    3,
                    gridState,
                    logState,
                    null,
                    null,
                    null,
                    0,
                    onRefresh,
                    null,
                    onSelectCallback,
                    gridContent as Function1<StoreItem4, Unit>,
                    composer,
                    27696,
                    0,
                    6016,
                )
                composer.endReplaceGroup()
            } else {
                // Header and notice in a scrolling column, followed by the recommended goods
                composer.startReplaceGroup(394929319)
                // The outer column fills the screen and stacks its children from the top-start
                // corner, with no spacing between them.
                val columnModifier = Modifier.fillMaxSize()
                val columnPolicy =
                    columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                // The key hash, the current composition locals and the materialized modifier are
                // read before the node is opened, then written into it by the updater below.
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)
                val columnConstructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new layout node is created. On recomposition the node
                // already in the tree is reused.
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater<ComposeUiNode>(composer)
                // The updater writes the measure policy, the locals and the key hash, reconciles
                // the deactivation check, and applies the modifier last, in that order.
                columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                columnUpdater.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                columnUpdater.set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                columnUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                columnUpdater.set(materializedColumn, ComposeUiNode.SetModifier)
                // Weight 1 inside the outer column makes the inner column take all height the
                // outer column has left. verticalScroll driven by scrollState lets the header and
                // notice scroll inside that space.
                val weightedModifier = with(ColumnScopeInstance) { Modifier.weight(1f) }
                val scrollModifier = weightedModifier.verticalScroll(scrollState)
                val contentPolicy =
                    columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                // The inner column gets its own key hash, locals and materialized modifier, set up
                // the same way as the outer node.
                val contentKeyHash = composer.compositeKeyHashCode.hashCode()
                val contentLocals = composer.currentCompositionLocalMap
                val materializedContent = composer.materialize(scrollModifier)
                val contentConstructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(contentConstructor)
                } else {
                    composer.useNode()
                }
                val contentUpdater = Updater<ComposeUiNode>(composer)
                contentUpdater.set(contentPolicy, ComposeUiNode.SetMeasurePolicy)
                contentUpdater.set(contentLocals, ComposeUiNode.SetResolvedCompositionLocals)
                contentUpdater.set(contentKeyHash, ComposeUiNode.SetCompositeKeyHash)
                contentUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                contentUpdater.set(materializedContent, ComposeUiNode.SetModifier)
                RecentGoodsHeader(goodsState, choice, false, onFilterClick, onSortClick, onCouponClick, onBannerClick, onInfoClick, onStoreClick, onEmptyAction, composer, 384)
                val noticeModifier = Modifier.fillMaxWidth().padding(vertical = 72.dp)
                // The notice shows emptyMessage at full width with 72dp of space above and below
                // it.
                ErrorCase(emptyMessage, ErrorCaseState.NOTICE, noticeModifier, composer, 432, 0)
                // This closes the scrolling inner column, so only the header and notice scroll.
                // The recommended list is placed below them in the outer column.
                composer.endNode()
                // The movable group is keyed by recommendedGoodsKey, so when that key changes, the
                // list below is tracked as separate content and does not reuse the old slots.
                composer.startMovableGroup(-1430699443, goodsState.recommendedGoodsKey)
                val recommendedGoods = goodsState.recommendedGoods
                // The grid's scroll-in-progress flag is read here during composition, so a change
                // to it triggers a new run of this body.
                val scrollInProgress = gridState.isScrollInProgress
                val loadMoreChanged = composer.changed(onLoadMore)
                var visibleCallback: Any? = composer.rememberedValue()
                // The visibility callback is rebuilt only when onLoadMore changes or on first
                // composition.
                if (loadMoreChanged || visibleCallback === Composer.Empty) {
                    val visibleListCallback = VisibleListCallback(onLoadMore, visibleState)
                    composer.updateRememberedValue(visibleListCallback)
                    visibleCallback = visibleListCallback
                }
                RecommendedGoodsList(
                    recommendedGoods,
                    scrollInProgress,
                    visibleCallback as (StoreItem3) -> Unit,
                    onLoaded,
                    composer,
                    0,
                    0,
                )
                composer.endMovableGroup()
                // This closes the outer column node opened by the first startReusableNode.
                composer.endNode()
                // This closes the column branch's replace group. Any group left open would corrupt
                // the composer's slot table.
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
