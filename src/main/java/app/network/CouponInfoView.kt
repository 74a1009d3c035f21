/*
 * Draws the coupon information notice: a rounded, grey-backed column padded in from the screen
 * edges that holds one Notice with a title and seven localized lines.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun CouponInfoViewCompose() {
    // Padding comes before clip and background, so the 16dp side, 32dp top and 10dp bottom margins
    // stay outside the rounded 10dp grey box.
    val modifier = Modifier
        .padding(
            start = 16.dp,
            top = 32.dp,
            end = 16.dp,
            bottom = 10.dp
        )
        .clip(
            RoundedCornerShape(10.dp)
        )
        .background(
            DravonixColor.g10
        )
    Column(modifier = modifier) {
        val title = stringResource(StringIds.loc_order_49)
        // Notice receives the lines in the order listed here, not in the numeric order of their
        // ids.
        Notice(
            listOf(
                stringResource(StringIds.loc_order_56),
                stringResource(StringIds.loc_order_52),
                stringResource(StringIds.loc_order_51),
                stringResource(StringIds.loc_order_53),
                stringResource(StringIds.loc_order_54),
                stringResource(StringIds.loc_order_55),
                stringResource(StringIds.loc_order_50)
            ),
            title = title
        )
    }
}
