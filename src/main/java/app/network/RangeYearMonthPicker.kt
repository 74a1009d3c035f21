/*
 * Builds a year-month range picker: a title, a calendar icon, and two read-only date fields joined
 * by "~", one for the range start and one for the end. Each field is drawn by DateButton. It shows
 * the chosen date, or the matching bound of the range as a placeholder. A tap on a field is routed
 * to onAction through StartCallbackAction or EndSignalCallback.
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

@Composable
fun RangeYearMonthPicker(
    startDate: Date?,
    endDate: Date?,
    range: ClosedRange<Date>,
    modifier: Modifier = Modifier,
    onAction: (ActionKind) -> Unit
) {
    Column(
        modifier = modifier.padding(16.dp, 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixText(
            text = stringResource(StringIds.loc_text_512),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
        VerticalSpacer(20.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(R.drawable.ic_calendar, 24.dp)
            HorizontalSpacer(8.dp)
            // DateButton's startDate is the value shown and its endDate is only the placeholder,
            // so the field shows range.start until a start date is chosen.
            DateButton(
                startDate = startDate,
                endDate = range.start,
                modifier = Modifier.weight(1f),
                onClick = remember { StartCallbackAction(onAction) }
            )
            HorizontalSpacer(8.dp)
            DravonixText(
                "~",
                style = DravonixFont.b2r14,
                color = DravonixColor.g100
            )
            HorizontalSpacer(8.dp)
            // Mirrors the start button: it shows endDate, with range.endInclusive as the fallback
            // placeholder.
            DateButton(
                startDate = endDate,
                endDate = range.endInclusive,
                modifier = Modifier.weight(1f),
                onClick = remember { EndSignalCallback(onAction) }
            )
        }
    }
}

@Composable
private fun DateButton(
    startDate: Date?,
    endDate: Date?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // ConstraintLayout lets the clickable Box sit on the same bounds as the TextInput instead of
    // being stacked below it.
    ConstraintLayout(modifier) {
        val (date, button) = createRefs()
        // Both strings use "yyyy.MM", so a date in March 2024 shows as "2024.03", and a null date
        // gives an empty string. The no-op onTextChanged means typing never changes the field.
        TextInput(
            modifier = Modifier
                .constrainAs(date) {
                    // Only the top edge is linked, and fillMaxWidth supplies the width.
                    top.linkTo(parent.top)
                }
                .fillMaxWidth(),
            text = startDate?.let { AppUtils.formatDate(it.time, "yyyy.MM") } ?: "",
            placeholder = endDate?.let { AppUtils.formatDate(it.time, "yyyy.MM") } ?: "",
            textStyle = DravonixFont.b2sb14,
            onTextChanged = {}
        )
        // Clickable overlay constrained to the input's bounds
        Box(
            modifier = Modifier
                .constrainAs(button, remember(date) { ReferenceBoundsConstraint(date) })
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .rippleClickable(onClick = onClick)
        )
    }
}
