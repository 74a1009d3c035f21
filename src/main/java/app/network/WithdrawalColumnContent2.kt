/*
 * Lays out a full-size vertical column inside the composition: a scrolling withdrawal list that
 * fills the free height, with a bottom button below it. The items and the click handler go
 * straight to WithdrawalList. The button's click is a DismissSheetAction built from scope and
 * sheetState and kept in the composer's remembered slot. The node's properties are written after
 * startReusableNode and before the children. The children are emitted before endNode so they
 * attach to this column.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class WithdrawalColumnContent(
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val isEnabled: Boolean,
    private val scope: SheetScope,
    private val sheetState: MultiBottomSheetState
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; the second argument passes the force bit.
        if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    984470307,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.withdrawal.presentation.common.WithdrawalScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawalScreen.kt:100)"
                )
            }
            // Full-size column layout node holding the list and the bottom button
            val modifier = Modifier.fillMaxSize()
            // Top arrangement and Start alignment stack the children downward from the top edge
            // and line them up at the start edge.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a fresh node is built from factory; on recomposition the
            // existing node is reused and the updater writes only the values that changed.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // set writes the key hash when the node is new and updates it on change, so a reused
            // node takes the current key.
            updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(materialized, ComposeUiNode.SetModifier)
            // weight(1f) gives the list all the height left over once the button is measured, and
            // verticalScroll lets it scroll past that; rememberScrollState keeps the position
            // across recompositions, starting at 0.
            WithdrawalList(
                items,
                onItemClick,
                with(ColumnScopeInstance) { Modifier.weight(1f) }
                    .verticalScroll(rememberScrollState(0, composer, 0, 1)),
                composer,
                0,
                0
            )
            // The withdrawal action is remembered and recreated only when the scope or sheet state changes
            val scopeChanged = composer.changedInstance(scope)
            val sheetStateChanged = composer.changed(sheetState)
            var onWithdrawalClick = composer.rememberedValue()
            // The non-short-circuit or evaluates both checks, so each records its new value in the
            // slot table; Composer.Empty means nothing has been stored yet, as on first
            // composition.
            if (scopeChanged or sheetStateChanged || onWithdrawalClick === Composer.Empty) {
                onWithdrawalClick = DismissSheetAction(scope, sheetState)
                composer.updateRememberedValue(onWithdrawalClick)
            }
            @Suppress("UNCHECKED_CAST")
            WithdrawalBottomButton(
                isEnabled,
                onWithdrawalClick as () -> Unit,
                composer,
                0
            )
            // Closing the node here keeps the list and the button as children of this column.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the column and its children from the last composition stay as they
            // were.
            composer.skipToGroupEnd()
        }
    }

}
