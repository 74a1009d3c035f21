/*
 * Composable content that draws a small text button labelled in Korean for marking all as read.
 * The button is offset 20dp on the x axis, and each click calls the onReadAllClick given to the
 * constructor.
 */
package app.network

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ButtonSmallKt

class ReadAllButtonContent2(private val onReadAllClick: () -> Unit) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // When (i and 3) equals 2 the composer may skip, and the button from the previous
        // composition is kept through skipToGroupEnd.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1331292634,
                    i,
                    -1,
                    "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreScreen.<anonymous>.<anonymous> (DomeSinsangTalkOrderListWithSomeStoreScreen.kt:83)"
                )
            }
            // Null and false arguments leave the remaining button options to the callee.
            // onReadAllClick is passed in unchanged as the click handler.
            ButtonSmallKt.btnTextSmall04_bdlBdDU(
                "전체 읽음",
                onReadAllClick, OffsetKt.offset(Modifier, 20.dp, 0.dp), null, null, false, false, false, null, 0, 0, null, composer, 390, 0, 4088,
            )
            // This ends the trace section, under the same condition that started it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
