/*
 * Holds one shared composable lambda that lays out the given content in a Row followed by a 24 dp
 * HorizontalSpacer, so the space always comes after the content. Before deciding whether to run,
 * it records in dirty whether the content instance changed. It then either runs the body inside
 * optional trace events or skips its group.
 */
package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer

internal object RowSingletons {

    @Suppress("UNCHECKED_CAST")
    val rowContent: (@Composable () -> Unit, Composer, Int) -> Unit = composableLambdaInstance(-140296433, false) {
            content: @Composable () -> Unit, composer: Composer, changed: Int ->

        var dirty = changed
        // The content bit is checked only when the caller left the 0x6 bits unset. In that case
        // changedInstance chooses 0x4 for a new instance and 0x2 for the same one.
        if (dirty and 0x6 == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 0x4 else 0x2
        }
        if (composer.shouldExecute(dirty and 0x13 != 0x12, dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -140296433, dirty, -1,
                    "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.component.ComposableSingletons\$SomePayListInputComposeKt.lambda$-140296433.<anonymous> (SomePayListInputCompose.kt:82)"
                )
            }
            Row {
                content()
                HorizontalSpacer(24.dp)
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (@Composable () -> Unit, Composer, Int) -> Unit

}
