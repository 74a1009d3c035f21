/*
 * Renders a year-month period picker: a title, a calendar icon and two date fields separated by
 * "~", one for the start and one for the end of the period. Each field shows the chosen date as
 * year.month text, or the matching bound of the `date` range as a placeholder when nothing is
 * chosen. Tapping a field does not edit text; it reports `DatePeriodType.Start` or
 * `DatePeriodType.End` through `onPeriodClick`. The caller must supply the new date on the next
 * composition.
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
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import x.AppResources
import java.util.Date
import kotlin.ranges.ClosedRange

/**
 * `startDate` and `endDate` are the current selection and may be null, while `date` only supplies
 * the placeholder values shown in their place.
 */
@Composable
fun RangeYearMonthContainer(
    startDate: Date?,
    endDate: Date?,
    date: ClosedRange<Date>,
    modifier: Modifier = Modifier,
    onPeriodClick: (DatePeriodType) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            stringResource(AppResources.StringKeys.loc_text_512),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )
        VerticalSpacer(20.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(R.drawable.ic_calendar, 24.dp)
            HorizontalSpacer(8.dp)
            // Both buttons get `weight(1f)`, so they split equally whatever width is left after
            // the icon, the spacers and the tilde.
            DateButton(
                startDate,
                date.start,
                modifier = Modifier.weight(1f)
            ) { onPeriodClick(DatePeriodType.Start) }
            HorizontalSpacer(8.dp)
            DravonixText(
                "~",
                style = DravonixFont.b2r14,
                color = DravonixColor.g100,
            )
            HorizontalSpacer(8.dp)
            DateButton(
                endDate,
                date.endInclusive,
                modifier = Modifier.weight(1f),
                onClick = { onPeriodClick(DatePeriodType.End) }
            )
        }
    }
}

@Composable
private fun DateButton(
    date: Date?,
    defaultDate: Date?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A `ConstraintLayout` is used so the click overlay can be sized against the text input's
    // measured bounds.
    ConstraintLayout(modifier = modifier) {
        val (textRef, clickableRef) = createRefs()

        // `onValueChange` ignores input, so the shown text changes only when the caller passes a
        // different `date`.
        TextInput(
            text = format(date),
            onValueChange = { },
            modifier =
                Modifier
                    .constrainAs(textRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth(),
            style = DravonixFont.b2sb14,
            placeholder = format(defaultDate),
        )
        // Clickable overlay laid over the text input
        Box(
            modifier =
                Modifier
                    .constrainAs(clickableRef) {
                        // Linking the overlay's top and bottom to the input and using
                        // `fillToConstraints` gives the empty Box the input's exact height.
                        // Without this, the Box would measure zero tall and receive no taps.
                        // Because it is declared after the input, it is drawn above it and gets
                        // the pointer events first.
                        top.linkTo(textRef.top)
                        bottom.linkTo(textRef.bottom)
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .rippleClickable(onClick = onClick),
        )
    }
}

/**
 * Converts the `Date` to epoch milliseconds and formats it with the pattern "yyyy.MM". A null date
 * yields an empty string, which leaves the field blank or, for the placeholder, shows no hint.
 */
private fun format(date: Date?): String = date?.time?.toStringDateFormat("yyyy.MM") ?: ""

@Composable
private fun RangeYearMonthContainerPreview() {
    AppTheme {
    }
}
