/*
 * Renders the body of a download sheet as one padded column. The column shows two sentences built
 * from string resources, each with its inserted value highlighted, then a divider. When amounts
 * are not hidden, it shows two label and amount rows, each followed by a light divider. It ends
 * with a bulleted list of four resource strings. Parameters flow straight into text, and nothing
 * is remembered between recompositions.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R as DesignR
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The ColumnScope receiver means this can only be called from inside a Column-like scope, for
 * example the content slot of a sheet.
 */
@Composable
fun ColumnScope.ImageDownloadSheetContent(
    hideAmounts: Boolean,
    firstValue: String,
    secondValue: String,
    firstAmount: Long,
    secondAmount: Long,
) {
    // spacedBy(16.dp) applies between every direct child, and the rows and dividers inside the if
    // block count as direct children. When amounts are shown, each of them is therefore separated
    // by 16dp as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The inserted value is highlighted in the primary color.
                val description = buildAnnotatedString {
                    // stringResource can be called here because buildAnnotatedString is inline, so
                    // this lambda runs inside the composable body.
                    val text = stringResource(R.string.loc_text_480, firstValue)
                    // indexOf finds only the first occurrence of the value in the formatted text.
                    // For example, with firstValue "3" and text "3 of 3", characters 0 to 1 are
                    // styled.
                    val start = text.indexOf(firstValue)
                    append(text)
                    addStyle(
                        DravonixFont.b2sb14.toSpanStyle().copy(color = DravonixColor.primary01),
                        start,
                        start + firstValue.length,
                    )
                }
                // The whole sentence uses g100, and the span added above overrides only the color
                // of the inserted value with primary01.
                DravonixText(description, DravonixFont.b2sb14, color = DravonixColor.g100)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val description = buildAnnotatedString {
                    // This follows the same highlighting steps as the first sentence, using the
                    // second value and its own template.
                    val text = stringResource(R.string.loc_text_540, secondValue)
                    val start = text.indexOf(secondValue)
                    append(text)
                    addStyle(
                        DravonixFont.b2sb14.toSpanStyle().copy(color = DravonixColor.primary01),
                        start,
                        start + secondValue.length,
                    )
                }
                DravonixText(description, DravonixFont.b2sb14, color = DravonixColor.g100)
            }
        }

        HorizontalDivider(color = DravonixColor.g100)

        // When hideAmounts is true, both amount rows and their two g20 dividers are left out. The
        // bulleted list then follows the g100 divider directly.
        if (!hideAmounts) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // SpaceBetween keeps the label at the start and the amount group at the end of the
                // full-width row.
                DravonixText(stringResource(R.string.loc_text_1115), DravonixFont.b2r14, color = DravonixColor.g100)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The first amount and its cash icon share g100, so this row reads as neutral.
                    DravonixText(AppUtils.formatAmount(firstAmount), DravonixFont.b2sb14, color = DravonixColor.g100)
                    Icon(DesignR.drawable.ic_cash, 16.dp, tint = DravonixColor.g100)
                }
            }

            HorizontalDivider(color = DravonixColor.g20)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(stringResource(R.string.loc_text_1784), DravonixFont.b2r14, color = DravonixColor.g100)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The second amount and its icon both use primary01, which sets it apart from
                    // the first row.
                    DravonixText(AppUtils.formatAmount(secondAmount), DravonixFont.b2sb14, color = DravonixColor.primary01)
                    Icon(DesignR.drawable.ic_cash, 16.dp, tint = DravonixColor.primary01)
                }
            }

            HorizontalDivider(color = DravonixColor.g20)
        }

        // The four notes appear as bullets in the order listed and span the full width.
        labeledTextBullet01(
            listOf(
                stringResource(R.string.loc_text_1851),
                stringResource(R.string.loc_text_743),
                stringResource(R.string.loc_text_742),
                stringResource(R.string.loc_text_714),
            ),
            Modifier.fillMaxWidth(),
        )
    }
}
