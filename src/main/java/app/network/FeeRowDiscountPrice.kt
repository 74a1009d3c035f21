/*
 * Shows the item's discount as one text cell inside a Row, formatted with PriceCurrency.KRW in
 * style b2sb14 and color g100. A discount of 0 shows only the formatted zero. A discount of 1500
 * shows "- " before the formatted 1500. A negative discount gets no prefix. The instance holds its
 * PayItemState and is invoked by Compose as Row content.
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

class FeeRowDiscountPrice(private val item: PayItemState) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When shouldExecute declines, no text is built and the group is skipped to its end.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(1112068882, changed, -1, "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.component.FeeContainer.<anonymous>.<anonymous>.<anonymous> (FeeContainer.kt:325)")
            // A positive discount is shown with a leading minus sign
            DravonixText(
                text = "${(if (item.discount > 0L) "- " else "")}${item.discount.exchangedTextCompose(PriceCurrency.KRW)}",
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
