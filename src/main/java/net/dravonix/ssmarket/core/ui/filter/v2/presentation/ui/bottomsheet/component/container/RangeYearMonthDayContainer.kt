/*
 * Draws a date-range row: a heading, a calendar icon, and two read-only date fields separated by a
 * tilde. Dates are not held here: the caller passes the selected start and end. A tap on either
 * field only reports which end was tapped, through onPeriodClick. Each field shows its selected
 * date as yyyy.MM.dd. When no date is selected, the field shows the matching bound of range as a
 * placeholder.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import java.util.Date
import kotlin.ranges.ClosedRange
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import x.AppResources
/**
 * Stateless entry point. A null startDate or endDate leaves that field's text empty, so
 * range.start or range.endInclusive appears as its placeholder instead. onPeriodClick receives
 * DatePeriodType.Start for the left field and DatePeriodType.End for the right one.
 */
@Composable
fun RangeYearMonthDayContainer(
    startDate: Date?,
    endDate: Date?,
    range: ClosedRange<Date>,
    modifier: Modifier = Modifier,
    onPeriodClick: (DatePeriodType) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = stringResource(AppResources.StringKeys.loc_text_512),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )

        VerticalSpacer(20.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                id = net.dravonix.designsystem.R.drawable.ic_calendar,
                24.dp,
            )

            HorizontalSpacer(width = 8.dp)

            // Both buttons carry weight(1f), so they split equally whatever width is left after
            // the icon, the spacers and the tilde.
            DateButton(
                value = startDate,
                defaultDate = range.start,
                modifier = Modifier.weight(1f),
                onClick = { onPeriodClick(DatePeriodType.Start) },
            )

            HorizontalSpacer(8.dp)

            DravonixText(
                text = "~",
                style = DravonixFont.b2r14,
                color = DravonixColor.g100,
            )

            HorizontalSpacer(8.dp)

            DateButton(
                value = endDate,
                defaultDate = range.endInclusive,
                modifier = Modifier.weight(1f),
                onClick = { onPeriodClick(DatePeriodType.End) },
            )
        }
    }
}

/**
 * Shows value in a TextInput whose onValueChange does nothing, so the displayed text changes only
 * when the caller passes a new value. The Box declared after the input covers it and receives the
 * taps.
 */
@Composable
private fun DateButton(value: Date?, defaultDate: Date?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    ConstraintLayout(modifier = modifier) {
        val (input, clickableBox) = createRefs()

        TextInput(
            text = value.format(),
            onValueChange = {},
            modifier = Modifier
                .constrainAs(input) {
                    // Linking both horizontal edges to the parent with fillToConstraints makes the
                    // input span the whole weighted width given to this button.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth(),
            style = DravonixFont.b2sb14,
            placeholder = defaultDate.format(),
        )

        // Transparent overlay over the input that handles the click
        Box(
            modifier = Modifier
                .constrainAs(clickableBox) {
                    // Pinning all four edges to the input with fillToConstraints sizes the overlay
                    // to the input's bounds. The rounded clip keeps the ripple inside those
                    // bounds.
                    start.linkTo(input.start)
                    end.linkTo(input.end)
                    top.linkTo(input.top)
                    bottom.linkTo(input.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .rippleClickable(
                    onClick = onClick,
                ),
        )
    }
}

/**
 * A null receiver yields an empty string. Otherwise the epoch milliseconds go through
 * toStringDateFormat with a year.month.day pattern. Because it is public, other code can use the
 * same formatting.
 */
fun Date?.format(): String {
    return this?.time?.toStringDateFormat("yyyy.MM.dd") ?: ""
}

@Composable
private fun RangeYearMonthDayContainerPreview() {
    AppTheme {
    }
}
