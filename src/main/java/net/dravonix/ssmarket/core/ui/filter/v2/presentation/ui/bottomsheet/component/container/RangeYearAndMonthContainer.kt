/*
 * Shows a titled row with two read-only year-month fields for a start and an end date, separated
 * by a tilde. Each field shows its date as year.month text; when the date is null, the field is
 * empty and shows MIN_RANGE_DATE or MAX_RANGE_DATE as a hint. Typing never changes a field.
 * Instead, a click area laid over it calls showBottomSheet with PeriodType.Start or
 * PeriodType.End, and the caller sends the picked dates back in as startDate and endDate.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon24
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.PeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.MAX_RANGE_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.MIN_RANGE_DATE
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import util.rippleClickable
import java.util.Date

@Composable
fun RangeYearAndMonthContainer(
    startDate: Date?,
    endDate: Date?,
    modifier: Modifier = Modifier,
    showBottomSheet: (PeriodType) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp,
            ),
    ) {
        DravonixText(
            text = stringResource(R.string.loc_text_512),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.G100,
        )

        VerticalSpacer(20.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon24(R.drawable.ic_calendar)

            HorizontalSpacer(8.dp)

            // Both buttons use weight(1f), so they share the width left after the icon, the
            // spacers and the tilde equally.
            DateButton(
                value = startDate,
                defaultDate = MIN_RANGE_DATE,
                modifier = Modifier.weight(1f),
                onClick = remember {
                    {
                        // The remembered lambda has no keys, so it keeps calling the
                        // showBottomSheet it captured when first created.
                        showBottomSheet(PeriodType.Start)
                    }
                },
            )

            HorizontalSpacer(8.dp)

            DravonixText(
                text = "~",
                style = DravonixFont.b2r14,
                color = DravonixColor.G100,
            )

            HorizontalSpacer(8.dp)

            DateButton(
                value = endDate,
                defaultDate = MAX_RANGE_DATE,
                modifier = Modifier.weight(1f),
                onClick = remember {
                    {
                        showBottomSheet(PeriodType.End)
                    }
                },
            )
        }
    }
}

/**
 * A null date gives an empty string. Otherwise the epoch milliseconds are formatted, and a null
 * result from toStringDateFormat also becomes empty.
 */
private fun Date?.format(): String {
    if (this == null) return ""
    // 예: 2022.02
    return time.toStringDateFormat("yyyy.MM")
        .orEmpty()
}

/**
 * Draws a text field with a clickable box stacked over it, so a tap opens a picker instead of the
 * keyboard. A null value leaves the text empty, and the hint from defaultDate shows.
 */
@Composable
private fun DateButton(
    value: Date?,
    defaultDate: Date?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        // textInput anchors the layout, and clickArea is sized from its top and bottom edges.
        val (textInput, clickArea) = createRefs()

        // onChange throws input away, so the shown text only ever comes from value.
        TextInput(
            value = value.format(),
            onChange = remember {
                { _: String ->
                    // do nothing
                }
            },
            modifier = Modifier
                .constrainAs(textInput) {
                    top.linkTo(parent.top)
                }
                .fillMaxWidth(),
            textRatio = DravonixFont.b2sb14,
            hint = defaultDate.format(),
        )

        // Click area laid over the text input
        Box(
            modifier = Modifier
                .constrainAs(clickArea) {
                    // Linking the box to both edges of the field and filling to constraints makes
                    // it exactly as tall as the field. Because it is declared after TextInput, it
                    // is drawn on top and gets the taps.
                    top.linkTo(textInput.top)
                    bottom.linkTo(textInput.bottom)
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .rippleClickable(onClick = onClick),
        )
    }
}

/**
 * With both dates null, the preview shows only the two hint dates.
 */
@Preview
@Composable
private fun RangeYearAndMonthContainerPreview() {
    AppTheme {
        RangeYearAndMonthContainer(
            startDate = null,
            endDate = null,
            showBottomSheet = {},
        )
    }
}
