/*
 * Draws one amount cell of a refund table as a single line of text: the stored amount formatted
 * with the stored currency's symbol, in the g100 colour. The object serves as the row's content
 * lambda and holds nothing beyond those two constructor values.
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
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/** Amount cell of the refund table, formatted with the currency symbol. */
class RefundTableContent2(
    private val amount: Double,
    private val currency: Currency
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(receiver: RowScope, composer: Composer, changed: Int) {
        // When the changed flags show no reason to redraw, the else branch skips the whole group
        // and keeps the earlier text.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1718492595,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.component.RefundTable.<anonymous>.<anonymous> (RefundContainer.kt:206)"
                )
            }
            DravonixText(
                symbolFormattedText(
                    amount,
                    currency
                ),
                DravonixFont.b2sb14,
                null,
                DravonixColor.g100,
                0,
                0,
                null,
                composer,
                0,
                116
            )
            // Closes the trace event opened above, under the same isTraceInProgress check.
            if (isTraceInProgress())
                traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
