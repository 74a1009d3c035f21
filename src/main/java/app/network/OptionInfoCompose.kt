/*
 * Draws one InquiryOption as an 80dp-high row with three parts: a weighted column holding a status
 * tag, the name and detail line and the price, then an arrival-date column shown only for MISONG
 * options, then the quantity at the right end. Only SOLD_OUT dims the text. Every other status,
 * including NONE, keeps the normal colors.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import java.util.Locale

@Composable
internal fun OptionInfoCompose(option: InquiryOption) {
    // Only SOLD_OUT counts as inactive, so NO_SINGLE and MISONG options still use the G100/G70
    // text colors. Inactive text drops to G50.
    val active = option.status != InquiryOption.StockStatus.SOLD_OUT

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column the width left after the date column and quantity, so long
        // names are cut by the ellipsis instead of pushing the quantity out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // NONE draws no tag, so the column then starts directly with the name line. OK uses
            // the TagFilledSmall02 style, while every other tagged status uses TagFilledSmall01.
            when (option.status) {
                InquiryOption.StockStatus.NONE -> Unit
                InquiryOption.StockStatus.OK -> {
                    TagFilledSmall02(text = "가능")
                }

                InquiryOption.StockStatus.SOLD_OUT -> {
                    TagFilledSmall01(text = "품절")
                }

                InquiryOption.StockStatus.NO_SINGLE -> {
                    TagFilledSmall01(text = "낱장불가")
                }

                InquiryOption.StockStatus.MISONG -> {
                    TagFilledSmall01(text = "미송")
                }
            }

            // Name and detail are joined with a bullet even when detail is empty, e.g. name "Red"
            // with detail "" gives "Red • ".
            DravonixText(
                text = "${option.name} • ${option.detail}",
                style = DravonixFont.b2r14,
                color = if (active) DravonixColor.G100 else DravonixColor.G50,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The price goes through getWonSymbolPrice and is wrapped in parentheses, and a price
            // of 0 is still shown.
            DravonixText(
                text = "(${option.price.getWonSymbolPrice()})",
                style = DravonixFont.b2r14,
                color = if (active) DravonixColor.G70 else DravonixColor.G50,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The date column appears only for MISONG options with a nonzero date. The default date of
        // 0 hides it, while -1 shows the undecided label.
        if (option.status == InquiryOption.StockStatus.MISONG && option.date != 0L) {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label is always G100 because this column never shows for a sold-out option.
                // The value line below passes other dates to formatDate with the EEEE pattern and
                // Locale.KOREA and appends a suffix.
                DravonixText(
                    text = "입고일",
                    style = DravonixFont.b2r14,
                    color = DravonixColor.G100
                )

                // A date of -1 means the arrival date is not fixed yet
                DravonixText(
                    text = if (option.date == -1L) "미정" else option.date.formatDate(
                        "EEEE", Locale.KOREA
                    ) + "밤",
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.G100
                )
            }
        }

        // The quantity is printed raw with no unit and is dimmed like the name when the option is
        // sold out.
        DravonixText(
            text = option.quantity.toString(),
            style = DravonixFont.b2r14,
            color = if (active) DravonixColor.G100 else DravonixColor.G50
        )
    }
}
