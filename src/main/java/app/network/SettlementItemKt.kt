/*
 * Renders one tappable settlement card: a date header with an optional badge, three labeled amount
 * rows, a dashed divider and an emphasized total row. The caller supplies every value, and the
 * composable computes nothing, so totalAmount is shown as given and is never checked against the
 * other three amounts. Amounts are formatted with symbolFormattedText and the date with
 * TimeFormatUtil. The only interaction is forwarding taps to onClick.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import java.util.Locale
import app.network.DomeResources3 as DrawableResources
import java.util.TimeZone

import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * date is passed unchanged to TimeFormatUtil.toTimeString. onClick defaults to a no-op, so the
 * card still takes clicks even when no handler is given.
 */
@Composable
fun Item(
    date: Long,
    todayAmount: Long,
    additionalAmount: Long,
    prePurchaseAmount: Long,
    totalAmount: Long,
    hideBadge: Boolean,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here. The first padding is an outer margin, clip then background
    // paint the rounded card, clickable comes after clip so its ripple stays inside the corners,
    // and the last padding insets the content. Moving background before clip would paint square
    // corners.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(shape)
            .background(DravonixColor.primary04)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 12.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The locale and Seoul time zone are fixed, so a timestamp shows the same day on every
            // device. For example, an instant at 20:00 UTC is 05:00 the next day in Seoul (UTC+9)
            // and is labeled with that later date.
            DravonixText(
                text = TimeFormatUtil.toTimeString(
                    date,
                    pattern = "yyyy.MM.dd",
                    locale = Locale.KOREA,
                    timeZone = TimeZone.getTimeZone("Asia/Seoul")
                ),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
            )
            // This spacer is added even when the badge is hidden, leaving 4dp of trailing space
            // after the date.
            HorizontalSpacer(width = 4.dp)
            // When hideBadge is true the image is left out entirely. Because contentDescription is
            // null, accessibility services skip the badge when it is shown.
            if (!hideBadge) {
                Image(
                    painter = painterResource(id = DrawableResources.Drawables.img_badge),
                    contentDescription = null
                )
            }
        }
        VerticalSpacer(height = 12.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // In each amount row, fillMaxWidth with SpaceBetween pins the label to the left edge
            // and the formatted value to the right edge.
            DravonixText(
                text = "오늘 정산 금액",
                style = DravonixFont.b1r15,
                color = DravonixColor.g80,
            )
            DravonixText(
                text = todayAmount.symbolFormattedText(),
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
        }
        VerticalSpacer(height = 12.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            DravonixText(
                text = "추가 정산 금액",
                style = DravonixFont.b1r15,
                color = DravonixColor.g80,
            )
            DravonixText(
                text = additionalAmount.symbolFormattedText(),
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
        }
        VerticalSpacer(height = 12.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            DravonixText(
                text = "매입전잔",
                style = DravonixFont.b1r15,
                color = DravonixColor.g80,
            )
            // This value alone among the line items uses primary01 instead of g100.
            DravonixText(
                text = prePurchaseAmount.symbolFormattedText(),
                style = DravonixFont.b1sb15,
                color = DravonixColor.primary01,
            )
        }
        VerticalSpacer(height = 12.dp)
        // Dashes and gaps are both 3dp, separating the line items from the total below.
        HorizontalDashedDivider(
            color = DravonixColor.g30,
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            intervals = DashedDividerIntervals(3.dp, 3.dp),
        )
        VerticalSpacer(height = 12.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            DravonixText(
                text = "총 정산 합계",
                style = DravonixFont.b1sb15,
                color = DravonixColor.primary05,
            )
            // The total uses the larger sh2sb18 style and primary05 for both label and value, so
            // it stands out from the rows above.
            DravonixText(
                text = totalAmount.symbolFormattedText(),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.primary05,
            )
        }
        // The closing 12dp matches the opening spacer, so content has equal space above and below
        // inside the card.
        VerticalSpacer(height = 12.dp)
    }
}
