/*
 * Draws a read-only summary card for a subscription-style payment from preformatted strings and
 * three click callbacks. It keeps no state of its own. An empty string means "no value": most rows
 * then show "-" or are hidden, and whole blocks appear or vanish based on emptiness checks. The
 * layout is a gradient column holding a title, a bordered card of label/value rows split by
 * dividers, and a trailing link. The two cancel flags work as one switch: either one changes the
 * status text and hides the link. All three callbacks default to no-ops, so callers may omit them.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalLarge04
import net.dravonix.designsystem.component.btnOutlineBgSmall06
import net.dravonix.designsystem.component.textLinkSmall07
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every value parameter is shown as given, with no parsing or formatting here, so callers must
 * pass display-ready text such as "10,000" rather than raw numbers.
 */
@Composable
fun PaymentInfoCompose(
    isCanceled: Boolean,
    isCancelReserved: Boolean,
    membershipName: String,
    nextUsagePeriod: String,
    discountPrice: String,
    usagePeriod: String,
    price: String,
    membershipNumber: String,
    employeeName: String,
    employeeCount: String,
    onPaymentHistoryClick: () -> Unit = {},
    onSmallButtonClick: () -> Unit = {},
    onLinkClick: () -> Unit = {}
) {

    // This outer column fills the width and paints a top-to-bottom gradient from G10 to Primary04,
    // so the area behind the card shifts in tone while the card itself uses flat Primary04.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(DravonixColor.G10, DravonixColor.Primary04)
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(height = 32.dp)

        DravonixText(
            text = stringResource(id = R.string.loc_retailmembership_7),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.G100,
            modifier = Modifier.padding(start = 16.dp)
        )

        VerticalSpacer(height = 16.dp)

        // Modifier order matters here. The first 16dp padding sits outside the background and
        // border, making a margin. The background and border share the same 10dp rounded shape, so
        // their corners line up. The last padding insets the content. Moving the background before
        // the first padding would paint into the margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    color = DravonixColor.Primary04,
                    shape = RoundedCornerShape(10.dp)
                )
                .border(
                    width = 1.dp,
                    color = DravonixColor.G20,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(vertical = 12.dp)
            ) {
                // An empty membershipName falls back to a fixed Korean label, so this title is
                // never blank.
                DravonixText(
                    text = membershipName.ifEmpty { "신상플러스 멤버십" },
                    style = DravonixFont.sh2sb18,
                    color = DravonixColor.G100
                )

                // The two flags are ORed, so a hard cancel and a reserved cancel show the same
                // text. This mirrors the negated check that hides the bottom link.
                val status = if (isCanceled || isCancelReserved) {
                    "해지 예약 완료"
                } else {
                    "이용 중"
                }

                DravonixText(
                    text = status,
                    style = DravonixFont.sh2sb18,
                    color = DravonixColor.Mbs01
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                DravonixText(
                    text = "다음 이용 기간",
                    style = DravonixFont.b2r14,
                    color = DravonixColor.G70
                )

                // In each label/value row, this weighted spacer takes up the leftover width and
                // pushes the value text to the end edge.
                Spacer(modifier = Modifier.weight(1f))

                // An empty value shows "-", which keeps the row height and layout the same.
                DravonixText(
                    text = nextUsagePeriod.ifEmpty { "-" },
                    style = DravonixFont.b1sb15,
                    color = DravonixColor.G100,
                )
            }

            HorizontalDivider(color = DravonixColor.G10)

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                DravonixText(
                    text = stringResource(id = R.string.loc_retailmembership_18),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.G70
                )

                Spacer(modifier = Modifier.weight(1f))

                DravonixText(
                    text = usagePeriod.ifEmpty { "-" },
                    style = DravonixFont.b1sb15,
                    color = DravonixColor.G100,
                )
            }

            HorizontalDivider(color = DravonixColor.G10)

            // The discount row and its own divider sit inside one branch, so hiding them never
            // leaves two dividers next to each other. The text adds a minus and a won sign, so
            // "3,000" is shown as "-₩3,000".
            if (discountPrice.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(vertical = 16.dp)
                ) {
                    DravonixText(
                        text = stringResource(id = R.string.loc_order_22),
                        style = DravonixFont.b2r14,
                        color = DravonixColor.G70
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    DravonixText(
                        text = "-₩${discountPrice}",
                        style = DravonixFont.b1sb15,
                        color = DravonixColor.G100,
                    )
                }
                HorizontalDivider(color = DravonixColor.G10)
            }

            /* 결제 금액 */
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                // The amount row aligns to Top because its value side can stack up to three lines.
                DravonixText(
                    text = "결제 예정 금액",
                    style = DravonixFont.b2r14,
                    color = DravonixColor.G70
                )

                Spacer(modifier = Modifier.weight(1f))

                // Only the two identity strings decide this branch, not price. If membershipNumber
                // and employeeName are both empty, a single "-" replaces the whole block, even
                // when price has a value.
                if (membershipNumber.isEmpty() && employeeName.isEmpty()) {
                    DravonixText(
                        text = "-",
                        style = DravonixFont.b1sb15,
                        color = DravonixColor.G100
                    )
                } else {
                    // The stacked lines are end-aligned so they line up with the single-line
                    // values in the other rows.
                    Column(
                        horizontalAlignment = Alignment.End
                    ) {
                        DravonixText(
                            text = "₩${price}",
                            style = DravonixFont.b1sb15,
                            color = DravonixColor.G100
                        )

                        VerticalSpacer(height = 8.dp)

                        // This inner fallback matters because the block also shows when only
                        // employeeName is set. For example, membershipNumber "" with employeeName
                        // "Kim" shows the price followed by a line ending in "-".
                        DravonixText(
                            text = "멤버십 : ${membershipNumber.ifEmpty { "-" }}",
                            style = DravonixFont.b2r14,
                            color = DravonixColor.G80
                        )

                        // The employee line needs both a name and a count. A name with an empty
                        // count still keeps the block visible through the check above, but it adds
                        // no line here. With count "3" and name "Kim", the text contains "3" and
                        // then ": Kim".
                        if (employeeName.isNotEmpty() && employeeCount.isNotEmpty()) {
                            DravonixText(
                                text = "직원 구독 ${employeeCount}명 : ${employeeName}",
                                style = DravonixFont.b2r14,
                                color = DravonixColor.G80
                            )
                        }

                    }
                }

            }

            HorizontalDivider(color = DravonixColor.G10)

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                DravonixText(
                    text = stringResource(id = R.string.loc_zaijian_59),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.G70
                )

                Spacer(modifier = Modifier.weight(1f))

                // This row keys off usagePeriod, not a separate flag. When usagePeriod is empty,
                // only "-" is drawn, the small button is never composed, and onSmallButtonClick
                // cannot fire.
                if (usagePeriod.isEmpty()) {
                    DravonixText(
                        text = "-",
                        style = DravonixFont.b1sb15,
                        color = DravonixColor.G100
                    )
                } else {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        DravonixText(
                            text = stringResource(id = R.string.loc_retailmembership_12),
                            style = DravonixFont.b1sb15,
                            color = DravonixColor.G100
                        )
                        // The callback is passed straight through, so any click handling lives
                        // with the caller.
                        btnOutlineBgSmall06(
                            text = stringResource(id = R.string.loc_text_1101),
                            onClick = onSmallButtonClick
                        )
                    }
                }

            }

            VerticalSpacer(height = 12.dp)

            // The history button is shown in every state, including both cancel states, and it
            // stretches to the card's inner width.
            btnFilledTonalLarge04(
                text = "결제 내역 더 보기",
                onClick = onPaymentHistoryClick,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(height = 12.dp)

        }

        // The link shows only while neither cancel flag is set, which is the exact opposite of the
        // status check. Its 16dp spacer sits inside the branch, so a canceled layout ends right at
        // the card with no blank gap.
        if (!isCanceled && !isCancelReserved) {
            VerticalSpacer(height = 16.dp)

            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
            ) {
                // The fixed 28dp height keeps the link's touch area and row height the same
                // whatever the text style, and the row's end padding lines it up with the card's
                // outer margin.
                textLinkSmall07(
                    onClick = onLinkClick,
                    text = stringResource(id = R.string.loc_retailmembership_23),
                    modifier = Modifier.height(28.dp)
                )
            }
        }
    }
}
