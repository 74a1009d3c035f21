/*
 * Renders a heading row as a lazy-list item: a localized label followed by the total coupon count
 * from uiState. Both texts use the b2sb14 style and differ only in colour, G100 for the label and
 * Primary01 for the count. A 32dp gap above the row separates it from earlier content.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class CouponSummaryRow(
    private val uiState: CouponListUiState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The side padding sits on the Row and not on this Column, so the 32dp spacer spans the
        // full width while the texts stay inset by 16dp.
        Column(modifier = Modifier) {
            VerticalSpacer(32.dp)
            // With start arrangement and top alignment, the count follows the label after a 4dp
            // gap and stays top-aligned with it if the label wraps.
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
                DravonixText(
                    text = uiState.totalCount.toString(),
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.Primary01
                )
            }
        }
    }
}
