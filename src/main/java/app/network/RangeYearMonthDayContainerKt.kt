/*
 * Shows a date-range picker header: a title, then a row with a calendar icon and two date fields
 * separated by "~". Each field shows its selected date in "yyyy.MM.dd" form. When no date is
 * selected, the field's text is empty and the matching range bound is formatted as its hint. The
 * fields don't accept typing; a tap on either one runs a lambda built from onDateClick.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import java.util.Date
import kotlin.ranges.ClosedRange
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * The start field uses startDate with range.start as its hint source, and the end field uses
 * endDate with range.endInclusive. The start callback is wrapped in StartEventAction and the end
 * callback in DismissSignalCallback.
 */
@Composable
fun RangeYearMonthDayContainer(startDate: Date?, endDate: Date?, range: ClosedRange<Date>, modifier: Modifier = Modifier, onDateClick: (TabPosition2) -> Unit) {
    Column(
        modifier
            .padding(horizontal = 16.dp, vertical = 20.dp)
        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        net.dravonix.designsystem.component.DravonixText(text = stringResource(StringIds.loc_text_512),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100)
        VerticalSpacer(20.dp)
        // Each DateButton gets weight(1F), so the width left after the 24.dp icon, the three 8.dp
        // spacers and the "~" is split equally between the start and end fields.
        Row(Modifier
            .fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
            Icon(R.drawable.ic_calendar, 24.dp)
            HorizontalSpacer(8.dp)
            // The callback is wrapped via remember keyed on onDateClick, so a new onDateClick
            // passed on recomposition is picked up by this button.
            DateButton(startDate, range.start, Modifier.weight(1F), remember(onDateClick) { StartEventAction(onDateClick) })
            HorizontalSpacer(8.dp)
            net.dravonix.designsystem.component.DravonixText(text = "~",
                style = DravonixFont.b2r14,
                color = DravonixColor.g100)
            HorizontalSpacer(8.dp)
            // Same keyed remember as the start button: the current onDateClick is used for
            // the end button.
            DateButton(endDate, range.endInclusive, Modifier.weight(1F), remember(onDateClick) { DismissSignalCallback(onDateClick) })
        }
    }
}

/**
 * bound is nullable here, although both callers pass non-null range ends.
 */
@Composable
private fun DateButton(date: Date?, bound: Date?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The Box is pinned to the input's top and bottom with a fillToConstraints height, so the
    // ripple area always matches the input's height. Because onValueChange discards edits, the
    // input only ever shows dateText.
    ConstraintLayout(modifier = modifier, content = {
        val (textElement, boxElement) = createRefs()
        val dateText = date?.let { AppUtils.formatDate(it.time, "yyyy.MM.dd") } ?: ""
        val hintText = bound?.let { AppUtils.formatDate(it.time, "yyyy.MM.dd") } ?: ""
        TextInput(value = dateText,
            modifier = Modifier.constrainAs(textElement) { top.linkTo(parent.top); width = Dimension.fillToConstraints }.fillMaxWidth(),
            textStyle = DravonixFont.b2sb14, hint = hintText,
            onValueChange = {})
        // Clickable overlay on top of the read-only input
        Box(Modifier.constrainAs(boxElement) { height = Dimension.fillToConstraints; top.linkTo(textElement.top); bottom.linkTo(textElement.bottom) }
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .rippleClickable(onClick = onClick))
    })
}
