/*
 * Draws a full-width lazy-list row holding two label-and-count pairs, reading both counts from the
 * shared CommentPageState on each composition. A short vertical divider separates the pairs, and
 * all four texts use the same bold style. Only the available count takes the primary color; the
 * other texts are grey, and the second count matches its label.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 두 개수 값을 라벨과 함께 구분선으로 나누어 보여주는 Row
 */
class OrderCountRow(
    private val state: CommentPageState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first label pairs with the available count in the primary color so that count
            // stands out from the grey second pair.
            DravonixText(
                text = stringResource(R.string.loc_order_40),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
            )
            HorizontalSpacer(4.dp)
            // The count is shown through toString with no formatting or grouping, so a value of
            // 1200 appears as 1200.
            DravonixText(
                text = state.availableListCount.toString(),
                style = DravonixFont.b2sb14,
                color = DravonixColor.primary01,
            )
            // Spacing is 4dp inside each pair and 8dp on each side of the divider, so the gap
            // between the pairs is wider than the gaps within them.
            HorizontalSpacer(8.dp)
            // The fixed 12dp height keeps the divider a short mark instead of stretching to the
            // row's height.
            VerticalDivider(
                color = DravonixColor.g20,
                modifier = Modifier.height(12.dp),
                thickness = 1.dp
            )
            HorizontalSpacer(8.dp)
            DravonixText(
                text = stringResource(R.string.loc_order_64),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g70,
            )
            HorizontalSpacer(4.dp)
            // The second count uses the same grey as its label, unlike the first count.
            DravonixText(
                text = state.hasCouponSum.toString(),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g70,
            )
        }
    }
}
