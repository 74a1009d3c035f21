/*
 * Renders the bottom section of a lazy list item: an 8dp divider in color g10, then the delivery
 * block padded 16dp horizontally and 24dp vertically. The class is a three-argument function that
 * the list calls with its item scope, the composer and change flags, and it draws from the
 * ContentState captured at construction.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

internal class DetailBottomSectionLambda(
    private val content: ContentState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val content = content
        val composer = p2
        val it = p3
        // When the flags masked with 0x11 equal 16 and shouldExecute returns false, the group is
        // skipped and its earlier output is kept.
        if (!composer.shouldExecute((it and 0x11) != 16, it and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    471651693,
                    it,
                    -1,
                    "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.component.DetailContainer.<anonymous>.<anonymous>.<anonymous> (DetailContainer.kt:132)"
                )
            }
            HorizontalDivider(
                DravonixColor.g10,
                thickness = 8.dp
            )
            // DeliveryComponent runs with content.deliveryInfo as the implicit receiver.
            with(content.deliveryInfo) {
                DeliveryComponent(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 24.dp
                    )
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
