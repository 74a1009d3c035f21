/*
 * Draws a rounded, bordered card with three stacked rows of the same size, separated by inset
 * dividers, for choosing building values. The public composable passes each label and callback
 * pair to a private row composable. An empty label is swapped for a localized placeholder and
 * marks its row unselected. The selector keeps no state: clicks only run the given callbacks, so a
 * chosen value shows only once the caller passes it back as a label.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.ssmarket.R as LocalizationR
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * With the defaults, every row shows its placeholder and clicks do nothing. For example, passing
 * only secondLabel = "B" gives placeholders in rows one and three and a highlighted "B" in row
 * two.
 */
@Composable
fun BuildingSelector(
    modifier: Modifier = Modifier,
    firstLabel: String = "",
    onFirstClick: () -> Unit = {},
    secondLabel: String = "",
    onSecondClick: () -> Unit = {},
    thirdLabel: String = "",
    onThirdClick: () -> Unit = {},
) {
    // Clip and border use the same 6.dp shape, so row ripples stay inside the rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, DravonixColor.g20, RoundedCornerShape(6.dp))
    ) {
        // An empty label shows the placeholder text and the unselected color
        BuildingSelectorItem(
            onClick = onFirstClick,
            label = firstLabel.ifEmpty { stringResource(LocalizationR.string.loc_text_375) },
            modifier = Modifier.fillMaxWidth().height(64.dp),
            selected = firstLabel.isNotEmpty()
        )
        // The divider is inset 16.dp while row content is padded 32.dp, so the line reaches past
        // the text on both sides.
        HorizontalDivider(color = DravonixColor.g20, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        BuildingSelectorItem(
            onClick = onSecondClick,
            label = secondLabel.ifEmpty { stringResource(LocalizationR.string.loc_text_2853) },
            modifier = Modifier.fillMaxWidth().height(64.dp),
            selected = secondLabel.isNotEmpty()
        )
        HorizontalDivider(color = DravonixColor.g20, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        BuildingSelectorItem(
            onClick = onThirdClick,
            label = thirdLabel.ifEmpty { stringResource(LocalizationR.string.loc_text_3074) },
            modifier = Modifier.fillMaxWidth().height(64.dp),
            selected = thirdLabel.isNotEmpty()
        )
    }
}


/**
 * Selected changes only the label color. The arrow tint never changes.
 */
@Composable
private fun BuildingSelectorItem(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // Because the click modifier comes before the padding, the full 64.dp row, side padding
    // included, reacts to taps.
    Row(
        modifier = modifier
            .rippleClickable(onClick = onClick)
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A chosen label uses g100, and placeholder text uses the dimmer g70.
        DravonixText(
            text = label,
            style = DravonixFont.b2r14,
            color = if (selected) DravonixColor.g100 else DravonixColor.g70,
        )
        Icon(
            id = R.drawable.ic_arrow_right,
            size = 16.dp,
            tint = DravonixColor.g70,
        )
    }
}
