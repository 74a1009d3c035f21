/*
 * Shows the item's price as one gray text cell inside a Row, formatted with PriceCurrency.KRW in
 * style b3r13 and color g70. The instance captures its PayItemState and is invoked by Compose as
 * Row content. On a skipped run the text from before stays in place.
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

class FeeRowGrayPrice(private val item: PayItemState) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Both the masked check and the low flag bit go to shouldExecute. The body, from trace
        // start to trace end, runs only when it returns true.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(-1054604673, changed, -1, "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.component.FeeContainer.<anonymous>.<anonymous>.<anonymous> (FeeContainer.kt:250)")
            DravonixText(
                text = item.price.exchangedTextCompose(PriceCurrency.KRW),
                style = DravonixFont.b3r13,
                color = DravonixColor.g70,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
