/*
 * Draws the refund amount for a row slot as a right-aligned column: the currency-formatted refund
 * amount is on top, and beneath it the cash amount sits in parentheses with a cash icon before the
 * closing one. The object serves as the row's content lambda, so the composer calls invoke each
 * time that slot is composed. Everything drawn reads only the refund and currency passed to the
 * constructor.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/** Refund amount with the cash amount and cash icon in parentheses below it. */
class RefundContainerContent2(
    private val refund: RefundUiModel,
    private val currency: Currency
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(receiver: RowScope, composer: Composer, changed: Int) {
        // The body runs unless the changed flags report nothing to redraw. Otherwise the else
        // branch skips to the end of this group and keeps the earlier output.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                // Tracing start and end are each guarded by their own isTraceInProgress check, so
                // an event opened here is closed after the body.
                traceEventStart(
                    1413698255,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.component.RefundContainer.<anonymous>.<anonymous> (RefundContainer.kt:89)"
                )
            }
            // End alignment keeps the amount and the parenthesised line flush right, with 4 dp
            // between them.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The refund amount is formatted with the currency's symbol and drawn in the
                // primary colour.
                DravonixText(
                    symbolFormattedText(refund.amount, currency),
                    DravonixFont.sh2sb18,
                    null,
                    DravonixColor.primary01,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    116
                )
                // The 2 dp gaps separate the three pieces, and vertical centring lines up the 16
                // dp icon with the text beside it.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The opening parenthesis is joined to the formatted cash amount as one text.
                    // The line therefore reads as that text, then the icon, then a separate ")".
                    DravonixText(
                        "(" + formatCashAmount(refund.iconText),
                        DravonixFont.b2r14,
                        null,
                        DravonixColor.g80,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        116
                    )
                    Icon(
                        net.dravonix.designsystem.R.drawable.ic_cash,
                        16.dp,
                        null,
                        DravonixColor.g80,
                        composer,
                        48,
                        4
                    )
                    DravonixText(
                        ")",
                        DravonixFont.b2r14,
                        null,
                        DravonixColor.g80,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        116
                    )
                }
            }
            if (isTraceInProgress())
                traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
