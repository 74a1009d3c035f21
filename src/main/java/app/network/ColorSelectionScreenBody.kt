/*
 * Draws the color selection screen body as a composable lambda: a full-size column with a search
 * bar on top, a tab pager below it, and, only while selectedCount is above zero, a row of
 * selection actions. The constructor captures every callback and state that invoke needs. Click
 * handlers for the pager and the actions are wrapped in objects held in remembered slots and
 * rebuilt only when their inputs change, so recompositions reuse the same instances. Because
 * selectedCount.value is read during composition, a change to the count recomposes this lambda and
 * adds or drops the actions.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.navigation.TabPagerLayout
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

/**
 * Implements (Composer, Int) -> Unit so an instance can be passed where a composable lambda is
 * expected; the Int carries the change flags for this call.
 */
class ColorSelectionScreenBody(
    private val onSearchClick: () -> Unit,
    private val onSearchSubmit: () -> Unit,
    private val tabs: List<*>,
    private val pagerState: PagerState,
    private val onTabSelected: (Int) -> Unit,
    private val scope: SheetScope,
    private val state: MultiBottomSheetState,
    private val onColorPageAction: () -> Unit,
    private val viewModel: DomeUploadColorSelectionViewModel,
    private val isMyColorPage: Boolean,
    private val selectedColors: MutableState<*>,
    private val selectedCount: State<Int>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val onSearchClick = onSearchClick
        val onSearchSubmit = onSearchSubmit
        val tabs = tabs
        val pagerState = pagerState
        val onTabSelected = onTabSelected
        val scope = scope
        val state = state
        val onColorPageAction = onColorPageAction
        val viewModel = viewModel
        val isMyColorPage = isMyColorPage
        val selectedColors = selectedColors
        val selectedCount = selectedCount
        // changed and 3 equals 2 only when the low flags mark the call as unchanged; then
        // shouldExecute may let the composer skip, and control goes to skipToGroupEnd instead of
        // rebuilding the column.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Trace events are emitted only while a trace is running, so normal compositions pay
            // nothing for them.
            if (isTraceInProgress()) {
                traceEventStart(
                    121613929,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.ColorSelectionScreen.<anonymous> (DomeUploadColorSelectionContent.kt:158)"
                )
            }
            // Column holding the search bar, the tab pager and the selection actions
            val modifier = androidx.compose.ui.Modifier.fillMaxSize()
            val measurePolicy = columnMeasurePolicy(Arrangement.SpaceBetween, Alignment.Start, composer, 6)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // On first insertion a new layout node is created from the factory; on recomposition
            // the existing node is reused and only the updater writes below touch it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // set writes the key hash when the node is new and updates it on every change, so a
            // reused node takes the current key.
            updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            // reconcile runs its block on every pass, including for a reused node, unlike set,
            // which only writes when the value differs.
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(materialized, ComposeUiNode.SetModifier)
            // The column scope is needed for Modifier.weight, which exists only inside
            // ColumnScope.
            val columnScope: ColumnScope = ColumnScopeInstance
            ColorSelectionSearchBar(
                onSearchClick,
                onSearchSubmit,
                Modifier.fillMaxWidth(),
                composer,
                384,
                0
            )
            // weight(1f) gives the pager the height left over after the search bar and, when
            // shown, the actions.
            val pagerModifier = with(columnScope) { Modifier.weight(1f) }
            // The changed and rememberedValue calls read composer slots in a fixed order, so their
            // sequence must stay the same on every composition; the handler is rebuilt only when
            // onTabSelected differs from the stored one or the slot is still Composer.Empty.
            val tabSelectedChanged = composer.changed(onTabSelected)
            var pageChanged = composer.rememberedValue()
            if (tabSelectedChanged || pageChanged === Composer.Empty) {
                pageChanged = TabSelectedHandler(onTabSelected)
                composer.updateRememberedValue(pageChanged)
            }
            TabPagerLayout(
                tabs,
                pagerModifier,
                pagerState,
                false,
                pageChanged as (Int) -> Unit,
                rememberComposableLambda(
                    462794449,
                    true,
                    ColorPageContent(onColorPageAction, viewModel, isMyColorPage, selectedColors),
                    composer,
                    54
                ),
                composer,
                196614,
                8
            )
            // Each branch opens its own replace group with a distinct key, so moving the count
            // between zero and a positive value swaps the actions in or out without shifting the
            // slots that follow.
            if (selectedCount.value > 0) {
                composer.startReplaceGroup(1275698986)
                // Two handlers are remembered, each keyed on scope and state; the changed calls
                // are repeated because each one checks and records its own slot.
                val scopeChanged = composer.changedInstance(scope)
                val stateChanged = composer.changed(state)
                var checkClick = composer.rememberedValue()
                if (scopeChanged or stateChanged || checkClick === Composer.Empty) {
                    checkClick = CheckColorSelectionEffect(scope, state)
                    composer.updateRememberedValue(checkClick)
                }
                val onCheckClick = checkClick as () -> Unit
                val scopeChanged1 = composer.changedInstance(scope)
                val stateChanged1 = composer.changed(state)
                var openOverflow = composer.rememberedValue()
                if (scopeChanged1 or stateChanged1 || openOverflow === Composer.Empty) {
                    openOverflow = MultiBottomSheetOpenAction(scope, state)
                    composer.updateRememberedValue(openOverflow)
                }
                // Only the two handlers are passed; the third argument is null.
                ColorSelectionActions(
                    onCheckClick,
                    openOverflow as () -> Unit,
                    null,
                    composer,
                    0,
                    4
                )
                composer.endReplaceGroup()
            } else {
                // The empty branch still opens and closes a group so both branches leave a
                // matching group structure.
                composer.startReplaceGroup(1276276547)
                composer.endReplaceGroup()
            }
            // Closes the column node opened by startReusableNode above.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
