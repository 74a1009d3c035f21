/*
 * Shows the item's altPrice as one gray text cell inside a Row, formatted with PriceCurrency.KRW
 * in style b3r13 and color g70. Apart from the field it reads, it matches the other gray price
 * rows. It keeps the PayItemState from construction and is invoked by Compose as Row content.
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

class FeeRowGrayPriceAlt(private val item: PayItemState) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // A declined check jumps past the trace calls and the text to the end of this group.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(-1816565578, changed, -1, "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.component.FeeContainer.<anonymous>.<anonymous>.<anonymous> (FeeContainer.kt:283)")
            DravonixText(
                text = item.altPrice.exchangedTextCompose(PriceCurrency.KRW),
                style = DravonixFont.b3r13,
                color = DravonixColor.g70,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
