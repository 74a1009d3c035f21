/*
 * Renders one order row of a list as a composable. When showTopDivider is set, the row opens a new
 * date group with a header; otherwise it starts with a thin divider. The clickable body shows the
 * date, a link, a status tag, the product name and order counts. The body and the link both call
 * the same onClick. StatusTag chooses the tag style from the status.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.text.take
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledMedium01
import net.dravonix.designsystem.component.TagFilledMedium02
import net.dravonix.designsystem.component.TagFilledMedium04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textLinkSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so it can be called with no arguments; the NONE status then draws
 * no tag.
 */
@Composable
fun SoPlusItemCompose(
    status: OrderStatus2 = OrderStatus2.NONE,
    date: String = "",
    productName: String = "",
    unconfirmedCount: Long = 0,
    totalCount: Long = 0,
    showTopDivider: Boolean = false,
    isFirstItem: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The primary04 background lies behind both the group header and the body.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
    ) {
        // The header shows date.take(10), the first ten characters of date. A shorter string is
        // shown whole, and an empty one gives an empty header.
        if (showTopDivider) {
            // The 8dp band separates date groups. It is skipped for the first item, so the list
            // does not begin with a gap.
            if (!isFirstItem) {
                HorizontalDivider(color = DravonixColor.g10, modifier = Modifier.fillMaxWidth(), thickness = 8.dp)
            }
            DravonixText(
                text = date.take(10),
                style = DravonixFont.sh3sb16,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                color = DravonixColor.g100
            )
            HorizontalDivider(color = DravonixColor.g20)
        } else {
            // Rows within one group are split only by a thin divider inset 16dp on each side.
            HorizontalDivider(color = DravonixColor.g20, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }


        // The vertical padding comes before clickable, so it lies outside the touch area. The
        // horizontal padding comes after, so it is inside.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The full date string is shown here, not the truncated header. weight(1f) pushes
                // the link to the right end of the row.
                DravonixText(
                    text = date,
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g70,
                    modifier = Modifier.weight(1f)
                )
                // The link calls the same onClick as the whole body.
                textLinkSmall05(
                    text = "주문서 보기",
                    onClick = onClick,
                    trailingIcon = R.drawable.ic_arrow_right
                )
            }

            VerticalSpacer(8.dp)
            // 상태태그
            StatusTag(status)

            VerticalSpacer(height = 12.dp)

            // 제품이름
            DravonixText(
                text = productName,
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            VerticalSpacer(height = 4.dp)

            // 미확인, 총 주문 수 (CANCELED 제외)
            Row(verticalAlignment = Alignment.Top) {
                // For CANCELED the Row stays but is empty, so only the 4dp spacer above it
                // remains.
                if (status != OrderStatus2.CANCELED) {
                    DravonixText(text = "미확인 주문 ${unconfirmedCount}건", style = DravonixFont.b2r14, color = DravonixColor.g100)
                    HorizontalSpacer(4.dp)
                    // A 2dp circular dot separates the two counts. It is centered vertically,
                    // while the texts stay top-aligned.
                    Box(
                        modifier = Modifier.size(2.dp).clip(CircleShape)
                            .align(Alignment.CenterVertically).background(DravonixColor.g50)
                    )
                    HorizontalSpacer(4.dp)
                    DravonixText(text = "총 주문 ${totalCount}건", style = DravonixFont.b2r14, color = DravonixColor.g100)
                }
            }
        }
    }
}
/**
 * REQUEST, CANCELED and CONFIRMED each get a different tag style with text from status.stringRes.
 * Every other status, including NONE, draws nothing, but the spacers around the call still take
 * their 8dp and 12dp.
 */
@Composable
private fun StatusTag(status: OrderStatus2) {
    when (status) {
        OrderStatus2.REQUEST -> TagFilledMedium02(text = stringResource(status.stringRes))

        OrderStatus2.CANCELED -> TagFilledMedium01(text = stringResource(status.stringRes))
        OrderStatus2.CONFIRMED -> TagFilledMedium04(text = stringResource(status.stringRes))

        else -> {}
    }
}
