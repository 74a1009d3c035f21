/*
 * A composable content lambda that fills a padded area with either a selectable option row or
 * content supplied by the caller. Each call first works out whether the padding changed. It then
 * either skips or runs one branch inside its own replace group, wrapped in an optional trace
 * section. The option row's selected flag is read from checkedState on every run, so it follows
 * that state.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class InputFallbackPane(
    private val showSelectable: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val content: Function3<PaddingValues, Composer, Int, Unit>,
    private val checkedState: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // If the caller left the padding's change bits unset, the composer compares innerPadding
        // with the last composition and sets 0x4 when it changed or 0x2 when it is the same.
        if (changed and 0x6 == 0) {
            changed = changed or if (composer.changed(innerPadding)) 0x4 else 0x2
        }
        // Runs the content unless the padding is unchanged and the composer allows skipping
        if (composer.shouldExecute(changed and 0x13 != 0x12, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1175157637,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.common.DomeUploadInputPane.<anonymous> (DomeUploadInputPane.kt:86)"
                )
            }
            // Each branch opens a replace group with its own key, so flipping showSelectable
            // replaces the other branch's slots instead of reusing them.
            if (showSelectable) {
                composer.startReplaceGroup(-842674153)
                DomeUploadDetailOptionUnselected(
                    title = label,
                    onClick = onClick,
                    selected = checkedState.value,
                    modifier = Modifier.padding(innerPadding),
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-842456905)
                // Only the padding's bits (mask 0xe) are forwarded, so content gets the same
                // changed-or-same signal for innerPadding.
                content.invoke(innerPadding, composer, changed and 0xe)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the slots composed last time for this group.
            composer.skipToGroupEnd()
        }
    }
}
