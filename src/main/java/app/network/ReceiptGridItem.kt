/*
 * Renders one cell of a lazy grid by checking the row's type and emitting Compose content directly
 * through the Composer it is handed. Image rows become a ReceiptItem tile whose click lambda is
 * kept in the composer's remembered slot. Date rows build a Column holding a Row with the
 * formatted date, and TypedLabel rows show a fixed notice. Every branch runs inside one outer
 * replace group with trace events around it, and each exit path must end both before returning.
 * The click callback given to the constructor is shared by every image tile this instance draws.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Grid cell content of the credit receipts list: an image tile, a date header row
 * or the empty-state notice. Returns false for any other row type.
 */
class ReceiptGridItem(private var onItemClick: (ListViewType) -> Unit) :
    Function5<LazyGridItemScope, Int, ListViewType, Composer, Int, Any> {
    /**
     * Called by the grid for each cell with the composer and the caller's change flags.
     */
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        item: ListViewType,
        composer: Composer,
        flags: Int
    ): Any {
        // The outer group opens before the trace starts and closes after it ends, on both the
        // normal path and the early-return path.
        composer.startReplaceGroup(-2123800278)
        if (isTraceInProgress()) {
            traceEventStart(
                -2123800278,
                flags,
                -1,
                "net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsScreen.<anonymous>.<anonymous> (SomeCreditReceiptsScreen.kt:79)"
            )
        }
        // Each branch opens its own replace group with a distinct key, so when a cell switches row
        // type its old slots are replaced rather than matched against the new content.
        when (item) {
            is ImageRow -> {
                composer.startReplaceGroup(-970746095)
                // An ImageRow with no entries yields an empty URL and isSingle false, so the tile
                // shows the badge over an empty image; two or more entries also give false.
                val items = item.items.firstOrNull() ?: ""
                val isSingle = item.items.size == 1
                // Compares the callback with the one recorded on the previous pass.
                val changed = composer.changed(onItemClick)
                // The item counts as changed if the caller says so, or if the caller is unsure and the composer sees a new value
                val itemChanged =
                    ((flags and 0x380) xor 0x180) > 256 && composer.changed(item) || (flags and 0x180) == 256
                // With flags 0 the first test gives 384 > 256, so the composer compares the item
                // itself; with flags 0x100 it gives 128, and the second test, 256 == 256, marks
                // the item changed without a comparison.
                var rememberedValue = composer.rememberedValue()
                // A new lambda is built only when the callback or the row changed, or when nothing
                // is stored yet; otherwise the tile gets the same instance back and does not see a
                // new click handler.
                if ((itemChanged or changed) || rememberedValue === Composer.Empty) {
                    val onClick = ItemSelectLambda(
                        onItemClick,
                        item
                    )
                    composer.updateRememberedValue(onClick)
                    rememberedValue = onClick
                }
                // The first URL goes in as imageUrl, and isSingle goes in as shouldStopRetrying,
                // which the tile uses to hide its badge.
                ReceiptItem(
                    items,
                    isSingle,
                    rememberedValue as () -> Unit,
                    composer,
                    0,
                    0
                )
                composer.endReplaceGroup()
            }

            is DateRow -> {
                composer.startReplaceGroup(-970415914)
                // A plain Column is emitted by hand in a fixed order: measure policy, then the
                // node, then its properties, then its children.
                val columnModifier: Modifier = Modifier
                val columnPolicy = columnMeasurePolicy(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0
                )
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(columnModifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On the first composition a new layout node is created; on later passes the node
                // already in this slot is reused.
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                // Each set on this updater writes its value only when the node is new or the value
                // differs from the one last written.
                val columnUpdater = Updater<ComposeUiNode>(composer)
                columnUpdater.set(
                    columnPolicy,
                    ComposeUiNode.SetMeasurePolicy
                )
                columnUpdater.set(
                    currentCompositionLocalMap,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                // The key hash is written when the node is created and whenever it differs.
                columnUpdater.set(
                    hashCode,
                    ComposeUiNode.SetCompositeKeyHash
                )
                // Unlike set, reconcile runs its block on every pass, not only when a value
                // changes.
                columnUpdater.reconcile(
                    ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                )
                columnUpdater.set(
                    materializedModifier,
                    ComposeUiNode.SetModifier
                )
                // The Column's children follow: 8dp of space above, then the date row.
                VerticalSpacer(8.dp, null, composer, 6, 2)
                // The row spans the cell width at a fixed 32dp height and centers its content
                // vertically.
                val rowModifier = Modifier.fillMaxWidth().height(32.dp)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = rowMeasurePolicy(
                    Arrangement.Start,
                    centerVertically,
                    composer,
                    48
                )
                val key = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val materializedRowModifier = composer.materializeModifier(rowModifier)
                val rowConstructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(rowConstructor) else composer.useNode()
                val rowUpdater = Updater<ComposeUiNode>(composer)
                rowUpdater.set(
                    rowPolicy,
                    ComposeUiNode.SetMeasurePolicy
                )
                rowUpdater.set(
                    currentCompositionLocalMap2,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                rowUpdater.set(
                    key,
                    ComposeUiNode.SetCompositeKeyHash
                )
                rowUpdater.reconcile(
                    ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                )
                rowUpdater.set(
                    materializedRowModifier,
                    ComposeUiNode.SetModifier
                )
                // The row's date is formatted with the pattern yyyy.MM.dd; DateRow defaults the
                // value to 0L.
                DravonixText(
                    formatDate(item.date, "yyyy.MM.dd", null, null, 6),
                    DravonixFont.b2sb14(composer, DravonixFont.`$stable`),
                    null,
                    DravonixColor.g70,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    116
                )
                // This closes the Row, so the 4dp spacer after it becomes a child of the Column,
                // which the second endNode closes. Each endNode must pair with a
                // startReusableNode, or the node tree falls out of step.
                composer.endNode()
                VerticalSpacer(4.dp, null, composer, 6, 2)
                composer.endNode()
                composer.endReplaceGroup()
            }

            is TypedLabel -> {
                composer.startReplaceGroup(-969609201)
                // The notice is shifted 72dp down from its layout position.
                val modifier = Modifier.offset(y = 72.dp)
                // Shows fixed notice text in the NOTICE state for TypedLabel rows.
                ErrorCase(
                    "\ub4f1\ub85d\ub41c \uc7a5\ub07c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.",
                    ErrorCaseState.NOTICE,
                    modifier,
                    composer,
                    438,
                    0
                )
                composer.endReplaceGroup()
            }

            else -> {
                // Other row types emit nothing but still open and close a group of their own.
                composer.startReplaceGroup(-969370253)
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
                composer.endReplaceGroup()
                // This early return skips the shared ending below, so it ends the trace and the
                // outer group itself to keep the groups balanced.
                return false
            }
        }
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceGroup()
        return true
    }
}
