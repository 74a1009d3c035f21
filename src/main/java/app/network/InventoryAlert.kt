/*
 * Shows the inventory alert dialog, with either one confirm button or cancel and confirm buttons.
 * It records which of its four arguments changed and skips the dialog when none did. It chooses
 * the dialog inside a replace group for each branch, then hands the runtime a StockTextContent
 * built from the same arguments for later recomposition.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.AlertSingleButton

fun InventoryAlert(
    isSingleButton: Boolean,
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1271583094)
    var dirty = changed
    // Each argument owns a slot in the flags; when the caller left a slot blank, it is filled with
    // 4 or 2 for the first argument, 32 or 16 for the second, and so on, meaning changed or same.
    if (changed and 6 == 0) {
        dirty = dirty or (if (restartComposer.changed(isSingleButton)) 4 else 2)
    }
    if (changed and 48 == 0) {
        dirty = dirty or (if (restartComposer.changed(message)) 32 else 16)
    }
    if (changed and 384 == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onConfirm)) 256 else 128)
    }
    if (changed and 3072 == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onCancel)) 2048 else 1024)
    }
    // Example: with only message changed, dirty and 1171 gives 1154, not 1170, so the body runs;
    // 1170 appears only when all four slots say same and the low bit is clear.
    if (restartComposer.shouldExecute(dirty and 1171 != 1170, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1271583094,
                dirty,
                -1,
                "net.dravonix.ssmarket.feature.some.stock.presentation.inventory.component.InventoryAlert (InventoryAlert.kt:18)",
            )
        }
        if (isSingleButton) {
            restartComposer.startReplaceGroup(-120245059)
            val stringResource = stringResource(R.string.loc_text_3085, restartComposer, 0)
            // The flags are shifted so the message slot lands in the first slot and the onConfirm
            // slot in the third and fourth, matching where each value sits in this call.
            AlertSingleButton(
                message,
                stringResource,
                onConfirm,
                onConfirm,
                null,
                restartComposer,
                (dirty shr 3 and 14) or (dirty and 896) or (dirty shl 3 and 7168),
                16,
            )
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-119986147)
            // Here message maps to the first slot, onConfirm to the fourth and sixth, and onCancel
            // to the fifth.
            Alert(
                message,
                stringResource(R.string.loc_text_2844, restartComposer, 0),
                stringResource(R.string.loc_text_3085, restartComposer, 0),
                onConfirm,
                onCancel,
                onConfirm,
                null,
                null,
                restartComposer,
                (dirty shr 3 and 14) or (dirty shl 3 and 7168) or (dirty shl 3 and 57344) or (dirty shl 9 and 458752),
                192,
            )
            restartComposer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(StockTextContent(isSingleButton, message, onConfirm, onCancel, changed))
    }
}
