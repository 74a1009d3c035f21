/*
 * Shows a titled row with a calendar icon and a year-month field that formats the given date as
 * "yyyy.MM", falling back to an empty value with the current synced date as placeholder when the
 * date is null. The field ignores edits, and a transparent box laid over it takes every tap and
 * forwards it to onClick. The caller therefore decides how a new date is picked and passes it back
 * in as date.
 */
package app.network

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
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * The caller's modifier is applied only to the outer column, after which the column adds its own
 * 16dp and 20dp padding.
 */
@Composable
fun YearAndMonthContainer(date: Date?, modifier: Modifier = Modifier, onClick: () -> Unit) {
  Column(
    modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    DravonixText(
      stringResource(id = StringBox.string.loc_text_512),
      style = DravonixFont.sh3sb16,
      color = DravonixColor.g100
    )
    VerticalSpacer(20.dp)
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Icon(
        id = R.drawable.ic_calendar,
        size = 24.dp
      )
      HorizontalSpacer(8.dp)
      // Weight 1 gives the button all the width left after the 24dp icon and the 8dp spacer.
      DateButton(
        date = date,
        modifier = Modifier.weight(1F),
        onClick = onClick
      )
    }
  }
}

@Composable
private fun DateButton(date: Date?, modifier: Modifier = Modifier, onClick: () -> Unit) {
  // ConstraintLayout lets the box sit on top of the input; in a Column or Row the two would be
  // placed side by side instead.
  ConstraintLayout(modifier = modifier) {
    val (year, monthPicker) = createRefs()
    // This local modifier shadows the parameter, so the caller's modifier reaches only the
    // ConstraintLayout and never the input.
    val modifier = Modifier
      .constrainAs(year) {
        top.linkTo(parent.top)
      }
      .fillMaxWidth()
    // Display-only input; taps are handled by the clickable box below.
    TextInput(
      value = date?.let { AppUtils.formatDate(timeMillis = it.time, pattern = "yyyy.MM") } ?: "",
      onValueChange = {},
      modifier = modifier,
      style = DravonixFont.b2sb14,
      placeholder = AppUtils.formatDate(
        timeMillis = TimeSyncManager.currentDate().time,
        pattern = "yyyy.MM"
      )
    )

    // Linked to year's top and bottom so it covers the input; the 6dp clip keeps the ripple from
    // rippleClickable inside rounded corners, and taps go to onClick.
    Box(
      modifier = Modifier
        .constrainAs(monthPicker) {
          top.linkTo(year.top)
          bottom.linkTo(year.bottom)
          // The box takes the height the input measures between those links, so it still covers
          // the input if the input grows.
          height = Dimension.fillToConstraints
        }
        .fillMaxWidth()
        .clip(shape = RoundedCornerShape(6.dp))
        .rippleClickable(onClick = onClick)
    )
  }
}
