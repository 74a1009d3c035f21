/*
 * Draws the recent-order store screen as a composable body that writes straight into a Composer,
 * and picks one of two layouts on each pass. In the notice layout, a full-size column holds a
 * weighted scrolling column with the header and a notice, followed by the recommended list for the
 * selected group. In the list layout, it remembers a key mapper, a list action built from the
 * select, dismiss and group callbacks, and a list builder built from the rest of the state and
 * callbacks. It then hands these to a logging lazy column together with the items and the paging
 * state. Each remembered object is rebuilt only when one of its inputs reports a change, and every
 * group or node it starts is closed in reverse order before tracing ends.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState
import net.dravonix.ssmarket.core.ui.compose.component.list.LoggingLazyColumn

/**
 * 최근 주문 가게 화면의 콘텐트.
 *
 * 안내 조건이면 헤더와 안내 문구, 선택된 가게 그룹을 세로로 그리고,
 * 아니면 페이징되는 가게 목록을 그린다.
 */
class RecentStoreScreenContent(
    private val showNotice: Boolean, private val listState: StoreListState,
    private val items: ImmutableList<SaleItem2>,
    private val pagingState: ListPagingState,
    private val lazyListState: LazyListState, private val logItemState: LogItemState,
    private val onRefresh: () -> Unit, private val onSelectItem: (SaleItem2) -> Unit,
    private val onDismissItem: (SaleItem2) -> Unit, private val onSelectGroup: (StoreGroup) -> Unit,
    private val usage: UsageSummary,
    private val onClearAll: () -> Unit, private val onViewAll: () -> Unit, private val onMoreClick: () -> Unit, private val onGroupClick: (StoreGroup) -> Unit,
    private val onRetryClick: () -> Unit, private val onItemClick: (SaleItem2) -> Unit, private val noticeMessage: String,
    private val onSaleItemClick: (EntryCallback) -> Unit, private val onSaleItemDismiss: (SaleItem2) -> Unit,
    private val onStoreClick: (GroupCallback) -> Unit, private val onHeaderStoreClick: (StoreItemSelectCallback) -> Unit, private val onStoreSelect: (StoreItemDismissCallback) -> Unit, private val onStoreRetry: () -> Unit,
    private val scrollState: ScrollState,
) : Function2<Composer, Int, Unit> {

    /**
     * Called with the composer and a change-flag word; this body emits nodes into the composer
     * rather than returning UI, so on every path each start call below must meet its matching end
     * call.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        // Runs the body unless the composer may skip: with intValue = 3, (3 and 3) != 2 is true
        // and the body runs; with intValue = 2 the first argument is false, so a skipping composer
        // takes the else branch.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // Trace markers are emitted only while a trace is being recorded; the end call at the
            // bottom is guarded the same way so the two stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    1391328518,
                    intValue,
                    -1,
                    "net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreScreen.<anonymous> (SomeRecentOrderStoreScreen.kt:105)",
                )
            }
            // The notice layout needs all three: showNotice, a group at groupIndex, and a query of
            // length 0. For example, with two groups and groupIndex 2, getOrNull returns null and
            // the list layout is drawn instead.
            if (showNotice && listState.groups.getOrNull(listState.groupIndex) != null && listState.query.length == 0) {
                // The two branches use different replace-group keys, so switching branches drops
                // the other branch's slots and nodes instead of reusing them.
                composer.startReplaceGroup(-1661309971)
                val group = listState.groups.getOrNull(listState.groupIndex)
                // The group is read again to get a non-null value; on null, the replace group and
                // the trace are closed before returning so the composer's group stack stays
                // balanced.
                if (group == null) {
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    return
                }

                // 화면 전체를 채우는 세로 컬럼 노드
                val modifier = Modifier.fillMaxSize()
                // Children stack from the top and align to the start edge.
                val policy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                // invalidApplier is called before any node is started if the applier check fails.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A node is created only while inserting, such as on the first composition of this
                // group; on later passes the existing node is reused and only changed properties
                // are applied again.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Updater.set writes a property on insertion or when it differs from the value
                // remembered for it, so an unchanged policy or set of locals causes no node
                // update.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The composite key hash, policy, locals and modifier are set at creation and
                // again when they change, so a reused node takes the current key.
                updater.set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                // reconcile runs its block on every pass, not only when something changes.
                updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updater.set(materialized, ComposeUiNode.SetModifier)

                // 남은 높이를 차지하며 세로 스크롤되는 컬럼 노드
                val scrollModifier = with(ColumnScopeInstance) { Modifier.weight(1f) }.verticalScroll(scrollState)
                val scrollPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val scrollHashCode = composer.compositeKeyHashCode.hashCode()
                val scrollLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val scrollMaterialized = composer.materializeModifier(scrollModifier)
                val scrollConstructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(scrollConstructor)
                } else {
                    composer.useNode()
                }
                val scrollUpdater = Updater<ComposeUiNode>(composer)
                scrollUpdater.set(scrollPolicy, ComposeUiNode.SetMeasurePolicy)
                scrollUpdater.set(scrollLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                scrollUpdater.set(scrollHashCode, ComposeUiNode.SetCompositeKeyHash)
                scrollUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                scrollUpdater.set(scrollMaterialized, ComposeUiNode.SetModifier)

                // The header and the notice are the scroll column's only children; the 0 flag
                // gives the callee no change information, so it compares its own parameters.
                RecentStoreHeader(
                    listState,
                    usage,
                    onClearAll,
                    onViewAll,
                    onMoreClick,
                    onGroupClick,
                    onRetryClick,
                    onItemClick,
                    composer,
                    0,
                )

                // The notice spans the full width, with 72 dp of padding above and below and none
                // at the sides.
                ErrorCase(
                    noticeMessage,
                    ErrorCaseState.NOTICE,
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = 72.dp,
                        ),
                    composer,
                    432,
                    0,
                )
                // Closes the scroll column; whatever is emitted after this goes into the outer
                // column, below it.
                composer.endNode()

                // Keying by itemIndex ties the recommended list's state to that index: if
                // itemIndex goes from 0 to 1, the group keyed 1 is new, so its remembered state
                // starts fresh.
                composer.startMovableGroup(1960973153, listState.itemIndex)
                RecommendedStoreList(
                    group,
                    onHeaderStoreClick,
                    onStoreSelect,
                    onStoreRetry,
                    composer,
                    0,
                    0,
                )
                // The ends run in reverse order of the starts: the movable group, then the outer
                // column node, then the replace group.
                composer.endMovableGroup()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1659609745)
                val modifier = Modifier.fillMaxSize()

                // Remembered slots are read by position, so the rememberedValue calls in this
                // branch must keep the same order on every pass; the key mapper is created once
                // and kept while this branch stays composed.
                var rememberedKey = composer.rememberedValue()
                if (rememberedKey === Composer.Empty) {
                    rememberedKey = ItemKeyMapper2()
                    composer.updateRememberedValue(rememberedKey)
                }
                val keyMapper = rememberedKey as ItemKeyMapper2

                // Each changed call uses up a slot and must run on every pass, so all of them are
                // evaluated before the condition rather than inside a short-circuiting expression.
                val selectItemChanged = composer.changed(onSelectItem)
                val dismissItemChanged = composer.changed(onDismissItem)
                val selectGroupChanged = composer.changed(onSelectGroup)
                var rememberedAction = composer.rememberedValue()
                // The list action is rebuilt on first composition or when any of its three
                // callbacks changes; otherwise the same instance is passed on.
                if (selectItemChanged or dismissItemChanged or selectGroupChanged || rememberedAction === Composer.Empty) {
                    rememberedAction = ListPartitionAction(
                        onSelectItem,
                        onDismissItem,
                        onSelectGroup
                    )
                    composer.updateRememberedValue(rememberedAction)
                }
                val listAction = rememberedAction as ListPartitionAction

                // These 17 checks cover exactly the 17 values passed to RecentStoreListBuilder;
                // items, pagingState, logItemState and onRefresh go straight to LoggingLazyColumn
                // and do not force a new builder.
                val listStateChanged = composer.changed(listState)
                val usageChanged = composer.changed(usage)
                val clearAllChanged = composer.changed(onClearAll)
                val viewAllChanged = composer.changed(onViewAll)
                val moreClickChanged = composer.changed(onMoreClick)
                val groupClickChanged = composer.changed(onGroupClick)
                val retryClickChanged = composer.changed(onRetryClick)
                val itemClickChanged = composer.changed(onItemClick)
                val showNoticeChanged = composer.changed(showNotice)
                val noticeMessageChanged = composer.changed(noticeMessage)
                val lazyListStateChanged = composer.changed(lazyListState)
                val saleItemClickChanged = composer.changed(onSaleItemClick)
                val saleItemDismissChanged = composer.changed(onSaleItemDismiss)
                val storeClickChanged = composer.changed(onStoreClick)
                val headerStoreClickChanged = composer.changed(onHeaderStoreClick)
                val storeSelectChanged = composer.changed(onStoreSelect)
                val storeRetryChanged = composer.changed(onStoreRetry)
                var rememberedBinder = composer.rememberedValue()
                // For example, if only onStoreRetry changes, storeRetryChanged alone is true and a
                // new builder replaces the remembered one; if nothing changed and a builder is
                // already stored, it is reused.
                if (listStateChanged or usageChanged or clearAllChanged or viewAllChanged or moreClickChanged or
                    groupClickChanged or retryClickChanged or itemClickChanged or showNoticeChanged or
                    noticeMessageChanged or lazyListStateChanged or saleItemClickChanged or saleItemDismissChanged or
                    storeClickChanged or headerStoreClickChanged or storeSelectChanged or storeRetryChanged ||
                    rememberedBinder === Composer.Empty
                ) {
                    rememberedBinder = RecentStoreListBuilder(
                        showNotice,
                        listState,
                        usage,
                        onClearAll,
                        onViewAll,
                        onMoreClick,
                        onGroupClick,
                        onRetryClick,
                        onItemClick,
                        noticeMessage,
                        lazyListState,
                        onSaleItemClick,
                        onSaleItemDismiss,
                        onStoreClick,
                        onHeaderStoreClick,
                        onStoreSelect,
                        onStoreRetry,
                    )
                    composer.updateRememberedValue(rememberedBinder)
                }
                val listBinder = rememberedBinder as RecentStoreListBuilder

                // The rows come from the items parameter and the paging from pagingState, not from
                // listState's own items and pagingState fields; the remembered key mapper, action
                // and builder are passed along with onRefresh.
                LoggingLazyColumn(
                    items,
                    keyMapper,
                    pagingState,
                    modifier,
                    lazyListState,
                    logItemState,
                    null,
                    null,
                    null,
                    0,
                    onRefresh,
                    null,
                    listAction,
                    listBinder,
                    composer,
                    3120,
                    0,
                    3008,
                )
                // Closes the list branch's replace group before the shared trace end.
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves this group's earlier nodes and slots in place, unchanged.
            composer.skipToGroupEnd()
        }
    }
}
