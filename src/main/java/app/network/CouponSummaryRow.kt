package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.CouponResources.StringIds

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Lazy-list item content showing a header label followed by the total coupon count, set off from
 * the preceding content by a 32dp gap.
 */
class CouponSummaryRow(
    private val uiState: CouponListUiState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The changed value is the composer's change bitmask; when (changed and 0x11) equals 16
        // the item is unchanged, and skipping is allowed when the composer permits it.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1267926032,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CouponListScreen.kt:131)"
                )
            }

            Column(modifier = Modifier) {
                VerticalSpacer(32.dp)
                // Start arrangement keeps the count right after the label rather than pushed to
                // the edge.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    DravonixText(
                        text = stringResource(StringIds.loc_order_46),
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.G100
                    )
                    HorizontalSpacer(4.dp)
                    // Shows totalCount, not the loaded list size, so it matches the total in the
                    // count button even while pages are still loading.
                    DravonixText(
                        text = uiState.totalCount.toString(),
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.Primary01
                    )
                }
            }

            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
