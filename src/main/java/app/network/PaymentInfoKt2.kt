/*
 * Renders a read-only summary of a VAT payment as a vertical stack of label and value rows for
 * amount, deposit date, depositor name and notes, followed by a dashed divider and two action
 * rows. All data arrives through parameters and both actions are plain callbacks, so the
 * composable keeps no state and recomposes purely from its inputs. Each label is held to a 110 dp
 * column while SpaceBetween pushes the value or button to the right edge, which keeps values lined
 * up from row to row.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import java.util.Locale
import java.util.TimeZone

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalSmall03
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import common.formatDate
import resources.AppResources

/**
 * Every parameter has a default, so the card can be called with no arguments; the amount and date
 * rows then format 0L, and both click handlers do nothing.
 */
@Composable
fun PaymentInfo(
    amount: Long = 0L,
    date: Long = 0L,
    depositor: String = "",
    note: String = "",
    onBusinessInfoClick: () -> Unit = {},
    onPdfDownloadClick: () -> Unit = {}
) {
    // Rows are separated by explicit spacers rather than Arrangement.spacedBy, so single gaps can
    // differ, as the 16 dp gap before the download row does.
    Column {
        VerticalSpacer(height = 12.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "부가세",
                style = DravonixFont.b1r15,
                modifier = Modifier.width(110.dp),
                color = DravonixColor.g80,
            )

            // The amount is passed to the shared price formatter as a Long; no conversion or
            // rounding happens in this composable.
            DravonixText(
                text = amount.symbolFormattedText(),
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
        }

        VerticalSpacer(height = 12.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "부가세 입금일",
                style = DravonixFont.b1r15,
                modifier = Modifier.width(110.dp),
                color = DravonixColor.g80,
            )

            // The date is taken as epoch milliseconds and is formatted with a fixed Korean locale
            // and the Seoul time zone rather than the device defaults. For example, an instant at
            // 20:00 UTC falls on the next calendar day in Seoul (UTC+9), and that next day is the
            // one requested here.
            DravonixText(
                text = formatDate(
                    dateMillis = date,
                    pattern = "yyyy.MM.dd",
                    locale = Locale.KOREA,
                    timeZone = TimeZone.getTimeZone("Asia/Seoul")
                ),
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
        }

        VerticalSpacer(height = 12.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "부가세 입금자명",
                style = DravonixFont.b1r15,
                modifier = Modifier.width(110.dp),
                color = DravonixColor.g80,
            )

            // Right alignment matters once the depositor name wraps, because it keeps the extra
            // lines flush with the right edge like the single-line values.
            DravonixText(
                text = depositor,
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
                textAlign = TextAlign.Right,
            )
        }

        VerticalSpacer(height = 12.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "안내사항",
                style = DravonixFont.b1r15,
                modifier = Modifier.width(110.dp),
                color = DravonixColor.g80,
            )

            // An empty note is shown as "-" so the row never shows a blank value; a note made only
            // of spaces is not empty and is shown unchanged.
            DravonixText(
                text = note.ifEmpty { "-" },
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
                textAlign = TextAlign.Right,
            )
        }

        VerticalSpacer(height = 12.dp)

        // The divider uses the same 16 dp inset as the rows, with 3 dp dashes and 3 dp gaps, and
        // separates the payment details from the action rows below.
        HorizontalDashedDivider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = DravonixColor.g30,
            thickness = 1.dp,
            intervals = DashedDividerIntervals(
                onDash = 3.dp,
                off = 3.dp
            )
        )

        VerticalSpacer(height = 12.dp)

        // Only the start is padded here, unlike the other rows, so the text button reaches the
        // right edge of the card.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "사업자 정보",
                style = DravonixFont.b1r15,
                modifier = Modifier.width(110.dp),
                color = DravonixColor.g80,
            )

            // This button label comes from a string resource, while the other labels are literals;
            // a tap only invokes onBusinessInfoClick.
            btnTextSmall04(
                text = stringResource(AppResources.StringIds.loc_text_2364),
                onClick = onBusinessInfoClick,
                trailingIcon = R.drawable.ic_arrow_right,
            )
        }

        VerticalSpacer(height = 16.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "입금 내역",
                style = DravonixFont.b1r15,
                modifier = Modifier.width(110.dp),
                color = DravonixColor.g80,
            )

            // The download itself is not handled here; the button only forwards the tap to
            // onPdfDownloadClick.
            btnFilledTonalSmall03(
                text = "PDF 다운로드",
                onClick = onPdfDownloadClick,
                leadingIcon = R.drawable.ic_download_2,
            )
        }

        // The trailing spacer gives the last row the same 12 dp margin below it that the first
        // spacer gives the top row above it.
        VerticalSpacer(height = 12.dp)
    }
}
