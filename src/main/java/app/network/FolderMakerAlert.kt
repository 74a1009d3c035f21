/*
 * Draws the body of a folder-creation alert as a composable function object. It shows a rounded
 * card with a title, a name input with a length counter, a shared-folder row with a switch, and
 * cancel and confirm buttons. Every shown value and callback comes in through the constructor, so
 * the alert keeps no state. The caller owns the text, the folder type and the button flags, and
 * must pass new values in to change what appears. invoke builds one outer column holding a row
 * with a nested column and a second row. It opens each node with startReusableNode and closes it
 * with endNode in nesting order, and it only forwards edits, focus loss, switch toggles and taps
 * to the matching callbacks.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import net.dravonix.designsystem.component.ButtonMediumKt
import net.dravonix.designsystem.component.SpacerKt
import net.dravonix.designsystem.component.SwitchKt
import net.dravonix.designsystem.component.TextInputKt
import net.dravonix.designsystem.component.TextKt
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

/**
 * Takes the Composer and a change mask, so an instance can stand where a composable lambda body is
 * expected; each constructor value is read when the body runs.
 */
class FolderMakerAlert(
    private val onFocusLost: Function0<Unit>,
    private val enabled: Boolean,
    private val text: String,
    private val onValueChange: Function1<String, Unit>,
    private val maxLength: Int,
    private val folderType: FolderType,
    private val onSwitchChanged: Function1<Boolean, Unit>,
    private val onCancel: Function0<Unit>,
    private val onConfirm: Function0<Unit>,
    private val confirmEnabled: Boolean,
    private val confirmLoading: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * Emits the whole alert into the current composition; changed carries the caller's change
     * flags that decide whether the body may be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the body unless the composer reports that it can be skipped; in that case the else
        // branch calls skipToGroupEnd and the nodes from the last run stay as they were.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing is paired: traceEventStart here and traceEventEnd after the last endNode,
            // both only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1053392030,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.component.FolderMakerAlertCompose.<anonymous> (FolderMakerAlertCompose.kt:56)"
                )
            }

            // Modifier order matters. The first padding lies outside the background and gives a
            // 40dp margin on each side. The second padding lies inside the rounded card, so
            // content starts 20dp from its left edge and 24dp below its top. focusCleanerOnTab is
            // applied last, to the whole padded area.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.0f.dp)
                .background(
                    color = DravonixColor.primary04,
                    shape = RoundedCornerShape(10.0f.dp),
                )
                .padding(
                    start = 20.0f.dp,
                    top = 24.0f.dp,
                    end = 20.0f.dp,
                    bottom = 20.0f.dp
                )
                .focusCleanerOnTab()

            // Outer column node holding the whole alert content
            val columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The measure policy, key hash, locals and modifier are gathered before the node opens
            // and then written into it by the Updater; every row and column below repeats this
            // gather, open and set sequence.
            val columnCompositeHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifiers = ComposedModifierKt.materializeModifier(composer, modifier)

            // Stops with an error before any node is opened when the composer's applier is not an
            // Applier.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Opens the outer column node; it stays open until the final endNode, and everything
            // emitted in between becomes its child.
            composer.startReusableNode()
            // On first composition a new UI node is created; on recomposition the node already at
            // this position is reused, and the Updater reapplies only what changed.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }

            val updater = Updater.constructor_impl(composer)
            // set writes a property only when the node is new or the value differs from the one
            // stored last time, so unchanged policies and locals cost nothing on recomposition.
            Updater.set_impl_2(updater, columnMeasure, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(updater, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // set applies on node creation and whenever the composite key hash differs, so a
            // reused node takes the current key.
            Updater.set_impl_2(updater, columnCompositeHash, ComposeUiNode.SetCompositeKeyHash)
            // Unlike set, reconcile runs its block on every pass, here the deactivated-node
            // assertion, whether or not any value changed.
            Updater.reconcile_impl(updater, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            // The chain materialized above becomes the column's modifier and is compared with the
            // previous chain on recomposition.
            Updater.set_impl_2(updater, columnModifiers, ComposeUiNode.SetModifier)

            val columnScope = ColumnScopeInstance

            // Title spans the card's full width in g100 with the Sh2sb18 style; its text comes
            // from a string resource, so it follows the device locale.
            TextKt.DravonixText_gEtkOrQ(
                StringResources_androidKt.stringResource(
                    StringIds.loc_zzim_8,
                    composer,
                    0
                ),
                DravonixFont.getSh2sb18(
                    composer,
                    DravonixFont.`$stable`
                ),
                Modifier.fillMaxWidth(),
                DravonixColor.g100,
                0,
                0,
                null,
                composer,
                384,
                112
            )

            // Fixed 14dp gap between the title and the name input.
            SpacerKt.VerticalSpacer__orJrPs(
                14.0f.dp,
                null,
                composer,
                6,
                2
            )

            // onFocusLost fires through this modifier when focus leaves the input, not on each
            // keystroke.
            val textModifier = Modifier.onFocusedOut(onFocusLost)
            val placeholderText = StringResources_androidKt.stringResource(
                StringIds.loc_text_2980,
                composer,
                0
            )
            val counterText = StringResources_androidKt.stringResource(
                StringIds.loc_text_227,
                composer,
                0
            )
            // enabled true selects ENABLED and false selects ERROR, so the input has exactly these
            // two states.
            val textFieldState = if (enabled) {
                DravonixTextFieldState.ENABLED
            } else {
                DravonixTextFieldState.ERROR
            }
            // TextInput calls this with each edited string; the field only shows the edit once the
            // caller passes it back in as text.
            val onValueChange = this.onValueChange
            // rememberComposableLambda keeps one lambda instance across recompositions and puts in
            // a new FolderNameLengthCounter each time, so the suffix always sees the current text
            // and maxLength.
            val suffix = ComposableLambdaKt.rememberComposableLambda(
                1720779757,
                true,
                FolderNameLengthCounter(text, maxLength),
                composer,
                54
            )

            // Arguments are positional; only text, onValueChange, the focus modifier, the
            // placeholder, the counter text, !enabled, the state, maxLength and the suffix carry
            // values from this alert.
            TextInputKt.TextInput(
                text,
                onValueChange,
                textModifier,
                null,
                placeholderText,
                null,
                false,
                counterText,
                !enabled,
                textFieldState,
                maxLength,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                suffix,
                composer,
                0,
                0,
                48,
                2095208
            )
            // 12dp gap before the shared-folder row.
            SpacerKt.VerticalSpacer__orJrPs(
                12.0f.dp,
                null,
                composer,
                6,
                2
            )

            // Row with the shared-folder description and its switch
            val rowMeasure = RowKt.rowMeasurePolicy(
                Arrangement.spacedBy(12.0f.dp),
                Alignment.CenterVertically,
                composer,
                54
            )
            // The same gather-then-open sequence builds the shared-folder row: 12dp between its
            // children, centred vertically, on a g05 panel with 6dp corners, 16dp side padding and
            // 12dp top and bottom padding.
            val rowCompositeHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifiers = ComposedModifierKt.materializeModifier(
                composer, Modifier
                    .fillMaxWidth()
                    .background(
                        DravonixColor.g05,
                        RoundedCornerShape(6.0f.dp),
                    )
                    .padding(horizontal = 16.0f.dp, vertical = 12.0f.dp)
            )

            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // The row opens inside the still-open outer column, so it becomes the column's next
            // child after the spacer.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }

            val rowUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(rowUpdater, rowMeasure, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(rowUpdater, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.set_impl_2(rowUpdater, rowCompositeHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(rowUpdater, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl_2(rowUpdater, rowModifiers, ComposeUiNode.SetModifier)

            val titleScope = RowScopeInstance
            // onTitleLost is a weight of 1 for the text column, so it takes the row width left
            // after the switch and the 12dp gap and keeps the switch at the row's end; for
            // example, 300dp of inner width and a 40dp switch leave 248dp for the texts.
            val onTitleLost = RowScope.`weight$default`(titleScope, Modifier, 1.0f, false, 2, null)

            val titleColumnMeasure = ColumnKt.columnMeasurePolicy(
                Arrangement.spacedBy(2.0f.dp),
                Alignment.Start,
                composer,
                6
            )
            val titleColumnCompositeHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val titleColumnLocals = composer.currentCompositionLocalMap
            val titleColumnModifiers = ComposedModifierKt.materializeModifier(composer, onTitleLost)

            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // This column is a child of the row and closes at the first endNode after the two
            // texts.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }

            val titleColumnUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(
                titleColumnUpdater,
                titleColumnMeasure,
                ComposeUiNode.SetMeasurePolicy
            )
            Updater.set_impl_2(
                titleColumnUpdater,
                titleColumnLocals,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            Updater.set_impl_2(
                titleColumnUpdater,
                titleColumnCompositeHash,
                ComposeUiNode.SetCompositeKeyHash
            )
            Updater.reconcile_impl(
                titleColumnUpdater,
                ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            )
            Updater.set_impl_2(
                titleColumnUpdater,
                titleColumnModifiers,
                ComposeUiNode.SetModifier
            )

            // Heading line of the row, in the B2sb14 style.
            TextKt.DravonixText_gEtkOrQ(
                StringResources_androidKt.stringResource(
                    StringIds.loc_zzim_9,
                    composer,
                    0
                ),
                DravonixFont.getB2sb14(
                    composer,
                    DravonixFont.`$stable`
                ),
                null,
                DravonixColor.g100,
                0,
                0,
                null,
                composer,
                0,
                116
            )
            // Smaller line under the heading, in the B4r12 style and the same g100 colour.
            TextKt.DravonixText_gEtkOrQ(
                StringResources_androidKt.stringResource(
                    StringIds.loc_zzim_10,
                    composer,
                    0
                ),
                DravonixFont.getB4r12(
                    composer,
                    DravonixFont.`$stable`
                ),
                null,
                DravonixColor.g100,
                0,
                0,
                null,
                composer,
                0,
                116
            )
            // Closes only the text column; the row stays open, so the switch is added as its
            // second child.
            composer.endNode()

            // The checked value is derived from folderType on each pass: SHARED gives true and
            // NONE gives false.
            val switchIsChecked = folderType == FolderType.SHARED
            val switchOnCheckedChange = onSwitchChanged

            // A toggle calls onSwitchChanged with the new value; the switch only changes when the
            // caller recomposes with a different folderType.
            SwitchKt.SwitchSmall(
                switchIsChecked,
                switchOnCheckedChange,
                null,
                false,
                null,
                composer,
                0,
                28
            )
            // Closes the shared-folder row and returns to the outer column for the spacer and the
            // buttons.
            composer.endNode()
            // 24dp gap before the button row.
            SpacerKt.VerticalSpacer__orJrPs(
                24.0f.dp,
                null,
                composer,
                6,
                2
            )
            // 8dp between the cancel and confirm buttons.
            val buttonHorizontal = Arrangement.spacedBy(8.0f.dp)

            // Row with the cancel and confirm buttons
            val buttonRowMeasure = RowKt.rowMeasurePolicy(buttonHorizontal, Alignment.Top, composer, 6)
            val buttonRowCompositeHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val buttonRowLocals = composer.currentCompositionLocalMap
            // This row gets a bare Modifier, so it adds no background or padding of its own.
            val buttonRowModifiers = ComposedModifierKt.materializeModifier(composer, Modifier)

            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // The button row opens as the last child of the outer column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }

            val buttonRowUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(buttonRowUpdater, buttonRowMeasure, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(
                buttonRowUpdater,
                buttonRowLocals,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            Updater.set_impl_2(
                buttonRowUpdater,
                buttonRowCompositeHash,
                ComposeUiNode.SetCompositeKeyHash
            )
            Updater.reconcile_impl(
                buttonRowUpdater,
                ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            )
            Updater.set_impl_2(buttonRowUpdater, buttonRowModifiers, ComposeUiNode.SetModifier)

            val buttonRowScope = RowScopeInstance
            // Each button gets weight 1, so the two share equally the row width left after the 8dp
            // gap; for example, 300dp gives 146dp each.
            val cancelModifier = RowScope.`weight$default`(buttonRowScope, Modifier, 1.0f, false, 2, null)
            val cancelText = StringResources_androidKt.stringResource(
                StringIds.loc_text_2844,
                composer,
                0
            )
            val cancelOnClick = onCancel

            // Outlined cancel button that forwards taps to onCancel.
            ButtonMediumKt.btnOutlineMedium01_bdlBdDU(
                cancelText,
                cancelOnClick,
                cancelModifier,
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
                0,
                0,
                4088
            )
            val confirmModifier = RowScope.`weight$default`(buttonRowScope, Modifier, 1.0f, false, 2, null)
            val confirmText = StringResources_androidKt.stringResource(
                StringIds.loc_text_3085,
                composer,
                0
            )
            val confirmOnClick = onConfirm
            val confirmIsEnabled = confirmEnabled
            val confirmIsLoading = confirmLoading

            // Filled confirm button whose enabled and loading look come from the caller; taps go
            // to onConfirm.
            ButtonMediumKt.btnFilledMedium01_bdlBdDU(
                confirmText,
                confirmOnClick,
                confirmModifier,
                null,
                null,
                confirmIsEnabled,
                confirmIsLoading,
                false,
                null,
                0,
                0,
                null,
                composer,
                0,
                0,
                3992
            )
            // Closes the button row.
            composer.endNode()
            // Closes the outer column opened at the start; the four endNode calls match the four
            // startReusableNode calls in reverse order, and a missing or extra one would attach
            // later nodes to the wrong parent.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipped: nothing is re-emitted, and the nodes from the last execution remain in
            // place.
            composer.skipToGroupEnd()
        }
    }
}
