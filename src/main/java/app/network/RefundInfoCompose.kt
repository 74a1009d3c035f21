/*
 * Renders a refund breakdown: a title, up to four labelled payment rows, an expand toggle, a
 * divider, an optional cash row and a total row that always appears. One local expanded flag is
 * passed to every payment row, so the toggle opens or closes them all together.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun RefundInfoCompose(
    initialExpanded: Boolean = false,
    amounts: ColorPalette = ColorPalette()
) {
    // The state is seeded from initialExpanded only once, because remember has no key, so later
    // changes to that parameter do not reset it.
    var isExpanded by remember { mutableStateOf(initialExpanded) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(stringResource(R.string.loc_text_3106))
        VerticalSpacer(16.dp)

        // A row is shown only when its value is positive. The 8dp spacers after the second, third
        // and fourth rows are emitted anyway, so when all four values are 0 the toggle still sits
        // 16+8+8+8 = 40dp below the title.
        if (amounts.firstRowValue > 0) {
            PaymentRowCompose(
                label = stringResource(R.string.loc_text_1038),
                value = amounts.firstRowValue,
                subLabel = amounts.firstRowSubValue,
                expanded = isExpanded,
            )
        }

        if (amounts.secondRowValue > 0) {
            PaymentRowCompose(
                label = stringResource(R.string.loc_claim_67),
                value = amounts.secondRowValue,
                subLabel = amounts.secondRowSubValue,
                expanded = isExpanded,
            )
        }

        VerticalSpacer(8.dp)

        if (amounts.thirdRowValue > 0) {
            PaymentRowCompose(
                label = stringResource(R.string.loc_text_1372),
                value = amounts.thirdRowValue,
                subLabel = amounts.thirdRowSubValue,
                expanded = isExpanded,
            )
        }

        VerticalSpacer(8.dp)

        if (amounts.fourthRowValue > 0) {
            PaymentRowCompose(
                label = stringResource(R.string.loc_text_1297),
                value = amounts.fourthRowValue,
                subLabel = amounts.fourthRowSubValue,
                expanded = isExpanded
            )
        }

        // The toggle below flips isExpanded, and every payment row above recomposes with the new
        // flag.
        VerticalSpacer(8.dp)

        // 펼쳐보기 버튼
        ToggleArrowRow(
            expanded = isExpanded,
            onToggle = {
                isExpanded = !isExpanded
            },
        )

        VerticalSpacer(12.dp)

        HorizontalDivider(color = DravonixColor.G20)

        VerticalSpacer(16.dp)

        // The cash row and its 12dp spacer are added or dropped together, so with no cash the
        // total follows the 16dp gap under the divider directly.
        if (amounts.cashValue > 0) {
            PaymentCashRowCompose(
                scCashValue = amounts.cashValue
            )
            VerticalSpacer(12.dp)
        }

        // The total is shown even when totalValue is 0, and it is used exactly as passed in rather
        // than summed from the rows above.
        PaymentTotalPriceRowCompose(
            label = stringResource(R.string.loc_claim_68),
            value = amounts.totalValue,
            isSubText = true
        )
    }
}
