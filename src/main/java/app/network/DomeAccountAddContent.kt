/*
 * Shows the bottom-sheet content for adding an account, picking the sheet from a BankDialogType.
 * The runtime calls invoke with a composer and change bits, and invoke first decides whether to
 * compose or skip. For each handled type it opens its own replace group, caches a done callback
 * and calls the matching sheet composable. Each callback launches in scope, hides the sheet, then
 * calls onDone; the settlement-account failure path also calls onConnectionFailed. Any other type
 * emits an empty group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * The values are fixed at construction. scope, sheetState, onDone and onConnectionFailed are also
 * cache keys below, so passing different instances rebuilds the cached callbacks.
 */
class DomeAccountAddContent(
    private val state: AddAccountState,
    private val onNameChange: (String) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: MultiBottomSheetState<BankDialogType>,
    private val onDone: () -> Unit,
    private val onConnectionFailed: () -> Unit,
) : Function3<BankDialogType, Composer, Int, Unit> {
    override operator fun invoke(
        type: BankDialogType,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // The bits masked by 6 carry the type's change state. When the caller leaves them at 0,
        // the composer compares type.ordinal and sets 4 if it differs or 2 if it is unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(type.ordinal)) 4 else 2
        }
        // Mask 19 keeps the values 1, 2 and 16, and the first argument is false only when the
        // result is 18. For example, changed = 2 gives 2, which is not 18, so the body runs.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1585872416,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddScreen.<anonymous> (DomeAccountAddScreen.kt:80)"
                )
            }
            when (type) {
                BankDialogType.TYPE_SELECT_BANK -> {
                    composer.startReplaceGroup(84976850)
                    // cache rebuilds the lambda only when one of the or-joined keys reports a
                    // change. hide() suspends, so it runs in a launched coroutine, and onDone runs
                    // only after the sheet is hidden.
                    val onSelectDone = composer.cache<() -> Unit>(
                        composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDone)
                    ) {
                        { scope.launch { sheetState.hide();onDone.invoke() } }
                    }
                    SelectBankBottomSheet(
                        bankList = state.banks,
                        selectedBank = state.bankName,
                        onNameChange = onNameChange,
                        onDone = onSelectDone,
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceGroup()
                }

                BankDialogType.TYPE_REGISTER_SETTLEMENT_ACCOUNT -> {
                    composer.startReplaceGroup(85558968)
                    // onConnectionFailed is a key only here because only this callback calls it,
                    // after hide() and onDone.
                    val onRegisterFailed = composer.cache<() -> Unit>(
                        composer.changedInstance(scope) or composer.changed(sheetState) or
                            composer.changed(onDone) or composer.changed(onConnectionFailed)
                    ) {
                        { scope.launch { sheetState.hide();onDone.invoke();onConnectionFailed.invoke() } }
                    }
                    val onRegisterDone = composer.cache<() -> Unit>(
                        composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDone)
                    ) {
                        { scope.launch { sheetState.hide();onDone.invoke() } }
                    }
                    RegisterSettlementAccountBottomSheet(
                        onConnectionFailed = onRegisterFailed,
                        onDone = onRegisterDone,
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceGroup()
                }

                BankDialogType.TYPE_INFO_MAXIMUM_COUNT -> {
                    composer.startReplaceGroup(86269829)
                    val onMaxDone = composer.cache<() -> Unit>(
                        composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDone)
                    ) {
                        { scope.launch { sheetState.hide();onDone.invoke() } }
                    }
                    MaxAccountBottomSheet(
                        onDone = onMaxDone,
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // An empty group keeps the group structure the same shape for types that have
                    // no sheet.
                    composer.startReplaceGroup(86632374)
                    composer.endReplaceGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The composer reuses this group's earlier content in place of running the body.
            composer.skipToGroupEnd()
        }
    }
}
