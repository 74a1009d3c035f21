/*
 * Draws a Box screen holding an InfiniteList of filter.items, whose rows come from
 * DetailCutItemContent, and a bottom bar over the list with a divider and an apply button. The bar
 * is shown only if no item is an EmptyListItem. The object is invoked as a composable body with a
 * Composer and a changed-flags Int, and it either runs the body or skips to the group end. Each
 * layout node is emitted in the same sequence: start a reusable node, create it or reuse it, set
 * its measure policy, composition locals, key hash and modifier, compose its children, then close
 * it with endNode in reverse order of opening.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/**
 * Holds the filter and callbacks for the screen. onLoadMore and onRetry go to InfiniteList,
 * onApply goes to the button, and the rest go to DetailCutItemContent for every list row.
 */
class DetailCutHomeScreen(
    private val filter: EnrollmentFilter,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit,
    private val onTabSelected: (Int) -> Unit,
    private val onTopAction: () -> Unit,
    private val onRecordChanged: (Long, String?) -> Unit,
    private val onItemClick: (ListItem) -> Unit,
    private val onItemToggle: (ListItem) -> Unit,
    private val onItemEdit: (ListItem) -> Unit,
    private val onApply: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        val filter = filter
        val onLoadMore = onLoadMore
        val onRetry = onRetry
        val onTabSelected = onTabSelected
        val onTopAction = onTopAction
        val onRecordChanged = onRecordChanged
        val onItemClick = onItemClick
        val onItemToggle = onItemToggle
        val onItemEdit = onItemEdit
        val onApply = onApply
        // (p2 and 3) != 2 is passed as whether parameters changed. When it is false and the
        // composer allows skipping, control goes to skipToGroupEnd below and the UI composed
        // earlier stays.
        if (p1!!.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            // A trace event is started only while a trace is recording, and traceEventEnd at the
            // end is guarded the same way.
            if (isTraceInProgress()) {
                traceEventStart(
                    1503740233,
                    p2,
                    -1,
                    "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeScreen.<anonymous> (DomeDetailCutHomeScreen.kt:78)",
                )
            }
            // The outer Box uses a plain Modifier and top-start alignment, so its children stack
            // from the top-left unless they align themselves, as the bottom bar does.
            val density = Modifier
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            val compositeKeyHash = getCurrentCompositeKeyHashCode(p1, 0).hashCode()
            val localMap = p1.currentCompositionLocalMap
            val materialized = p1.materializeModifier(density)
            val constructor = ComposeUiNode.Companion.Constructor
            // invalidApplier fails the composition if the current applier is not an Applier,
            // before any node is started.
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            // On first insertion a new node is built from Constructor. Otherwise the existing node
            // is reused and only the setters below update it.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(constructor)
            } else {
                p1.useNode()
            }
            // Updater set-impl applies a value to the node only while inserting or when it differs
            // from the stored value.
            val nodeComposer = Updater.constructor_impl(p1)
            Updater.`set-impl`(
                nodeComposer,
                measurePolicy,
                ComposeUiNode.Companion.SetMeasurePolicy,
            )
            Updater.`set-impl`(
                nodeComposer,
                localMap,
                ComposeUiNode.Companion.SetResolvedCompositionLocals,
            )
            Updater.`set-impl`(
                nodeComposer,
                compositeKeyHash,
                ComposeUiNode.Companion.SetCompositeKeyHash,
            )
            // reconcile-impl runs its block on every pass, not only when a value changed.
            Updater.`reconcile-impl`(
                nodeComposer,
                ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion,
            )
            Updater.`set-impl`(
                nodeComposer,
                materialized,
                ComposeUiNode.Companion.SetModifier,
            )
            val boxScopeInstance = BoxScopeInstance
            // The 80 dp of bottom content padding leaves the end of the list room under the bottom
            // bar, which sits in the same Box over the list. Rows are drawn by
            // DetailCutItemContent with this same filter and these callbacks.
            InfiniteList(
                filter.items,
                onLoadMore,
                null,
                null,
                PaddingValues(0.dp, 0.dp, 0.dp, 80.dp),
                onRetry,
                0,
                null,
                DetailCutItemContent(
                    filter,
                    onTabSelected,
                    onTopAction,
                    onRecordChanged,
                    onItemClick,
                    onItemToggle,
                    onItemEdit,
                ),
                p1,
                24576,
                204,
            )
            val filter4 = filter.items
            // Any EmptyListItem hides the bottom bar. Each branch opens its own replace group, so
            // the bar's slots are replaced rather than matched against the empty branch when the
            // branch flips.
            if (filter4.any { it is EmptyListItem }) {
                p1.startReplaceGroup(-2040709805)
                p1.endReplaceGroup()
            } else {
                p1.startReplaceGroup(-2041729426)
                val density2 = Modifier
                // NoOpActionD3 is created only while the slot is still Empty, on the first
                // composition of this branch. The same instance is reused after that, so the
                // clickable modifier gets an unchanged action.
                var rememberedValue = p1.rememberedValue()
                val result: Any?
                if (rememberedValue === Composer.Companion.Empty) {
                    val noOpActionD3 = NoOpActionD3()
                    p1.updateRememberedValue(noOpActionD3)
                    result = noOpActionD3
                } else {
                    result = rememberedValue
                }
                // with(boxScopeInstance) makes align available, which pins the column to the
                // bottom centre of the outer Box.
                val align = with(boxScopeInstance) {
                    density2.clickable(false, null, null, null, result as () -> Unit)
                        .align(Alignment.Companion.BottomCenter)
                }
                // The bar is a top-to-bottom Column: a 1 dp divider, then a full-width box with a
                // primary04 background that holds the button.
                val measurePolicy2 = columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, p1, 0)
                val compositeKeyHash2 = getCurrentCompositeKeyHashCode(p1, 0).hashCode()
                val localMap2 = p1.currentCompositionLocalMap
                val materialized2 = p1.materializeModifier(align)
                val constructor2 = ComposeUiNode.Companion.Constructor
                if (p1.applier !is Applier<*>) {
                    invalidApplier()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(constructor2)
                } else {
                    p1.useNode()
                }
                val nodeComposer2 = Updater.constructor_impl(p1)
                Updater.`set-impl`(
                    nodeComposer2,
                    measurePolicy2,
                    ComposeUiNode.Companion.SetMeasurePolicy,
                )
                Updater.`set-impl`(
                    nodeComposer2,
                    localMap2,
                    ComposeUiNode.Companion.SetResolvedCompositionLocals,
                )
                Updater.`set-impl`(
                    nodeComposer2,
                    compositeKeyHash2,
                    ComposeUiNode.Companion.SetCompositeKeyHash,
                )
                Updater.`reconcile-impl`(
                    nodeComposer2,
                    ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion,
                )
                Updater.`set-impl`(
                    nodeComposer2,
                    materialized2,
                    ComposeUiNode.Companion.SetModifier,
                )
                val columnScopeInstance = ColumnScopeInstance
                HorizontalDivider(
                    DravonixColor.g30_0d7_KjU,
                    null,
                    Dp(1.0f),
                    0,
                    p1,
                    384,
                    10,
                )
                val density3 = Modifier.fillMaxWidth().background(DravonixColor.primary04_0d7_KjU)
                val measurePolicy3 = maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                val compositeKeyHash3 = getCurrentCompositeKeyHashCode(p1, 0).hashCode()
                val localMap3 = p1.currentCompositionLocalMap
                val materialized3 = p1.materializeModifier(density3)
                val constructor3 = ComposeUiNode.Companion.Constructor
                if (p1.applier !is Applier<*>) {
                    invalidApplier()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(constructor3)
                } else {
                    p1.useNode()
                }
                val nodeComposer3 = Updater.constructor_impl(p1)
                Updater.`set-impl`(
                    nodeComposer3,
                    measurePolicy3,
                    ComposeUiNode.Companion.SetMeasurePolicy,
                )
                Updater.`set-impl`(
                    nodeComposer3,
                    localMap3,
                    ComposeUiNode.Companion.SetResolvedCompositionLocals,
                )
                Updater.`set-impl`(
                    nodeComposer3,
                    compositeKeyHash3,
                    ComposeUiNode.Companion.SetCompositeKeyHash,
                )
                Updater.`reconcile-impl`(
                    nodeComposer3,
                    ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion,
                )
                Updater.`set-impl`(
                    nodeComposer3,
                    materialized3,
                    ComposeUiNode.Companion.SetModifier,
                )
                val boxScopeInstance2 = BoxScopeInstance
                val density4 = Modifier
                    .padding(Dp(8.0f))
                    .fillMaxWidth()
                // The label comes from the common_apply string resource, and pressing the button
                // calls onApply directly.
                val string = stringResource(ResourceIds3.StringIds.common_apply, p1, 0)
                // All three tests must pass. In this branch no item is an EmptyListItem, so the
                // last test fails only for an empty list. Example: selectedCount 2, allSelectable
                // true and an empty items list give a disabled button, while the same values with
                // one record give an enabled one.
                val enabled = filter.selectedCount > 0 && filter.allSelectable && filter4.any { it !is EmptyListItem }
                btnFilledLarge01(
                    string,
                    onApply,
                    density4,
                    null,
                    null,
                    enabled,
                    false,
                    false,
                    null,
                    0,
                    0,
                    null,
                    p1,
                    384,
                    0,
                    4056,
                )
                // Closes the tinted box and then the column, the reverse of their opening. The
                // replace group is closed after both.
                p1.endNode()
                p1.endNode()
                p1.endReplaceGroup()
            }
            // Closes the outer Box in both branches. It must come after the list and the optional
            // bar so both remain its children.
            p1.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // Reached only when the body is skipped. The composer keeps this group's earlier output.
        p1!!.skipToGroupEnd()
    }
}
