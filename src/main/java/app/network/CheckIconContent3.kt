/*
 * Composable content that draws a 16 dp check icon only when isChecked is true and draws nothing
 * otherwise. It emits trace events only while tracing is on.
 */
package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon_vlEVYhg

class CheckIconContent3(
    private val isChecked: Boolean?
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1854066438,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.component.Mid.<anonymous>.<anonymous> (Mid.kt:399)"
                )
            }
            // Null counts as unchecked. Each branch opens a replace group with its own key, so
            // switching between checked and unchecked swaps the emitted content.
            if (isChecked == true) {
                composer.startReplaceGroup(1213878244)
                Icon_vlEVYhg(R.drawable.ic_check, 16f.dp, null, 0L, composer, 48, 12)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1213993564)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
