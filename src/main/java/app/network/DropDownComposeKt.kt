/*
 * Draws a compact dropdown trigger as a rounded, bordered row holding a fixed-width label and an
 * arrow icon. isSelected sets the background, text and icon colours and decides whether taps reach
 * onClick, while isOpened only swaps the arrow drawable. Nothing here holds state, so the caller
 * owns both flags and must flip isOpened itself inside onClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun DropDownCompose(
    text: String = "",
    isOpened: Boolean = false,
    isSelected: Boolean = true,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
){
    // Clip comes before background so the fill follows the 6dp corners, and clickable comes before
    // padding so the padded area also accepts taps; with isSelected false the click is disabled.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(if(isSelected) DravonixColor.primary04 else DravonixColor.g10)
            .border(1.dp, DravonixColor.g20, RoundedCornerShape(6.dp))
            .clickable(
                enabled = isSelected,
                onClick = onClick
            )
            .padding(
                start = 12.dp,
                top = 7.dp,
                end = 8.dp,
                bottom = 7.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 30dp fixed width keeps the icon at the same horizontal offset whatever the label
        // length.
        DravonixText(
            text = text,
            style = DravonixFont.b3r13,
            modifier = Modifier.width(30.dp),
            color = if(isSelected) DravonixColor.g100 else DravonixColor.g50
        )
        HorizontalSpacer(width = 12.dp)
        // The arrow choice depends only on isOpened, so an unselected trigger still shows the open
        // or close arrow, just tinted grey.
        Icon(
            id = if(isOpened) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open,
            size = 16.dp,
            tint = if(isSelected) DravonixColor.primary05 else DravonixColor.g50
        )
    }
}
