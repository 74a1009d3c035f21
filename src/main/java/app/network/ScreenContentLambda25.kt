/*
 * Lays out the screen body as a full-size constraint layout driven by remembered state. invoke
 * keeps a Measurer2, a ConstraintLayoutScope, a Boolean state, an inline constraint set and a
 * never-equal Unit state across recompositions. From these it builds a ConstraintMeasurePolicy and
 * a semantics setter. It then hands all screen inputs plus those states to ImageSelectionContent,
 * whose composable lambda MultiMeasureLayout places. When Compose reports that nothing needs
 * recomputing, the whole group is skipped.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ScreenContentLambda25(
    private val enabled: Boolean,
    private val onPrimaryAction: () -> Any?,
    private val secondaryEnabled: Boolean,
    private val onSecondaryAction: () -> Any?,
    private val listState: LazyListState,
    private val groups: List<*>,
    private val labels: Map<*,*>,
    private val onGroupSelect: (Any?) -> Any?,
    private val items: List<*>,
    private val selectedItem: ColorItem2,
    private val selectedIndex: Int,
    private val onSelect: (Any?) -> Any?,
    private val onWrite: () -> Any?
    ) : Function2<Composer, Int, Unit> {
    /**
     * Stays at 4 and is passed unchanged into ImageSelectionContent; nothing in this class writes
     * it.
     */
    private var mode = 4
    override fun invoke(composer: Composer, changedFlags: Int) {
        val enabled = enabled
        val onPrimaryAction = onPrimaryAction
        val secondaryEnabled = secondaryEnabled
        val onSecondaryAction = onSecondaryAction
        val listState = listState
        val groups = groups
        val labels = labels
        val onGroupSelect = onGroupSelect
        val items = items
        val selectedItem = selectedItem
        val selectedIndex = selectedIndex
        val onSelect = onSelect
        val mode = mode
        val onWrite = onWrite
        // The body runs when the low two bits of changedFlags differ from 2 or the composer
        // otherwise requires execution; in every other case the previous output is kept.
        if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
            if (isTraceInProgress()) {
                // Trace markers bracket the body only while a trace is being recorded, and each
                // start must be matched by the end below.
                traceEventStart(973397360, changedFlags, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionScreen.<anonymous> (DomeUploadColorImageSelectionScreen.kt:84)")
            }
            val modifier = Modifier.fillMaxSize()
            // This replace group is closed after MultiMeasureLayout; the inner group opened and
            // closed at once holds no content.
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endReplaceGroup()
            // Inlined ConstraintLayout: remembered measurer, scope and constraint set drive a MultiMeasureLayout
            val density = composer.consume(LocalDensity) as Density
            // Each rememberedValue call reads the next slot, so these remember blocks must keep
            // their order; a slot holding Composer.Empty is filled once and then reused.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                val measurer2 = Measurer2(density)
                composer.updateRememberedValue(measurer2)
                rememberedValue = measurer2
            }
            val measurer = rememberedValue as Measurer2
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 == Composer.Empty) {
                val constraintLayoutScope = ConstraintLayoutScope()
                composer.updateRememberedValue(constraintLayoutScope)
                rememberedValue2 = constraintLayoutScope
            }
            val scope = rememberedValue2 as ConstraintLayoutScope
            var rememberedValue3 = composer.rememberedValue()
            if (rememberedValue3 == Composer.Empty) {
                // Boolean state starting at false, shared by the measure policy and the toggle
                // action.
                val mutableStateOf = mutableStateOf(false)
                composer.updateRememberedValue(mutableStateOf)
                rememberedValue3 = mutableStateOf
            }
            val mutableState = rememberedValue3 as MutableState<Boolean>
            var rememberedValue4 = composer.rememberedValue()
            if (rememberedValue4 == Composer.Empty) {
                val constraintSetForInlineDsl = ConstraintSetForInlineDsl(scope)
                composer.updateRememberedValue(constraintSetForInlineDsl)
                rememberedValue4 = constraintSetForInlineDsl
            }
            val constraintSetForInlineDsl2 = rememberedValue4 as ConstraintSetForInlineDsl
            var rememberedValue5 = composer.rememberedValue()
            if (rememberedValue5 == Composer.Empty) {
                // neverEqualPolicy makes every write of Unit count as a change, so writing it
                // invalidates readers even though the value never differs; both the measure policy
                // and ImageSelectionContent receive it.
                val mutableState2 = mutableStateOf(Unit, neverEqualPolicy<Any?>())
                composer.updateRememberedValue(mutableState2)
                rememberedValue5 = mutableState2
            }
            // The measure policy is rebuilt when the measurer instance changes or composer.changed
            // reports a change for the constant 257; otherwise the remembered policy is reused.
            val changed = composer.changedInstance(measurer) or composer.changed(257)
            var rememberedValue6 = composer.rememberedValue()
            if (changed || rememberedValue6 == Composer.Empty) {
                val constraintMeasurePolicy = ConstraintMeasurePolicy(rememberedValue5 as MutableState<Unit>, measurer, constraintSetForInlineDsl2, mutableState)
                composer.updateRememberedValue(constraintMeasurePolicy)
                rememberedValue6 = constraintMeasurePolicy
            }
            val measurePolicy = rememberedValue6 as MeasurePolicy
            var rememberedValue7 = composer.rememberedValue()
            if (rememberedValue7 == Composer.Empty) {
                // Created once with no invalidation check, so it keeps the first Boolean state and
                // constraint set; both are remembered themselves, so they remain the same
                // instances.
                val toggleStateAction = ToggleStateAction(mutableState, constraintSetForInlineDsl2)
                composer.updateRememberedValue(toggleStateAction)
                rememberedValue7 = toggleStateAction
            }
            val toggleAction = rememberedValue7 as Function0<*>
            val changedInstance = composer.changedInstance(measurer)
            var rememberedValue8 = composer.rememberedValue()
            if (changedInstance || rememberedValue8 == Composer.Empty) {
                // Rebuilt only when the measurer instance changes; it supplies the semantics block
                // for the full-size modifier.
                val designInfoSetter = DesignInfoSetter(measurer)
                composer.updateRememberedValue(designInfoSetter)
                rememberedValue8 = designInfoSetter
            }
            // mergeDescendants is false, so child semantics are not merged into this node.
            val modifier2 = modifier.semantics(false, rememberedValue8 as (SemanticsPropertyReceiver) -> Unit)
            // rememberComposableLambda keeps one lambda instance for this call site and updates
            // its block, so the content sees the latest screen inputs on each composition.
            val rememberComposableLambda = rememberComposableLambda(1200550679, true, ImageSelectionContent(rememberedValue5 as MutableState<Unit>, scope, toggleAction, enabled, onPrimaryAction, secondaryEnabled, onSecondaryAction, listState, groups, labels, onGroupSelect, items, selectedItem, selectedIndex, onSelect, mode, onWrite), composer, 54)
            // MultiMeasureLayout allows the measure policy to measure its children more than once.
            MultiMeasureLayout(modifier2, rememberComposableLambda, measurePolicy, composer, 48, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the group's previous output, remembered slots included.
            composer.skipToGroupEnd()
        }
    }

}
