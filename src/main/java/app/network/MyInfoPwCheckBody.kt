/*
 * Builds a password check screen body as a composable lambda: a full-size column holding a header,
 * a gray 8dp band, the input section, a flexible gap, a divider and a wide confirm button. The
 * column node is emitted by hand through the composer's node calls, so startReusableNode and
 * endNode must bracket every child. The constructor values are captured once and passed down.
 * onConfirm reaches both the input section and the button, and onFocusClear reaches both the
 * column modifier and the input.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

/**
 * Each lambda is forwarded unchanged, and enabled gates only the confirm button, not the input
 * section.
 */
class MyInfoPwCheckBody(
    private val onFocusClear: () -> Unit,
    private val title: String,
    private val subtitle: String,
    private val hint: String,
    private val onInputChanged: (String) -> Unit,
    private val onConfirm: () -> Unit,
    private val enabled: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // The body runs unless the two low bits of intValue equal 2 and the composer lets it skip.
        // For example, intValue 2 gives false as the first argument, while 3 gives true.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1826707302,
                    intValue,
                    -1,
                    "net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckScreen.<anonymous>.<anonymous> (MyInfoPwCheckScreen.kt:65)"
                )
            }
            val modifier = Modifier.fillMaxSize()
                .background(DravonixColor.primary04)
                .focusCleanerOnTab(onFocusClear)
            val measurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            // The key hash, the locals and the materialized modifier are read before the node
            // starts, because the updater below writes them into that node.
            val hashCodeKey = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifierMaterialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            // Emits the column node the same way the inlined Column layout does
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused and only changed values are set.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).apply {
                set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // set writes the key hash on insertion and whenever it differs, so a reused node
                // takes the current key.
                set(hashCodeKey, ComposeUiNode.SetCompositeKeyHash)
                reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                set(modifierMaterialized, ComposeUiNode.SetModifier)
            }
            // This is used only to reach the column-only weight modifier for the spacer below.
            var columnScopeInstance: ColumnScope = ColumnScopeInstance
            MyInfoPwCheckHeader(composer, 0)
            Spacer(
                Modifier.fillMaxWidth()
                    .height(Dp(8f))
                    .background(DravonixColor.g10),
                composer,
                0
            )
            MyInfoPwCheckInput(
                title,
                subtitle,
                hint,
                onInputChanged,
                onFocusClear,
                onConfirm,
                composer,
                0
            )
            // Weight 1 takes all the height left after the other children, which pushes the
            // divider and button to the bottom of the screen.
            Spacer(
                with(columnScopeInstance) { Modifier.weight(1f) },
                composer,
                0
            )
            HorizontalDivider(
                DravonixColor.g30,
                Modifier,
                Dp(1f),
                0,
                composer,
                432,
                8
            )
            // Padding comes before fillMaxWidth, so the button fills the width inside 16dp side
            // margins.
            var modifierFillMaxWidth = Modifier.padding(
                horizontal = Dp(16f),
                vertical = Dp(12f)
            ).fillMaxWidth()
            val confirmText = stringResource(R.string.loc_text_3085, composer, 0)
            btnFilledLarge01(
                confirmText,
                onConfirm,
                modifierFillMaxWidth,
                null,
                null,
                enabled,
                false,
                false,
                null,
                0,
                0,
                null,
                composer,
                384, 0, 4056
            )
            // This closes the node opened by startReusableNode. Every child emitted since then
            // becomes a child of the column, so no column content may be emitted after this line.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously emitted column unchanged.
            composer.skipToGroupEnd()
        }
    }
}
