/*
 * Draws the reason-selection header of a lazy list and passes ReasonSelectionHeaderContainer the
 * expanded flag, a category label and a toggle callback. The label is resolved from the string
 * resource of the model's reason group. The toggle callback is kept in the composition slot and is
 * rebuilt only when the expanded state object changes or no value is stored yet.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

class ReasonHeaderLambda(
    private val model: ScreenModel,
    private val expanded: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips to the group end when the changed bits under mask 0x11 equal 16, and otherwise
        // runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1467675718,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnApplyScreen.kt:309)",
                )
            }
            val isReasonSectionExpanded = expanded.value
            val reasonGroup = model.link.group
            // A null group falls back to StringIds.empty, so stringResource always receives a
            // resource id.
            val selectedCategoryLabel =
                stringResource(
                    if (reasonGroup != null) {
                        reasonGroup.titleRes
                    } else {
                        StringIds.empty
                    },
                    composer,
                    0,
                )
            val expandedState = expanded
            val stateChanged = composer.changed(expandedState)
            // Reusing the remembered value keeps the same callback instance across recompositions.
            var toggleAction = composer.rememberedValue()
            if (stateChanged || toggleAction == Composer.Empty) {
                toggleAction = ToggleStateAction7(expandedState)
                composer.updateRememberedValue(toggleAction)
            }
            ReasonSelectionHeaderContainer(
                isExpanded = isReasonSectionExpanded,
                selectedCategoryLabel = selectedCategoryLabel,
                onToggle = toggleAction as (() -> Unit),
                composer = composer,
                changed = 0,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
