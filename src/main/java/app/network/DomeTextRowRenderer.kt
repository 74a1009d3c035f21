/*
 * Provides row content that shows the given text across the full row width, centered, in the b2r14
 * font and g100 color, without using the RowScope receiver.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class DomeTextRowRenderer(
    private val text: String
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The masked flags equal 16 when nothing is forced or changed, which lets the composer
        // skip. In that case the else branch leaves the previous text in place.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1505889044,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeSinsangPayMainScreen.kt:716)"
                )
            }
            // Because of fillMaxWidth together with TextAlign.Center, the text is centered within
            // the whole row width rather than only within its own width.
            DravonixText(
                this.text,
                DravonixFont.b2r14(composer, DravonixFont.`$stable`),
                Modifier.fillMaxWidth(),
                DravonixColor.g100,
                0,
                0,
                TextAlign.Center,
                composer,
                384,
                48
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
