/*
 * Renders one payment entry as a Compose column: a 64dp header with the fee type name on the left
 * and the value and an underlined link stacked on the right, then a dashed divider, then a row
 * with a fixed caption, the entry label and an optional button, and, for add-payment requests, a
 * shaded note. All text comes from the StatusActionInfo passed in. The composable keeps no state
 * of its own and reports taps only through its two callbacks: onClick for the link and
 * onButtonClick for the button.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun PayInfoContainer(
    info: StatusActionInfo,
    onClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed 64dp height keeps the header the same size whatever its text, and each
        // right-hand line is capped at one line so both fit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = stringResource(id = info.feeType.displayName),
                style = DravonixFont.sh1sb20,
                color = DravonixColor.G100,
            )

            HorizontalSpacer(width = 11.dp)

            // weight(1f) gives this column all the width left after the fee name and the 11dp
            // spacer, and End alignment pushes the value and link to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                DravonixText(
                    text = info.value,
                    style = DravonixFont.b3r13,
                    color = DravonixColor.G60,
                    maxLines = 1,
                )

                DravonixText(
                    text = info.link,
                    style = DravonixFont.b3r13.copy(textDecoration = TextDecoration.Underline),
                    modifier = Modifier.clickable(onClick = onClick),
                    color = DravonixColor.G80,
                    maxLines = 1,
                )
            }
        }

        // requiredHeight(1.dp) matches the 1dp stroke thickness, and the dashes and gaps are each
        // 3dp long.
        HorizontalDashedDivider(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(1.dp),
            color = DravonixColor.G30,
            thickness = 1.dp,
            intervals = DashedDividerIntervals(3.dp, 3.dp),
        )

        VerticalSpacer(height = 16.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 80dp caption width gives the label the same start offset whatever the
            // caption text is.
            DravonixText(
                modifier = Modifier.width(80.dp),
                text = stringResource(id = StringIds.loc_text_409),
                style = DravonixFont.b2r14,
                color = DravonixColor.G80,
            )

            // weight(1f) lets the label fill the remaining width, so the button, when present,
            // sits at the end of the row.
            DravonixText(
                modifier = Modifier.weight(1f),
                text = stringResource(id = info.label),
                style = DravonixFont.b1sb15,
                color = DravonixColor.G100,
            )

            // isNotBlank hides the button for empty or whitespace-only buttonText, but the
            // button's text is always the fixed loc_ipopayment_39 string.
            if (info.buttonText.isNotBlank()) {
                btnFilledTonalSmall04(
                    text = stringResource(StringIds.loc_ipopayment_39),
                    onClick = onButtonClick,
                    modifier = Modifier,
                )
            }
        }

        // The note appears only for ADD_PAYMENT. clip comes before background so the fill follows
        // the 6dp corners, and padding comes after background so the 12dp inset lies inside the
        // fill.
        if (info.requestType == PaymentRequestType.ADD_PAYMENT) {
            VerticalSpacer(16.dp)
            DravonixText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(6.dp))
                    .background(color = DravonixColor.G10)
                    .padding(12.dp),
                text = info.addPaymentText,
                style = DravonixFont.b3r13,
                color = DravonixColor.G80,
            )
        }

        // Trailing 16dp space follows every entry, whether or not the note is shown.
        VerticalSpacer(16.dp)
    }
}
