/*
 * Draws a bordered card with rounded 4dp corners. Its 56dp header row shows a title at the start
 * and the selected value in a shaded chip at the end, and tapping the header invokes onClick. When
 * showDivider is true, a dashed divider and the caller's content appear below the header. Nothing
 * here changes showDivider, so the caller must hold the expanded flag and flip it in response to
 * onClick for the card to open or close.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * onClick is attached only to the header row. showDivider alone decides whether the divider and
 * content are composed at all.
 */
@Composable
fun ExpandablePickerContainer(
    onClick: () -> Unit,
    title: String,
    value: AnnotatedString,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Clipping comes before the border, so the header ripple stays inside the same 4dp rounded
    // shape the outline is drawn with.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .border(
                    width = 1.dp,
                    color = DravonixColor.g20,
                    shape = RoundedCornerShape(4.dp),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // requiredHeight fixes the header at 56dp whatever constraints arrive. rippleClickable
        // sits before padding, so the full width, including the 16dp side insets, is the touch
        // target.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .requiredHeight(56.dp)
                    .rippleClickable(onClick = onClick)
                    .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween places the title at the start and the value chip at the end, however
            // long either text is.
            TitleText(title)
            SelectedValueTextBox(value)
        }
        // Expanded area: dashed divider followed by the picker content
        if (showDivider) {
            // The 16dp horizontal padding insets the 3dp-dash, 3dp-gap line to match the header
            // text edges.
            HorizontalDashedDivider(
                color = DravonixColor.g30,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .requiredHeight(1.dp)
                        .padding(horizontal = 16.dp),
                thickness = 1.dp,
                intervals = DashedDividerIntervals(3.dp, 3.dp),
            )
            // When showDivider turns false, content leaves composition, so any state it remembers
            // internally is dropped; state meant to survive collapsing must live with the caller.
            Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
        }
    }
}

/**
 * Takes a plain String, unlike the value, which keeps AnnotatedString spans.
 */
@Composable
private fun TitleText(text: String) {
    DravonixText(
        text = text,
        style = DravonixFont.b2r14,
        color = DravonixColor.g60,
    )
}

/**
 * Modifier order matters: the clip rounds the background, and the padding then adds 8dp of shaded
 * area around the text.
 */
@Composable
private fun SelectedValueTextBox(value: AnnotatedString) {
    DravonixText(
        text = value,
        style = DravonixFont.b2sb14,
        color = DravonixColor.g100,
        modifier =
            Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(DravonixColor.g10)
                .padding(8.dp),
    )
}
