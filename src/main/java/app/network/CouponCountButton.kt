/*
 * Renders a full-width outlined button with an open-arrow icon as a lazy-list item and forwards
 * taps to onClick. Its label joins a localized text with the number of coupons held in uiState and
 * the reported total.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSemiMedium05

class CouponCountButton(
    private val uiState: CouponListUiState,
    private val onClick: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The 16dp side padding matches the other coupon rows, and the 16dp spacer separates the
        // button from the item above it.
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
    }
}
