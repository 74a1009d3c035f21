/*
 * Shows a titled row with a calendar icon and a read-only field that holds the year and month of a
 * nullable date. Tapping the field only calls the callback the caller supplies. DateButton stacks
 * a clickable Box over a TextInput inside a ConstraintLayout, so the tap reaches that callback
 * instead of editing text.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import java.util.Date
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon24
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.modifier.clickableWithRipple
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.MAX_RANGE_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearAndMonth

/**
 * When date is null, the field shows its placeholder, and showBottomSheet is passed straight
 * through as the field's click handler.
 */
@Composable
fun YearAndMonthContainer(date: Date?, modifier: Modifier = Modifier, showBottomSheet: () -> Unit) {
  Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
    DravonixText(
      stringResource(R.string.loc_text_512),
      DravonixFont.Sh3sb16,
      DravonixColor.G100,
    )
    VerticalSpacer(20.dp)
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon24(R.drawable.ic_calendar)
      HorizontalSpacer(8.dp)
      // weight(1f) gives the field all the row width left after the 24dp icon and the 8dp spacer.
      DateButton(date, Modifier.weight(1f), showBottomSheet)
    }
  }
}

@Composable
private fun DateButton(value: Date?, modifier: Modifier = Modifier, onClick: () -> Unit) {
  ConstraintLayout(modifier) {
    // The overlay is declared after the input, so it is drawn on top and gets the tap first.
    val (textInputRef, clickAreaRef) = createRefs()
    // A null value becomes an empty string, so the placeholder built from MAX_RANGE_DATE is shown.
    // The empty onValueChange means the text changes only when the caller passes a new value.
    TextInput(
      value = value?.formatYearAndMonth() ?: "",
      onValueChange = {},
      modifier = Modifier
        .constrainAs(textInputRef) {
          top.linkTo(parent.top)
        }
        .fillMaxWidth(),
      textStyle = DravonixFont.B2sb14,
      placeholder = MAX_RANGE_DATE.formatYearAndMonth(),
    )
    // Transparent overlay over the read-only input that handles the click
    Box(
      Modifier
        .constrainAs(clickAreaRef) {
          // Linking both edges to the input and using fillToConstraints makes the overlay exactly
          // as tall as the input. The 6dp clip keeps the ripple inside rounded corners.
          top.linkTo(textInputRef.top)
          bottom.linkTo(textInputRef.bottom)
          height = Dimension.fillToConstraints
        }
        .fillMaxWidth()
        .clip(RoundedCornerShape(6.dp))
        .clickableWithRipple(onClick = onClick)
    )
  }
}

@Composable
@Preview
private fun YearAndMonthContainerPreview() {
  AppTheme {
    // A null date previews the placeholder state with a no-op click.
    YearAndMonthContainer(null, Modifier) { }
  }
}
