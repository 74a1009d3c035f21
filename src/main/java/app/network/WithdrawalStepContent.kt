/*
 * Emits the screen for the current withdrawal step: a confirmation prompt for
 * TYPE_WITHDRAWAL_CONFIRM_ASK or a completion screen for TYPE_WITHDRAWAL_COMPLETE. onConfirm and
 * onComplete are passed through unchanged. The cancel action is a CloseSheetAction built from
 * scope and sheetState and remembered in the composer. Any other step value throws.
 */
package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class WithdrawalStepContent(
    private val onConfirm: () -> Unit,
    private val scope: SheetScope,
    private val sheetState: MultiBottomSheetState,
    private val onComplete: () -> Unit
) : Function3<WithdrawalType, Composer, Int, Unit> {
    override fun invoke(
        step: WithdrawalType,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller has not marked step (bits 0x6 clear), its ordinal is compared with the
        // stored one, giving 4 for changed or 2 for unchanged; moving from the confirm step to the
        // complete step changes the ordinal, so dirty gains 4.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.changed(step.ordinal)) 4 else 2
        }
        // The body is skipped only when dirty masked with 0x13 equals 18; with changed 0 and an
        // unchanged step, dirty is 2, so the body still runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1326417939,
                    dirty,
                    -1,
                    "net.dravonix.ssmarket.feature.common.withdrawal.presentation.common.WithdrawalScreen.<anonymous>.<anonymous> (WithdrawalScreen.kt:71)"
                )
            }
            when (step) {
                WithdrawalType.TYPE_WITHDRAWAL_CONFIRM_ASK -> {
                    // Each branch opens its own replace group under a distinct key, so switching
                    // steps replaces the previous screen's slots instead of reusing them.
                    composer.startReplaceGroup(1617834943)
                    // The cancel action is remembered and recreated only when the scope or sheet state changes
                    val scopeChanged = composer.changedInstance(scope)
                    val sheetStateChanged = composer.changed(sheetState)
                    var onCancel = composer.rememberedValue()
                    // Both change checks are evaluated because or does not short-circuit, so each
                    // stores its current value for the next comparison.
                    if (scopeChanged or sheetStateChanged || onCancel === Composer.Empty) {
                        onCancel = CloseSheetAction(scope, sheetState)
                        composer.updateRememberedValue(onCancel)
                    }
                    @Suppress("UNCHECKED_CAST")
                    WithdrawalConfirmAsk(
                        onConfirm,
                        onCancel as () -> Unit,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }

                WithdrawalType.TYPE_WITHDRAWAL_COMPLETE -> {
                    composer.startReplaceGroup(1618335066)
                    WithdrawalComplete(
                        onComplete,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // An empty group is opened and closed so group starts and ends stay balanced
                    // before the exception.
                    composer.startReplaceGroup(-917645763)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped pass leaves the step screen emitted last time in place.
            composer.skipToGroupEnd()
        }
    }

}
