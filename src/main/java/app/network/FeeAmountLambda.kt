/*
 * Draws one row cell that shows a pay item's amount as KRW-formatted text in the b2sb14 style and
 * g100 color. It serves as the content lambda of a row scope.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

internal class FeeAmountLambda(
    private val item: PayItemState
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val item = item
        val composer = p2
        val it = p3
        // If the masked flags equal 16 and the composer permits skipping, the text is not redrawn
        // and the group's prior output stays.
        if (!composer.shouldExecute((it and 0x11) != 16, it and 1)) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are emitted only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    -233117596,
                    it,
                    -1,
                    "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.component.FeeContainer.<anonymous>.<anonymous>.<anonymous> (FeeContainer.kt:413)"
                )
            }
            // exchangedTextCompose turns item.amount into the display string for Currency.KRW.
            DravonixText(
                text = item.amount.exchangedTextCompose(Currency.KRW),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
