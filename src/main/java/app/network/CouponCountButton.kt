package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.CouponResources.StringIds

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSemiMedium05

/**
 * Lazy-list item content for the coupon list; it renders a full-width button that reports how many
 * coupons are loaded against the total.
 */
class CouponCountButton(
    private val uiState: CouponListUiState,
    private val onClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Bits 0x11 of changed are the "changed" and "static" flags; 16 means nothing changed, so
        // the body is skipped unless a forced recomposition is requested.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -322533141,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CouponListScreen.kt:165)"
                )
            }

            // The label reads coupons.size over totalCount, for example 20 loaded of 57 gives
            // "(20/57)" after the localized prefix.
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                VerticalSpacer(16.dp)
                // Label shows "loaded/total" coupon counts
                btnOutlineSemiMedium05(
                    text = ((((stringResource(StringIds.loc_retailmembership_51) + " (") + uiState.coupons.size) + "/") + uiState.totalCount) + ")",
                    onClick = onClick,
                    modifier = Modifier.then(Modifier.fillMaxWidth()),
                    leadingIcon = R.drawable.ic_arrow_open
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously composed button in place when neither input changed.
            composer.skipToGroupEnd()
        }
    }
}
