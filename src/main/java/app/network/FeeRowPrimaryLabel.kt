/*
 * Shows the item's label as one text cell inside a Row, in style sh2sb18 and color primary01.
 * Unlike the price rows, it calls exchangedTextCompose with no currency argument. The instance
 * holds its PayItemState and is run by Compose as Row content with the scope, Composer and change
 * flags.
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

class FeeRowPrimaryLabel(private val item: PayItemState) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The label is only re-emitted when shouldExecute allows it. Otherwise the composer skips
        // to the group end and keeps the earlier text.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(-845890423, changed, -1, "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.component.FeeContainer.<anonymous>.<anonymous>.<anonymous> (FeeContainer.kt:348)")
            DravonixText(
                text = item.label.exchangedTextCompose(),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.primary01,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
