/*
 * Draws the header cell of a lazy grid: a column holding a 48 dp full-width row with the section
 * title and, while isEditVisible is true, an outline edit button wired to onEditClick, followed by
 * a 4 dp spacer. The cell sits in a movable group keyed by a fixed string, so its slots follow
 * that key rather than their position. Because isEditVisible.value is read during composition,
 * toggling it recomposes this cell and adds or removes the button. Nodes are opened and closed in
 * strict nesting: the row opens and closes inside the column, then the spacer joins the column.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnOutlineBgRoundSmall05

/**
 * Invoked with the grid item scope; the scope itself is not used in the body.
 */
class FavoriteColorsTitleItem(
    private val onEditClick: () -> Unit,
    private val isEditVisible: State<Boolean>,
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyGridItemScope, composer: Composer, changed: Int) {
        val onEditClick = onEditClick
        val isEditVisible = isEditVisible
        // The masked flags equal 16 only when the call is marked unchanged and not forced; then
        // the body may be skipped.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1418209885,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.MyColorContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeUploadColorSelectionMyColorContent.kt:93)"
                )
            }
            // A movable group keyed by the string lets the composer match this cell's state to the
            // key even if its position among siblings changes.
            composer.startMovableGroup(1395068164, "favorite_colors_title")
            // Outer column: title row followed by a small spacer
            val columnModifier: Modifier = androidx.compose.ui.Modifier
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            val columnFactory = ComposeUiNode.Constructor
            // The column node is created on first insertion and reused afterwards; the updater
            // writes only values that differ.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<ComposeUiNode>(composer)
            columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            columnUpdater.set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            columnUpdater.set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            columnUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            columnUpdater.set(columnMaterialized, ComposeUiNode.SetModifier)
            // Title row with the optional edit button
            val rowModifier = Modifier.fillMaxWidth().height(48.dp)
            // SpaceBetween puts the title at the start and the edit button at the end, both
            // centered vertically in the 48 dp row.
            val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
            val rowFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater<ComposeUiNode>(composer)
            rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            rowUpdater.set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            rowUpdater.set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            rowUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
            ColorSectionTitle("즐겨찾는 색상", composer, 6)
            // Each branch opens a replace group with its own key, so showing or hiding the button
            // does not shift the slots after it.
            if (isEditVisible.value) {
                composer.startReplaceGroup(-1463886211)
                // Only the label and onEditClick are given; the remaining positional arguments are
                // passed as null, false or 0.
                btnOutlineBgRoundSmall05(
                    "편집",
                    onEditClick,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    0,
                    0,
                    null,
                    composer,
                    6,
                    0,
                    4092
                )
                composer.endReplaceGroup()
            } else {
                // An empty group keeps the hidden case's group structure matching the shown case.
                composer.startReplaceGroup(-1463656532)
                composer.endReplaceGroup()
            }
            // Closes the row, so the spacer that follows is placed in the outer column under the
            // row.
            composer.endNode()
            Spacer(
                Modifier.height(4.dp),
                composer,
                6
            )
            // Closes the column; the movable group is closed only after both nodes are finished.
            composer.endNode()
            composer.endMovableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
