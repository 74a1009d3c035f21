/*
 * Builds the content of a bottom sheet as one full-width column. The column holds a centered check
 * icon, a title row with a cash icon, a subtitle, a ConstraintLayout-style section, a countdown
 * line and a close button. The column node opens before any child and closes after the button, and
 * the title row nests inside it between its own start and end calls. A LaunchedEffect keyed on
 * uiState.isVisible runs a BottomSheetVisibilityJob built from uiState and sheetState. Remembered
 * values are read from consecutive slots, so the order of the rememberedValue calls must not
 * change between compositions.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getTu
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class BottomSheetContent8(
    private val uiState: PayMainUiState,
    private val sheetState: BottomSheetState,
    private val onDismiss: Function1<Boolean, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of changed forces a run. When the low two bits equal 2, nothing is forced or
        // reported changed, so shouldExecute may return false and the else branch skips the whole
        // body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // The trace key and label are used only while a trace is recording, and each start
                // here is matched by traceEventEnd near the end of the body.
                traceEventStart(
                    1862405511,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainScreen.<anonymous> (DomeSinsangPayMainScreen.kt:102)"
                )
            }
            val modifierFillMaxWidth = Modifier.fillMaxWidth()
            // Children stack from the top and start-align unless they set their own alignment, as
            // the icons, title row and texts below do.
            val columnCompose = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            // This hash identifies the column's position in the composition and is written to the
            // node below.
            val iconRes = currentCompositeKeyHashCode(composer, 0).hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val cpcImperative = composer.materializeModifier(modifierFillMaxWidth)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On first composition a new ComposeUiNode is created; on recomposition the existing
            // one is reused, so the following set calls only write values that differ.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(
                columnCompose,
                ComposeUiNode.SetMeasurePolicy
            )
            updater.set(
                compositionLocalMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            // set writes the key hash when the node is new and again whenever it differs, so a
            // reused node takes the current key.
            updater.set(
                iconRes,
                ComposeUiNode.SetCompositeKeyHash
            )
            // reconcile runs its block on every pass, not only when a value has changed.
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(cpcImperative, ComposeUiNode.SetModifier)
            val columnScope: ColumnScope = ColumnScopeInstance
            val isVisible = this.uiState.isVisible
            // The visibility job is rebuilt whenever either the uiState or the sheetState instance
            // changes; otherwise the remembered one is reused.
            val stateChanged = composer.changed(this.uiState) or composer.changed(this.sheetState)
            var mutableState = composer.rememberedValue()
            if (stateChanged || mutableState === Composer.Empty) {
                mutableState = BottomSheetVisibilityJob(this.uiState, this.sheetState)
                composer.updateRememberedValue(mutableState)
            }
            // The only key is isVisible, so the coroutine restarts only when that flag flips; a
            // job rebuilt for new state objects is not launched until then.
            LaunchedEffect(isVisible, mutableState as suspend CoroutineScope.() -> Unit, composer, 0)
            // A 40dp check icon is centered in the column 32dp below the top, with an empty
            // content description.
            Image(
                painterResource(AppResources8.DrawableRes.ic_check_circle_40_ver01, composer, 0),
                "",
                with(columnScope) {
                    Modifier.padding(top = 32.dp).size(40.dp).align(Alignment.CenterHorizontally)
                },
                null,
                null,
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x30,
                120
            )
            // The title row sits 16dp below the icon and is centered as a whole, so the title and
            // cash icon stay together.
            val rowCompose = rowMeasurePolicy(
                Arrangement.Start,
                Alignment.Top,
                composer,
                0
            )
            val iconRes1 = currentCompositeKeyHashCode(composer, 0).hashCode()
            val compositionLocalMap2 = composer.currentCompositionLocalMap
            val cpcImperative2 = composer.materializeModifier(
                with(columnScope) {
                    Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally)
                }
            )
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            val updater2 = Updater<ComposeUiNode>(composer)
            updater2.set(
                rowCompose,
                ComposeUiNode.SetMeasurePolicy
            )
            updater2.set(
                compositionLocalMap2,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            updater2.set(
                iconRes1,
                ComposeUiNode.SetCompositeKeyHash
            )
            updater2.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater2.set(cpcImperative2, ComposeUiNode.SetModifier)
            // The title goes through AppUtils.formatTitle and uses the h2sb24 style with its font
            // size replaced by getTu(22).
            DravonixText(
                AppUtils.formatTitle(this.uiState.payInfo.title),
                DravonixFont.h2sb24(composer, DravonixFont.`$stable`).copy(fontSize = getTu(22, composer, 6)),
                null,
                DravonixColor.g100,
                0,
                0,
                TextAlign.Center,
                composer,
                0,
                52
            )
            // A 24dp cash icon sits 3dp after the title and is moved 4dp down from the row top.
            Image(
                painterResource(AppResources8.DrawableRes.ic_cash_24_gray90_ver01, composer, 0),
                "cash",
                Modifier.padding(start = 3.dp, top = 4.dp).size(24.dp),
                null,
                null,
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x30,
                120
            )
            // This closes the row node, so the next children go back into the column.
            composer.endNode()
            // The subtitle uses the same overridden style as the title and is centered on its own.
            DravonixText(
                this.uiState.payInfo.subtitle,
                DravonixFont.h2sb24(composer, DravonixFont.`$stable`).copy(fontSize = getTu(22, composer, 6)),
                with(columnScope) { Modifier.align(Alignment.CenterHorizontally) },
                DravonixColor.g100,
                0,
                0,
                null,
                composer,
                0,
                112
            )
            // This modifier places the constrained section 42dp below the subtitle with 4dp under
            // it, across the full width.
            val modifier4 = Modifier.fillMaxWidth().padding(top = 42.dp, bottom = 4.dp)
            // This group is closed by the endReplaceGroup after MultiMeasureLayout; the inner
            // group opens and closes with nothing in it.
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endReplaceGroup()
            // The density is read once; the Measurer2 below is remembered only while its slot is
            // empty, so it keeps the density from first composition.
            val density = composer.consume(LocalDensity) as Density
            var mutableState2 = composer.rememberedValue()
            if (mutableState2 === Composer.Empty) {
                mutableState2 = Measurer2(density)
                composer.updateRememberedValue(mutableState2)
            }
            val measurer = mutableState2 as Measurer2
            var mutableState3 = composer.rememberedValue()
            if (mutableState3 === Composer.Empty) {
                mutableState3 = ConstraintLayoutScope()
                composer.updateRememberedValue(mutableState3)
            }
            val constraintLayoutScope = mutableState3 as ConstraintLayoutScope
            var mutableState4 = composer.rememberedValue()
            if (mutableState4 === Composer.Empty) {
                mutableState4 = mutableStateOf(false)
                composer.updateRememberedValue(mutableState4)
            }
            // This Boolean flag is shared by the measure policy and the toggle action, so both see
            // the same value.
            val mutableState5 = mutableState4 as MutableState<Boolean>
            var mutableState6 = composer.rememberedValue()
            if (mutableState6 === Composer.Empty) {
                mutableState6 = ConstraintSetForInlineDsl(constraintLayoutScope)
                composer.updateRememberedValue(mutableState6)
            }
            val contJust = mutableState6 as ConstraintSetForInlineDsl
            var mutableState7 = composer.rememberedValue()
            if (mutableState7 === Composer.Empty) {
                // With neverEqualPolicy, every write of Unit counts as a change, so anything
                // reading this state is invalidated even though the value never differs.
                mutableState7 = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(mutableState7)
            }
            val mutableState8 = mutableState7 as MutableState<Unit>
            val measurerChanged = composer.changedInstance(measurer)
            val traceEventStart = composer.changed(257)
            var mutableState9 = composer.rememberedValue()
            // The measure policy is rebuilt when the measurer instance changes or the constant's
            // slot reports a change; otherwise the remembered one is kept.
            if (measurerChanged or traceEventStart || mutableState9 === Composer.Empty) {
                // The policy receives the never-equal state, the measurer, the constraint set and
                // the flag, and these are the same objects handed to the content and the toggle
                // action.
                mutableState9 = ConstraintMeasurePolicy(mutableState8, measurer, contJust, mutableState5)
                composer.updateRememberedValue(mutableState9)
            }
            val measurePolicy = mutableState9 as MeasurePolicy
            var mutableState10 = composer.rememberedValue()
            if (mutableState10 === Composer.Empty) {
                // Remembered once, this action captures the flag and constraint set and is passed
                // into the layout content.
                mutableState10 = ToggleStateAction(mutableState5, contJust)
                composer.updateRememberedValue(mutableState10)
            }
            val function0 = mutableState10 as () -> Unit
            val measurerChanged2 = composer.changedInstance(measurer)
            var mutableState11 = composer.rememberedValue()
            if (measurerChanged2 || mutableState11 === Composer.Empty) {
                // The semantics block is rebuilt only when the measurer instance changes.
                mutableState11 = DesignInfoSemanticsLambda(measurer)
                composer.updateRememberedValue(mutableState11)
            }
            val layoutModifier = modifier4.semantics(
                properties = mutableState11 as SemanticsPropertyReceiver.() -> Unit
            )
            // The content lambda shares the never-equal state, scope, toggle action and uiState
            // with the policy above, and is remembered under its own key.
            val layoutContent = rememberComposableLambda(
                1200550679,
                true,
                ConstraintLayoutContent(mutableState8, constraintLayoutScope, function0, uiState),
                composer,
                54
            )
            // MultiMeasureLayout measures the content with the remembered policy under the
            // semantics modifier.
            MultiMeasureLayout(layoutModifier, layoutContent, measurePolicy, composer, 48, 0)
            composer.endReplaceGroup()
            val modifier5 = with(columnScope) {
                Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally)
            }
            // The Korean text reads "closes automatically after N seconds", with N taken from
            // uiState.closeSeconds on each composition.
            val closeSeconds = uiState.closeSeconds
            DravonixText(
                "${closeSeconds}초 후 자동으로 닫힙니다.",
                DravonixFont.b2r14(composer, DravonixFont.`$stable`),
                modifier5,
                DravonixColor.g70,
                0,
                0,
                null,
                composer,
                0,
                112
            )
            val cpcImperative3 = Modifier.padding(16.dp, 12.dp).fillMaxWidth()
            // The close action is rebuilt when onDismiss changes, so the button always calls the
            // current callback.
            val dismissChanged = composer.changed(this.onDismiss)
            var mutableState14 = composer.rememberedValue()
            if (dismissChanged || mutableState14 === Composer.Empty) {
                mutableState14 = CloseButtonAction(this.onDismiss)
                composer.updateRememberedValue(mutableState14)
            }
            // The "닫기" (Close) button fills the width, with 16dp horizontal and 12dp vertical
            // padding.
            btnFilledLarge01(
                "닫기",
                mutableState14 as () -> Unit,
                cpcImperative3,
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
                390,
                0,
                4088
            )
            // This closes the column node opened at the start, which must come after every child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous nodes and remembered values unchanged.
            composer.skipToGroupEnd()
        }
    }
}
