/*
 * Builds the credit editor's content by reading the total and redeemed credit from the editor
 * state and rendering a TimeSelectBottomSheet with two callbacks, one that opens the sheet and one
 * that handles a date choice. Both callbacks are kept in the composer's slot table and rebuilt
 * only when their inputs change, so recompositions reuse the same objects. When the composer has
 * nothing to redo, the body is skipped and the previous output is kept.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.DatePickerState

class CreditEditorBody(
    private val datePickerState: DatePickerState,
    private val state: CreditEditorState,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onDateSelected: (Any) -> Unit
) : Function3<ColumnScope,
        Composer,
        Int,
        Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs when the composer calls for it. For example, changed = 0x10 gives (0x10
        // and 0x11) == 0x10, so the first argument is false and the composer alone decides; a skip
        // goes to skipToGroupEnd.
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    129028893,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorScreen.<anonymous> (SomeCreditEditorScreen.kt:118)"
                )
            }

            val totalCredit = state.totalCredit
            val redeemedCredit = state.redeemedCredit
            val scopeChanged = composer.changedInstance(coroutineScope)
            val sheetStateChanged = composer.changedInstance(sheetState)
            val localShowSheet = composer.rememberedValue()
            var rvalue = localShowSheet
            // The non-short-circuit or makes both identity checks run every time, because each
            // changedInstance call records its value in the slot table and a skipped call would
            // misalign later slots. The effect is rebuilt on first composition or when the scope
            // or sheet instance changes.
            if (scopeChanged or sheetStateChanged || rvalue == Composer.Companion.Empty) {
                val sheetEffect = LaunchSheetEffect(
                    coroutineScope = coroutineScope,
                    sheetState = sheetState
                )
                composer.updateRememberedValue(sheetEffect)
                rvalue = sheetEffect
            }
            val showSheet = rvalue as () -> Unit
            val selectScopeChanged = composer.changedInstance(coroutineScope)
            // changed compares by equality and changedInstance compares by identity, so a new but
            // equal callback or picker state does not rebuild the effect.
            val callbackChanged = composer.changed(onDateSelected)
            val pickerChanged = composer.changed(datePickerState)
            val selectSheetStateChanged = composer.changedInstance(sheetState)
            // This rememberedValue must stay after the first one, because slots are matched by
            // call order.
            val localDateSelected = composer.rememberedValue()
            var rememberedDateSelected = localDateSelected
            if (selectScopeChanged or callbackChanged or pickerChanged or selectSheetStateChanged ||
                rememberedDateSelected == Composer.Companion.Empty
            ) {
                val dateSelectEffect = LaunchDatePickerEffect(
                    coroutineScope = coroutineScope,
                    onDateSelected = onDateSelected,
                    datePickerState = datePickerState,
                    sheetState = sheetState
                )
                composer.updateRememberedValue(dateSelectEffect)
                rememberedDateSelected = dateSelectEffect
            }
            // From here on, onDateSelected refers to the remembered effect, not to the constructor
            // callback of the same name.
            val onDateSelected = rememberedDateSelected as () -> Unit
            TimeSelectBottomSheet(
                datePickerState = datePickerState,
                totalCredit = totalCredit,
                redeemedCredit = redeemedCredit,
                onTimeSelectEntryClick = showSheet,
                onTimeSelect = onDateSelected,
                composer,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
