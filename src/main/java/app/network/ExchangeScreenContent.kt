/*
 * Builds the exchange screen by emitting layout nodes directly: a full-screen column holding one
 * weighted box. That box stacks a column, containing the filter bar and an infinite list, beneath
 * a go-to-top button anchored at the bottom end. The list rows come from an ExchangeItemContent
 * built from exchangeListState and the item callbacks, and list scrolling passes through a
 * nested-scroll interop connection. Each node follows the same sequence: start a reusable node,
 * create or reuse it, then set its measure policy, locals, key hash and modifier. The three
 * endNode calls close these nodes innermost first, and the whole body is skipped when the composer
 * allows it.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/**
 * Carries every input the screen body needs, so it can be invoked as a composable lambda. It keeps
 * nothing beyond the constructor values, and passes a subset of them on to ExchangeItemContent.
 */
class ExchangeScreenContent(
    private val listState: LazyListState,
    private val scope: UiScope,
    private val usageSummary: UsageSummary,
    private val filterListState: LazyListState,
    private val onFilterSearch: () -> Unit,
    private val onFilterSelect: (Any?) -> Unit,
    private val onFilterReset: (Any?) -> Unit,
    private val onFilterClose: () -> Unit,
    private val exchangeListState: ExchangeListState,
    private val onItemAction: (ExchangeItem) -> Unit,
    private val onItemSelect: (ExchangeItem) -> Unit,
    private val onAddressAction: (ExchangeItem) -> Unit,
    private val selectedState: MutableState<Long?>,
    private val checkedState: MutableState<MutableList<Long>?>
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        @Suppress("NAME_SHADOWING") val listState = this.listState
        @Suppress("NAME_SHADOWING") val scope = this.scope
        @Suppress("NAME_SHADOWING") val usageSummary = this.usageSummary
        @Suppress("NAME_SHADOWING") val filterListState = this.filterListState
        @Suppress("NAME_SHADOWING") val onFilterSearch = this.onFilterSearch
        @Suppress("NAME_SHADOWING") val onFilterSelect = this.onFilterSelect
        @Suppress("NAME_SHADOWING") val onFilterReset = this.onFilterReset
        @Suppress("NAME_SHADOWING") val onFilterClose = this.onFilterClose
        @Suppress("NAME_SHADOWING") val exchangeListState = this.exchangeListState
        @Suppress("NAME_SHADOWING") val onItemAction = this.onItemAction
        @Suppress("NAME_SHADOWING") val onItemSelect = this.onItemSelect
        @Suppress("NAME_SHADOWING") val onAddressAction = this.onAddressAction
        @Suppress("NAME_SHADOWING") val selectedState = this.selectedState
        @Suppress("NAME_SHADOWING") val checkedState = this.checkedState
        // The body runs unless the low two bits of changed equal 2 and the composer permits
        // skipping. For example, changed = 2 passes false and may go to skipToGroupEnd, while
        // changed = 0, 1 or 3 always runs the body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(-964999085, changed, -1, "net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeScreen.<anonymous> (SomeCsReturnExchangeScreen.kt:83)")
            }
            // This remembered connection forwards nested scroll from the list to a hosting Android
            // View parent. It is attached only to the list modifier below.
            val nestedScrollConnection: NestedScrollConnection =
                rememberNestedScrollInteropConnection(null, composer, 0, 1)

            // Root column filling the screen
            val rootModifier = Modifier.fillMaxSize()
            val rootPolicy: MeasurePolicy =
                columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, the current locals and the materialized modifier are read before the
            // node starts. They therefore reflect this node's position and the composition locals
            // in effect at this point.
            val rootKeyHash = composer.compositeKeyHashCode.hashCode()
            val rootLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val rootMaterialized = composer.materializeModifier(rootModifier)
            val rootFactory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On first composition a new ComposeUiNode is created; on recomposition the node
            // already at this position is reused. The Updater setters below write only the values
            // that are new or differ.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rootFactory)
            } else {
                composer.useNode()
            }
            val rootUpdater = Updater<ComposeUiNode>(composer)
            rootUpdater.set(rootPolicy, ComposeUiNode.SetMeasurePolicy)
            rootUpdater.set(rootLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // set writes the key hash when the node is new and whenever the value changes, so a
            // reused node takes the current key.
            rootUpdater.set(rootKeyHash, ComposeUiNode.SetCompositeKeyHash)
            // Unlike set, reconcile runs on every pass, so the deactivated-node assertion also
            // applies to reused nodes.
            rootUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            rootUpdater.set(rootMaterialized, ComposeUiNode.SetModifier)

            // Box taking the remaining height, holding the list and the go-top button
            val boxModifier = with(ColumnScopeInstance) { Modifier.weight(1.0f) }
            val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materializeModifier(boxModifier)
            val boxFactory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater<ComposeUiNode>(composer)
            boxUpdater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            boxUpdater.set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            boxUpdater.set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            boxUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            boxUpdater.set(boxMaterialized, ComposeUiNode.SetModifier)
            // Box children stack in the order they are added, so the content column sits
            // underneath the GoTop button added after it.
            val boxScope: BoxScope = BoxScopeInstance

            // Column with the filter bar and the list
            val contentModifier: Modifier = Modifier
            val contentPolicy: MeasurePolicy =
                columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val contentKeyHash = composer.compositeKeyHashCode.hashCode()
            val contentLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val contentMaterialized = composer.materializeModifier(contentModifier)
            val contentFactory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(contentFactory)
            } else {
                composer.useNode()
            }
            val contentUpdater = Updater<ComposeUiNode>(composer)
            contentUpdater.set(contentPolicy, ComposeUiNode.SetMeasurePolicy)
            contentUpdater.set(contentLocals, ComposeUiNode.SetResolvedCompositionLocals)
            contentUpdater.set(contentKeyHash, ComposeUiNode.SetCompositeKeyHash)
            contentUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            contentUpdater.set(contentMaterialized, ComposeUiNode.SetModifier)
            val columnScope: ColumnScope = ColumnScopeInstance
            // The filter bar sits at the top of the content column, with its own list state and
            // the four filter callbacks.
            NormalFilterBar(
                usageSummary, filterListState, null, null, null, onFilterSearch, onFilterSelect,
                onFilterReset, onFilterClose, composer, 0, 28
            )
            // Full width and weight 1 give the list all the height below the filter bar.
            // nestedScroll is appended last, so the interop connection sees the list's scrolling.
            val listModifier = with(columnScope) {
                Modifier.fillMaxWidth().weight(1.0f)
            }.nestedScroll(nestedScrollConnection)
            val items = exchangeListState.items
            val contentPadding = PaddingValues(Dp(0.0f))
            val onRefresh = exchangeListState.onRefresh
            // A new ExchangeItemContent is built with the current callbacks, states and
            // exchangeListState on every pass through this block.
            InfiniteList(
                items,
                onRefresh,
                listModifier,
                listState,
                contentPadding,
                null,
                0,
                null,
                ExchangeItemContent(
                    onItemAction,
                    onItemSelect,
                    onAddressAction,
                    usageSummary,
                    exchangeListState,
                    selectedState,
                    checkedState
                ),
                composer,
                24576,
                224
            )
            // Closes the content column; the two endNode calls after GoTop then close the box and
            // the root, reversing the order in which they started.
            composer.endNode()

            val alignEnd = with(boxScope) { Modifier.align(Alignment.BottomEnd) }
            // GoTopOffset takes no inputs, so it is created once for this slot and never rebuilt.
            var offsetProvider = composer.rememberedValue()
            if (offsetProvider == Composer.Empty) {
                offsetProvider = GoTopOffset()
                composer.updateRememberedValue(offsetProvider)
            }
            val offset = alignEnd.offset(offsetProvider as Density.() -> IntOffset)
            val bottomPadding = Dp(12.0f)
            val goTopModifier = offset.padding(end = Dp(12.0f), bottom = bottomPadding)
            // This is true only while no scroll is running and the list can still move toward its
            // start; during a fling it is false even far down the list. Because both values are
            // state-backed, reading them here makes this block recompose when they change.
            val canScrollBackward =
                (!listState.isScrollInProgress) && listState.canScrollBackward
            // changedInstance compares scope by identity, while changed compares listState by
            // equality. Both run on every pass so their slots stay in order, and the action is
            // rebuilt when either one differs.
            val invalidateScope = composer.changedInstance(scope)
            val invalidateList = composer.changed(listState)
            var scrollAction = composer.rememberedValue()
            if (invalidateScope or invalidateList || scrollAction == Composer.Empty) {
                scrollAction = ScrollToTopAction(scope, listState)
                composer.updateRememberedValue(scrollAction)
            }
            GoTop(canScrollBackward, goTopModifier, scrollAction as () -> Unit, composer, 0, 0)
            composer.endNode()
            composer.endNode()
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted nodes and their values in place.
            composer.skipToGroupEnd()
        }
    }
}
