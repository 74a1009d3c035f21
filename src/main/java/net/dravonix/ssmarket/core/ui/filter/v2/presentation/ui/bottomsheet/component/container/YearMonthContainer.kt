/*
 * Renders a filter section made of a title and a row holding a calendar icon and a read-only
 * year-month field, and sends taps on that field to a callback supplied by the caller.
 * YearAndMonthContainer lays out the title and the row, then passes the date and onClick down to
 * DateButton. DateButton places a transparent clickable Box over a TextInput inside a
 * ConstraintLayout, so tapping the field fires onClick instead of editing text. The selected date
 * is kept by the caller, and these composables keep no state of their own.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import java.util.Date

import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearMonth

import x.AppResources
/**
 * Stateless: the field text changes only when the caller handles onClick and passes in a new date.
 */
@Composable
internal fun YearAndMonthContainer(
    date: Date?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = stringResource(AppResources.stringKeys.loc_text_512),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.G100,
        )

        VerticalSpacer(height = 20.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(id = net.dravonix.designsystem.R.drawable.ic_calendar, size = 24.dp)

            HorizontalSpacer(width = 8.dp)

            // weight(1f) gives the button all the row width left after the 24dp icon and the 8dp
            // spacer.
            DateButton(
                date = date,
                modifier = Modifier.weight(1f),
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun DateButton(
    date: Date?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (txtDate, btnDropdown) = createRefs()

        // A null date becomes an empty string through orEmpty, so the TextInput shows its
        // placeholder, which is DEFAULT_FILTER_MAX_DATE formatted the same way.
        TextInput(
            text = date?.formatYearMonth().orEmpty(),
            onValueChange = remember {
                { /* Read-only: input is chosen through the click overlay */ }
            },
            modifier = Modifier
                .constrainAs(txtDate) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth(),
            style = DravonixFont.b2sb14,
            placeholder = DEFAULT_FILTER_MAX_DATE.formatYearMonth(),
        )

        // This Box is declared after TextInput so it is drawn on top, and it is linked to all four
        // edges of txtDate so it covers the field exactly and takes its taps. clip comes before
        // rippleClickable so the ripple stays inside the 6dp rounded corners.
        Box(
            modifier = Modifier
                .constrainAs(btnDropdown) {
                    start.linkTo(txtDate.start)
                    end.linkTo(txtDate.end)
                    top.linkTo(txtDate.top)
                    bottom.linkTo(txtDate.bottom)

                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = 6.dp))
                .rippleClickable(
                    onClick = onClick,
                ),
        )
    }
}

@Preview
@Composable
private fun YearAndMonthContainerPreview() {
    // Uses the current date, so the preview shows formatted text rather than the placeholder.
    AppTheme {
        YearAndMonthContainer(
            date = Date(),
            modifier = Modifier,
            onClick = {},
        )
    }
}
