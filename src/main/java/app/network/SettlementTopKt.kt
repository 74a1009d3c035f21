/*
 * Draws the header of a monthly settlement screen: a row with previous and next arrows around a
 * tappable month label, then a caption and the total settlement amount. The composable holds no
 * state. The caller supplies the date, the amount, the two enable flags and the three click
 * callbacks, and shows a change by recomposing with new values. A disabled arrow keeps its place
 * but ignores taps and turns grey.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
internal fun Top(
    date: Long = 0,
    amount: Long = 0,
    prevEnabled: Boolean = true,
    nextEnabled: Boolean = true,
    onDateClick: () -> Unit = {},
    onPrevClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
) {
    // Children stack from the top and align to the start, so the spacers below set all the
    // vertical gaps.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(12.dp)
        Row(
            modifier = Modifier.padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip comes before clickable, so the ripple is circular. The padding after clickable
            // lies inside the tap area, so the target reaches 8dp past the 16dp icon on each side.
            Icon(
                id = R.drawable.ic_arrow_left,
                size = 16.dp,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        enabled = prevEnabled,
                        onClick = onPrevClick,
                    )
                    .padding(8.dp),
                tint = if (prevEnabled) DravonixColor.primary05 else DravonixColor.g60
            )
            // The month box is fixed at 160dp by 56dp. Unlike the arrows, its tap is never
            // disabled, and the ripple follows the 6dp rounded corners.
            Row(
                modifier = Modifier
                    .width(160.dp)
                    .height(56.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(
                        onClick = onDateClick,
                    )
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 15.dp,
                        bottom = 15.dp,
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The pattern has no day field, so any date in the same month gives the same
                // label.
                DravonixText(
                    text = date.toTimeString(
                        pattern = "yyyy년 MM월"
                    ),
                    style = DravonixFont.sh2sb18,
                    color = DravonixColor.primary05,
                )
                HorizontalSpacer(width = 4.dp)
                // This arrow is only decoration. The enclosing Row handles the tap.
                Icon(id = R.drawable.ic_arrow_open, size = 16.dp, tint = DravonixColor.primary05)
            }
            // Mirrors the previous arrow, gated by nextEnabled and calling onNextClick.
            Icon(
                id = R.drawable.ic_arrow_right,
                size = 16.dp,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        enabled = nextEnabled,
                        onClick = onNextClick,
                    )
                    .padding(8.dp),
                tint = if (nextEnabled) DravonixColor.primary05 else DravonixColor.g60
            )
        }
        VerticalSpacer(height = 8.dp)
        DravonixText(
            text = "총 정산대금",
            style = DravonixFont.b2r14,
            color = DravonixColor.g80,
            modifier = Modifier.padding(start = 16.dp)
        )
        VerticalSpacer(height = 4.dp)
        // The amount is formatted by symbolFormattedText, and the default of 0 is shown rather
        // than hidden.
        DravonixText(
            text = amount.symbolFormattedText(),
            style = DravonixFont.h3sb28,
            color = DravonixColor.g100,
            modifier = Modifier.padding(start = 16.dp)
        )
        VerticalSpacer(height = 16.dp)
    }
}
